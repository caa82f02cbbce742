/*
 * Background work for the receipt screen, chosen by mode. Mode 0 loads the receipt image named by
 * the sn value in the package's _temp preferences and shows it in imageReceipt. Any other mode
 * builds receipt text from the header and footer settings in the _pref preferences, the pending
 * receipt number, the item lines and the total, cash and balance held on the view_receipt. It then
 * prints that text to receipt.printerDevice and closes the printer connection. Print failures are
 * caught, logged and reported with a toast.
 */
package app.receipt;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.brabelix.EasyReceiptAndInvoice.view_receipt;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;

import printing.PrinterConnection;
import printing.ReceiptPrinter;

public final class PrintRunnable implements Runnable {
    public final int mode;
    public final view_receipt receipt;

    public PrintRunnable(view_receipt receipt, int mode) {
        this.mode = mode;
        this.receipt = receipt;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                int requestCode = view_receipt.requestCode;
                // Load and display JPEG image
                SharedPreferences pref = receipt.getApplicationContext()
                        .getSharedPreferences(receipt.getPackageName() + "_temp", Context.MODE_PRIVATE);
                String sn = pref.getString("sn", "") + ".jpg";
                // Example: with sn 1005, the image is read from <external files dir>/<package
                // name>/jpg/1005.jpg. If the file is missing or unreadable, decodeFile returns
                // null and the image view is cleared.
                String path = receipt.getExternalFilesDir(null) + File.separator
                        + receipt.getPackageName() + File.separator + "jpg";
                File imgFile = new File(path, sn);
                Bitmap image = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                receipt.imageReceipt.setImageBitmap(image);
                break;

            default:
                // heading3 defaults to a newline, so a line still separates the top of the receipt
                // from the receipt number when headers are off.
                String heading1 = "", heading2 = "", heading3 = "\n";
                String footer1 = "", footer2 = "", footer3 = "";
                SharedPreferences prefs = receipt.getApplicationContext()
                        .getSharedPreferences(receipt.getPackageName() + "_pref", Context.MODE_PRIVATE);
                String headingOption = prefs.getString("heading", "no");
                String footerOption = prefs.getString("footer", "no");
                SharedPreferences tempPref = receipt.getSharedPreferences(receipt.getPackageName() + "_temp", Context.MODE_PRIVATE);
                // pendingId is refreshed before each print from the same _temp sn value that mode
                // 0 uses for the image name.
                receipt.pendingId = tempPref.getString("sn", "");
                // Header and footer lines are used only when the option is exactly "yes". Each
                // missing line defaults to "-", and each gets its own trailing newline.
                if (headingOption.equals("yes")) {
                    heading1 = prefs.getString("header1", "-") + "\n";
                    heading2 = prefs.getString("header2", "-") + "\n";
                    heading3 = prefs.getString("header3", "-") + "\n";
                }
                if (footerOption.equals("yes")) {
                    footer1 = prefs.getString("footer1", "-") + "\n";
                    footer2 = prefs.getString("footer2", "-") + "\n";
                    footer3 = prefs.getString("footer3", "-") + "\n";
                }
                ReceiptPrinter printer = null;
                try {
                    new ReceiptPrinter(receipt.printerDevice);
                    String receiptNumber = receipt.pendingId;
                    String itemLines = view_receipt.buildReceiptText(receipt);
                    String total = receipt.total;
                    // cash must parse as a double. Otherwise the NumberFormatException lands
                    // in the catch below and shows the toast.
                    Double cash = Double.parseDouble(receipt.cash);
                    // Only cash is formatted here, using the default locale's currency format, so
                    // 20 becomes $20.00 in a US locale. Total and balance go in as the strings
                    // already held on receipt.
                    String text = "[C]" + heading1 + "[C]" + heading2 + "[C]" + heading3 + "[L]Receipt no.\n[L]"
                            + receiptNumber + "\n\n" + itemLines
                            + "[C]--------------------\n[L]Total[R]" + total + "\n[L]Cash[R]"
                            + NumberFormat.getCurrencyInstance().format(cash) + "\n[L]Balance[R]"
                            + receipt.balance + "\n[C]" + footer1 + "[C]" + footer2 + "[C]" + footer3;
                    // printer is assigned before print runs, so the catch block can still reach
                    // its connection if print throws.
                    printer = new ReceiptPrinter(receipt.printerDevice);
                    printer.print(text);
                    PrinterConnection printerConnection = printer.connection;
                    // When print() returns normally, the connection is closed and cleared here;
                    // when it fails, in the catch below.
                    if (printerConnection != null) {
                        printerConnection.channel.disconnect();
                        printer.connection = null;
                    }
                } catch (Exception e) {
                    try {
                        // The close here is best-effort: an IOException while disconnecting is
                        // swallowed, so the failure toast and the log still run.
                        if (printer != null && printer.connection != null) printer.connection.channel.disconnect();
                    } catch (IOException ignored) {
                    }
                    Context context = receipt.getApplicationContext();
                    String message = "unable to print, please try again";
                    // this runs on a worker thread, toasts need the main thread
                    receipt.runOnUiThread(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
                    Log.e("PRINTER", "Can't print :", e);
                }
                break;
        }
    }
}
