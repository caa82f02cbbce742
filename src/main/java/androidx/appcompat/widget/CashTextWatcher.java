package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.brabelix.EasyReceiptAndInvoice.payment;

import java.text.NumberFormat;

/**
 * Mode 3 watches the payment screen's cash field: the balance is cash less the total, and the
 * receipt button is enabled only while the cash parses and covers the total.
 */
public final class CashTextWatcher implements TextWatcher {
    public final int mode;
    public final payment activity;

    public CashTextWatcher(int mode, payment activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String balance = "";
        try {
            double rest = Double.parseDouble(s.toString()) - activity.calculateTotal();
            if (rest >= 0) {
                balance = NumberFormat.getCurrencyInstance().format(rest);
            }
        } catch (NumberFormatException e) {
            // cash that does not parse leaves the balance empty
        }
        activity.balancePayment.setText(balance);
        activity.viewReceipt.setEnabled(!balance.isEmpty());
    }
}
