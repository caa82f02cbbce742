package com.brabelix.EasyReceiptAndInvoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.internal.ads.DbHelper;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts screens as the app starts them and drives them as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    protected MainActivity main() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Starts the activity that from last started, checking its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the work of other threads has made done true. */
    protected static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lays the activity's screen out at a phone's size, 320 x 470 px. */
    protected static void layOut(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 320, 470);
    }

    protected static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static void type(AlertDialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    protected static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
    }

    /** Adds items through the add dialog, each a name then a price, and waits for the list. */
    protected MainActivity withItems(String... namesAndPrices) {
        MainActivity activity = main();
        for (int i = 0; i < namesAndPrices.length; i += 2) {
            shadowOf(activity).clickMenuItem(R.id.add);
            type(dialog(), R.id.edt_nama_barang, namesAndPrices[i]);
            type(dialog(), R.id.edt_harga_barang, namesAndPrices[i + 1]);
            press(dialog(), AlertDialog.BUTTON_POSITIVE);
            int count = i / 2 + 1;
            waitUntil(() -> rows(activity.rvListBarang, R.id.txt_nama_barang).size() == count);
        }
        return activity;
    }

    /** Adds items and puts them in the cart, each a name, a price and an amount, then opens the cart. */
    protected cart_activity withCart(String... namesPricesAmounts) {
        String[] items = new String[namesPricesAmounts.length / 3 * 2];
        for (int i = 0; i < items.length; i++) {
            items[i] = namesPricesAmounts[i / 2 * 3 + i % 2];
        }
        MainActivity activity = withItems(items);
        for (int i = 0; i < namesPricesAmounts.length; i += 3) {
            int row = rows(activity.rvListBarang, R.id.txt_nama_barang).indexOf(namesPricesAmounts[i]);
            row(activity.rvListBarang, row, R.id.btn_cart).performClick();
            type(dialog(), R.id.edt_keranjang_jml, namesPricesAmounts[i + 2]);
            press(dialog(), AlertDialog.BUTTON_POSITIVE);
        }
        shadowOf(activity).clickMenuItem(R.id.receipt);
        cart_activity cart = next(activity, cart_activity.class);
        waitUntil(() -> rows(cart.rvCartItems, R.id.txt_nama_barang).size() == namesPricesAmounts.length / 3);
        return cart;
    }

    /** Pays a cart of two Pens at 2.5 with this cash, and waits for the receipt to be made. */
    protected payment paid(String cash) {
        cart_activity cart = withCart("Pen", "2.5", "2");
        cart.btnPay.performClick();
        payment pay = next(cart, payment.class);
        shadowOf(Looper.getMainLooper()).idle();
        PdfShadow.drawn.clear();
        pay.cashPayment.setText(cash);
        pay.viewReceipt.performClick();
        waitUntil(() -> !PdfShadow.drawn.isEmpty());
        return pay;
    }

    /** Enters the business name, the header and footer lines and switches both on, on the settings screen. */
    protected void withSettings(String business, String... lines) {
        MainActivity activity = main();
        shadowOf(activity).clickMenuItem(R.id.pref);
        ActivityController<pref> controller = Robolectric.buildActivity(pref.class, shadowOf(activity).getNextStartedActivity()).setup();
        pref screen = controller.get();
        screen.edtBusinessName.setText(business);
        screen.chkUseHeading.setChecked(true);
        screen.chkUseFooter.setChecked(true);
        screen.btnHeader.performClick();
        type(dialog(), R.id.edt_header1, lines[0]);
        type(dialog(), R.id.edt_header2, lines[1]);
        type(dialog(), R.id.edt_header3, lines[2]);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        screen.btnFooter.performClick();
        type(dialog(), R.id.edt_footer1, lines[3]);
        type(dialog(), R.id.edt_footer2, lines[4]);
        type(dialog(), R.id.edt_footer3, lines[5]);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        controller.pause().stop().destroy();
    }

    /** The view with this id in row i of a list. */
    protected static <T extends View> T row(ViewGroup list, int i, int id) {
        return ((ViewGroup) list.getChildAt(0)).getChildAt(i).findViewById(id);
    }

    /** The text of one view in each row of a list. */
    protected static List<String> rows(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        ViewGroup rows = (ViewGroup) list.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The rows of a query on the items (1) or cart (2) database, each column joined by "|". */
    protected List<String> query(int database, String sql) {
        List<String> result = new ArrayList<>();
        DbHelper helper = new DbHelper(app, database);
        try (helper; Cursor cursor = helper.getReadableDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                result.add(row.toString());
            }
        }
        return result;
    }
}
