/*
 * Handles a pick from the printer list dialog. Entry 0 clears receipt.printerDevice. Any other
 * entry selects printers[which - 1] and starts printing on a new thread with PrintRunnable mode 1.
 */
package app.receipt;

import android.content.DialogInterface;

import com.brabelix.EasyReceiptAndInvoice.view_receipt;

import printer.PrinterDevice;

public final class PrinterPickListener implements DialogInterface.OnClickListener {
    public final view_receipt receipt;
    public final PrinterDevice[] printers;

    public PrinterPickListener(view_receipt receipt, PrinterDevice[] printers) {
        this.receipt = receipt;
        this.printers = printers;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int printerIndex = which - 1; // the first entry stands for no printer
        if (printerIndex == -1) {
            receipt.printerDevice = null;
        } else {
            int requestCode = view_receipt.requestCode;
            // Example: which 2 selects printers[1]. The dialog list may hold at most one entry
            // more than printers, or a pick past the end throws ArrayIndexOutOfBoundsException.
            receipt.printerDevice = printers[printerIndex];
            new Thread(new PrintRunnable(receipt, 1)).start();
        }
    }
}
