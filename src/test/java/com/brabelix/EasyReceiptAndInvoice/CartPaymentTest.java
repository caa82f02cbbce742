/*
 * Robolectric tests that drive the cart and payment screens through their views, checking both
 * what the rows show and what the keranjang table (queried as database 2) holds. Carts are seeded
 * with withCart as name, price and amount triples. Row-button taps are followed by waitUntil polls
 * on the table rather than immediate asserts. Payment opens from the cart's pay button, is fed
 * cash through its text field, and is read back in the default currency format. Receipt drawing is
 * checked through PdfShadow.drawn. The banner tests write the same "_log_counter_baner"
 * preferences the screens read when they open.
 */
package com.brabelix.EasyReceiptAndInvoice;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import java.text.NumberFormat;

public class CartPaymentTest extends AppTest {

    @Test
    public void cartListsEachRowByName() {
        cart_activity cart = withCart("Pen", "2.5", "3", "Cup", "4", "1");
        // Rows come back sorted by name, so Cup precedes Pen even though Pen was added first.
        assertEquals(asList("Cup", "Pen"), rows(cart.rvCartItems, R.id.txt_nama_barang));
        assertEquals(asList("4", "2.5"), rows(cart.rvCartItems, R.id.txt_harga));
        assertEquals(asList("1", "3"), rows(cart.rvCartItems, R.id.txt_jml));
        // The row total is price times amount as a double: 4 × 1 shows "4.0" and 2.5 × 3 shows
        // "7.5".
        assertEquals(asList("4.0", "7.5"), rows(cart.rvCartItems, R.id.txt_total));
        // The ids follow insertion order: Pen was stored first as 1 and Cup as 2.
        assertEquals(asList("2", "1"), rows(cart.rvCartItems, R.id.txt_id));
    }

    @Test
    public void plusAndMinusSaveAmountAndTotalButNotBelowOne() {
        cart_activity cart = withCart("Pen", "2.5", "1");
        // Minus at amount 1 leaves the amount at 1, because one is the floor.
        row(cart.rvCartItems, 0, R.id.btn_minus).performClick();
        assertEquals(asList("1"), rows(cart.rvCartItems, R.id.txt_jml));
        row(cart.rvCartItems, 0, R.id.btn_add).performClick();
        // Each tap rewrites both jml and total, here 2 × 2.5 = 5.0; query rows come back as their
        // columns joined by "|".
        waitUntil(() -> query(2, "SELECT jml, total FROM keranjang").equals(asList("2|5.0")));
        row(cart.rvCartItems, 0, R.id.btn_add).performClick();
        assertEquals(asList("3"), rows(cart.rvCartItems, R.id.txt_jml));
        assertEquals(asList("7.5"), rows(cart.rvCartItems, R.id.txt_total));
        waitUntil(() -> query(2, "SELECT jml, total FROM keranjang").equals(asList("3|7.5")));
        // Going down from 3 to 2 recomputes the total as 2 × 2.5 = 5.0, in the table and in the
        // list alike.
        row(cart.rvCartItems, 0, R.id.btn_minus).performClick();
        waitUntil(() -> query(2, "SELECT jml, total FROM keranjang").equals(asList("2|5.0")));
        assertEquals(asList("5.0"), rows(cart.rvCartItems, R.id.txt_total));
    }

    @Test
    public void removeDeletesTheRowFromCartAndList() {
        cart_activity cart = withCart("Pen", "2.5", "1", "Cup", "4", "1");
        // Row 0 is Cup because of the name order, so cancelling it leaves only Pen.
        row(cart.rvCartItems, 0, R.id.btn_cancel).performClick();
        waitUntil(() -> query(2, "SELECT nama_barang FROM keranjang").equals(asList("Pen")));
        assertEquals(asList("Pen"), rows(cart.rvCartItems, R.id.txt_nama_barang));
    }

    @Test
    public void payOpensPaymentOnlyForACartWithRows() {
        MainActivity activity = main();
        shadowOf(activity).clickMenuItem(R.id.receipt);
        cart_activity empty = next(activity, cart_activity.class);
        assertEquals(0, rows(empty.rvCartItems, R.id.txt_nama_barang).size());
        // Paying with no rows only shows the toast and starts no activity.
        empty.btnPay.performClick();
        assertEquals("Empety cart", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(empty).getNextStartedActivity());

        cart_activity cart = withCart("Pen", "2.5", "1");
        cart.btnPay.performClick();
        next(cart, payment.class);
    }

    @Test
    public void paymentShowsTotalAndBalanceOfCashThatCoversIt() {
        cart_activity cart = withCart("Pen", "2.5", "3", "Cup", "4", "1");
        cart.btnPay.performClick();
        payment pay = next(cart, payment.class);
        assertFalse(Thread.currentThread().isInterrupted());
        // The looper is idled so that the posted total is on screen before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        NumberFormat currency = NumberFormat.getCurrencyInstance();
        // The total is the sum of the rows: 2.5 × 3 + 4 × 1 = 11.5; the receipt button stays off
        // until cash covers it.
        assertEquals(currency.format(11.5), pay.totalPayment.getText().toString());
        assertFalse(pay.viewReceipt.isEnabled());

        pay.cashPayment.setText("20");
        // Balance is cash minus total: 20 − 11.5 = 8.5.
        assertEquals(currency.format(8.5), pay.balancePayment.getText().toString());
        assertTrue(pay.viewReceipt.isEnabled());
        // Cash below the total (11 < 11.5), empty cash or non-numeric cash each clear the balance
        // and disable the button again.
        for (String cash : asList("11", "", "ten")) {
            pay.cashPayment.setText(cash);
            assertEquals("", pay.balancePayment.getText().toString());
            assertFalse(pay.viewReceipt.isEnabled());
        }
        // A listener on the banner shows the ad was set up, since no counter is stored yet.
        assertNotNull(((AdView) pay.findViewById(R.id.banner_payment)).listener);
        // A count of 1 with an expiry one minute ahead makes the next payment screen leave its
        // banner without a listener.
        app.getSharedPreferences(app.getPackageName() + "_log_counter_baner", 0).edit()
                .putInt("count", 1).putLong("expdate", System.currentTimeMillis() + 60000).commit();
        cart.btnPay.performClick();
        assertNull(((AdView) next(cart, payment.class).findViewById(R.id.banner_payment)).listener);
    }

    @Test
    @Config(shadows = {PdfShadow.class, PdfShadow.Renderer.class})
    public void viewReceiptDrawsTheReceiptAndOpensItWithTheAmounts() {
        // The receipt header and footer lines below come from these settings.
        withSettings("Corner Shop", "Corner Shop", "Main Street 1", "Town", "Thank you", "Come again", "Bye");
        payment pay = paid("10");
        // The receipt serial is read from the "_temp" preferences under "sn" and must be 14
        // digits.
        String serial = app.getSharedPreferences(app.getPackageName() + "_temp", 0).getString("sn", "");
        assertTrue(serial, serial.matches("\\d{14}"));
        assertEquals(asList("Corner Shop", "Main Street 1", "Town", "Receipt no. : " + serial), PdfShadow.drawn.subList(0, 4));
        assertEquals(asList("Pen", "2.5", "2", "5.0"), PdfShadow.drawn.subList(9, 13));
        NumberFormat currency = NumberFormat.getCurrencyInstance();
        // Cash is drawn as typed ("10"), while total and balance are currency-formatted: 10 − 5 =
        // 5.
        assertEquals(asList("TOTAL ", ": " + currency.format(5), "CASH ", ": 10", "BALANCE ", ": " + currency.format(5)), PdfShadow.drawn.subList(14, 20));
        assertEquals(asList("Thank you", "Come again", "Bye"), PdfShadow.drawn.subList(PdfShadow.drawn.size() - 3, PdfShadow.drawn.size()));
        // PdfShadow.writeTo writes the drawn text into the file, so a non-empty PDF under
        // pdf/<serial>.pdf shows the document was written.
        File pdf = new File(pay.getExternalFilesDir(null), app.getPackageName() + "/pdf/" + serial + ".pdf");
        assertTrue(pdf.length() > 0);
        // view_receipt starts only after drawing has finished, so the test polls for it.
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent receipt = next(pay, view_receipt.class).getIntent();
        assertEquals(asList(currency.format(5), "10", currency.format(5)),
                asList(receipt.getStringExtra("total"), receipt.getStringExtra("cash"), receipt.getStringExtra("balance")));

        // With the cash cleared, the receipt button still draws the receipt but starts no receipt
        // screen.
        PdfShadow.drawn.clear();
        pay.cashPayment.setText("");
        pay.viewReceipt.performClick();
        waitUntil(() -> !PdfShadow.drawn.isEmpty());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
