package app.receipt;

import listeners.Listener;

/**
 * The constructor's int argument is not stored or used.
 */
public final class PrinterCallback implements Listener {
    public PrinterCallback(int i) {}

    @Override
    public void onInitializationComplete(Object status) {}
}
