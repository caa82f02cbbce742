package printing;

import com.brabelix.EasyReceiptAndInvoice.view_receipt;

/**
 * Holds the screen that the print job runs for.
 */
public final class PrintTask {
    public final view_receipt activity;

    public PrintTask(view_receipt activity) {
        this.activity = activity;
    }
}
