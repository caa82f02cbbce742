/*
 * Full-screen content callback whose close and failure paths both move from the receipt screen to
 * MainActivity. Each drops the receipt's connection reference, starts MainActivity with the same
 * fixed intent flags and finishes the receipt activity. The dismissed, resume and pause hooks do
 * nothing.
 */
package app.receipt;

import android.content.Intent;

import com.brabelix.EasyReceiptAndInvoice.MainActivity;
import com.brabelix.EasyReceiptAndInvoice.view_receipt;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ReceiptNavigationCallback extends FullScreenContentCallback {
    public final view_receipt receipt;

    public ReceiptNavigationCallback(view_receipt receipt) {
        this.receipt = receipt;
    }

    @Override
    public void onDismissed() {}

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    @Override
    public void returnToMainOnClose() {
        receipt.connection = null;
        Intent intent = new Intent(receipt, MainActivity.class);
        intent.setFlags(335544320);
        receipt.startActivity(intent);
        // Calling finish() after startActivity removes the receipt screen, so backing out of
        // MainActivity does not return to it.
        receipt.finish();
    }

    @Override
    public void returnToMainOnFailure() {
        receipt.connection = null;
        Intent intent = new Intent(receipt, MainActivity.class);
        intent.setFlags(335544320);
        receipt.startActivity(intent);
        receipt.finish();
    }
}
