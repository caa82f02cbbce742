package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.brabelix.EasyReceiptAndInvoice.payment;

import java.text.NumberFormat;

/**
 * Mode 3 watches the payment screen's cash field: the balance is cash less the total, and the
 * receipt button is enabled only while the cash parses and covers the total.
 */
public final class u2_2 implements TextWatcher {
    public final int j;
    public final payment k;

    public u2_2(int j, payment k) {
        this.j = j;
        this.k = k;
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
            double rest = Double.parseDouble(s.toString()) - k.calculateTotal();
            if (rest >= 0) {
                balance = NumberFormat.getCurrencyInstance().format(rest);
            }
        } catch (NumberFormatException e) {
            // cash that does not parse leaves the balance empty
        }
        k.balancePayment.setText(balance);
        k.viewReceipt.setEnabled(!balance.isEmpty());
    }
}
