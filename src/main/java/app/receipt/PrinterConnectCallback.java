/*
 * Connection callback that keeps the receipt screen's connection field in step with the latest
 * attempt. A successful connection is stored on the view_receipt, and a failed one clears the
 * field to null.
 */
package app.receipt;

import com.brabelix.EasyReceiptAndInvoice.view_receipt;

import connection.Connection;
import connection.ConnectionCallback;
import errors.ConnectError;

public final class PrinterConnectCallback extends ConnectionCallback {
    public final view_receipt receipt;

    public PrinterConnectCallback(view_receipt receipt) {
        this.receipt = receipt;
    }

    @Override
    public void onConnected(Object connection) {
        // The connection arrives as Object and is cast, so anything other than a Connection throws
        // ClassCastException here.
        receipt.connection = (Connection) connection;
    }

    @Override
    public void onConnectFailed(ConnectError error) {
        receipt.connection = null;
    }
}
