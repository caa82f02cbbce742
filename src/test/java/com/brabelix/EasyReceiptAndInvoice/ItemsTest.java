/*
 * Robolectric tests for the item list screen. They cover items stored in barang (queried as
 * database 1), searching, and the add, edit and delete dialogs. They also cover adding items to
 * the cart table keranjang (database 2), the menu's screen links, the storage-permission result
 * and the banner click counter. Dialog tests fetch the latest dialog, type into its fields and
 * press its buttons. Rejected input leaves the dialog showing and writes no row. Checks that
 * depend on the list refreshing after a click poll with waitUntil.
 */
package com.brabelix.EasyReceiptAndInvoice;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class ItemsTest extends AppTest {

    @Test
    public void searchListsAllItemsByNameOrThoseHoldingTheText() {
        MainActivity activity = withItems("Pen", "2.5", "Apple", "1", "Pineapple", "3");
        // Items are listed sorted by name, with prices shown as they were entered.
        assertEquals(asList("Apple", "Pen", "Pineapple"), rows(activity.rvListBarang, R.id.txt_nama_barang));
        assertEquals(asList("1", "2.5", "3"), rows(activity.rvListBarang, R.id.txt_harga));

        // Search keeps names that contain the text: "pp" matches Apple and Pineapple but not Pen.
        activity.edtCari.setText("pp");
        activity.btnCari.performClick();
        waitUntil(() -> rows(activity.rvListBarang, R.id.txt_nama_barang).size() == 2);
        assertEquals(asList("Apple", "Pineapple"), rows(activity.rvListBarang, R.id.txt_nama_barang));

        activity.edtCari.setText("xyz");
        activity.btnCari.performClick();
        // A search with no match leaves searchList empty.
        assertEquals(emptyList(), activity.searchList);
    }

    @Test
    public void addSavesNameAndPriceOnlyWhenBothAreGiven() {
        MainActivity activity = main();
        shadowOf(activity).clickMenuItem(R.id.add);
        AlertDialog dialog = dialog();
        type(dialog, R.id.edt_nama_barang, "Pen");
        // Only a name, with no price, is rejected and the dialog stays open.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // A blank name made of one space is rejected too, even with a price given.
        type(dialog, R.id.edt_nama_barang, " ");
        type(dialog, R.id.edt_harga_barang, "2");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(dialog.isShowing());
        assertEquals(emptyList(), query(1, "SELECT * FROM barang"));

        type(dialog, R.id.edt_nama_barang, "Pen");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        String row = query(1, "SELECT nama_barang, harga, date, status FROM barang").get(0);
        // A saved row holds the price as typed, a yyyy-MM-dd HH:mm:ss timestamp and an empty
        // status.
        assertTrue(row, row.matches("Pen\\|2\\|\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\|"));
        waitUntil(() -> rows(activity.rvListBarang, R.id.txt_nama_barang).equals(asList("Pen")));

        shadowOf(activity).clickMenuItem(R.id.add);
        // The negative button closes a fresh add dialog without saving.
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void editSavesTheNewNameAndPriceAndBackCloses() {
        MainActivity activity = withItems("Pen", "2", "Cup", "4");
        // Row 1 is Pen, since Cup sorts first.
        row(activity.rvListBarang, 1, R.id.txt_nama_barang).performClick();
        AlertDialog dialog = dialog();
        assertEquals("Pen", ((TextView) dialog.findViewById(R.id.txt_nama_barang_detail)).getText().toString());
        // The detail fields are editable: btn_simpan saves the new values, and back then closes
        // the dialog.
        type(dialog, R.id.txt_nama_barang_detail, "Blue pen");
        type(dialog, R.id.txt_harga_detail, "3");
        dialog.findViewById(R.id.btn_simpan).performClick();
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
        // Ordering by ID shows Pen's row, stored first, was rewritten in place rather than added
        // anew.
        assertEquals(asList("Blue pen|3", "Cup|4"), query(1, "SELECT nama_barang, harga FROM barang ORDER BY ID"));
    }

    @Test
    public void deleteAsksFirstAndNoKeepsTheItem() {
        MainActivity activity = withItems("Pen", "2", "Cup", "4");
        row(activity.rvListBarang, 1, R.id.txt_nama_barang).performClick();
        AlertDialog detail = dialog();
        detail.findViewById(R.id.btn_hapus).performClick();
        AlertDialog confirm = dialog();
        // Answering no closes both the confirmation and the detail dialog and keeps both items.
        press(confirm, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(detail.isShowing() || confirm.isShowing());
        assertEquals(2, query(1, "SELECT * FROM barang").size());

        row(activity.rvListBarang, 1, R.id.txt_nama_barang).performClick();
        detail = dialog();
        detail.findViewById(R.id.btn_hapus).performClick();
        confirm = dialog();
        // Answering yes deletes only the chosen item.
        press(confirm, AlertDialog.BUTTON_POSITIVE);
        assertFalse(detail.isShowing() || confirm.isShowing());
        assertEquals(asList("Cup"), query(1, "SELECT nama_barang FROM barang"));
    }

    @Test
    public void addToCartStoresAmountAndTotalOfANumericAmount() {
        MainActivity activity = withItems("Pen", "2.5");
        row(activity.rvListBarang, 0, R.id.btn_cart).performClick();
        AlertDialog dialog = dialog();
        assertEquals("Pen", ((TextView) dialog.findViewById(R.id.keranjang_txt_nama_barang)).getText().toString());
        // An empty amount is rejected and the dialog stays open.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // A non-numeric amount is rejected in the same way, and keranjang stays empty.
        type(dialog, R.id.edt_keranjang_jml, "two");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(dialog.isShowing());
        assertEquals(emptyList(), query(2, "SELECT * FROM keranjang"));

        type(dialog, R.id.edt_keranjang_jml, "4");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        // The cart row copies name and price and stores total as price times amount: 2.5 × 4 =
        // 10.0, with an empty status.
        assertEquals(asList("Pen|2.5|4|10.0|"), query(2, "SELECT nama_barang, harga, jml, total, status FROM keranjang"));

        row(activity.rvListBarang, 0, R.id.btn_cart).performClick();
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void menuOpensCartSettingsAndOtherScreens() {
        MainActivity activity = main();
        shadowOf(activity).clickMenuItem(R.id.receipt);
        next(activity, cart_activity.class);
        shadowOf(activity).clickMenuItem(R.id.pref);
        next(activity, pref.class);
        shadowOf(activity).clickMenuItem(R.id.other);
        next(activity, other.class);
    }

    @Test
    public void storagePermissionGrantMakesFoldersAndDenialCloses() {
        MainActivity activity = main();
        File root = new File(activity.getExternalFilesDir(null), app.getPackageName());
        // The folders are deleted first, so the grant below has to make them again.
        new File(root, "pdf").delete();
        new File(root, "jpg").delete();
        root.delete();
        // A grant under request code 29 creates the pdf and jpg folders and keeps the screen open.
        activity.onRequestPermissionsResult(29, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(new File(root, "pdf").isDirectory() && new File(root, "jpg").isDirectory());
        assertFalse(activity.isFinishing());

        // A denial shows a toast and finishes the activity.
        activity.onRequestPermissionsResult(29, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("permission required", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        MainActivity cancelled = main();
        // Empty result arrays, as from a cancelled request, also finish the activity.
        cancelled.onRequestPermissionsResult(29, new String[0], new int[0]);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void bannerClickHidesTheBannerUntilTheCountExpires() {
        MainActivity activity = main();
        AdView banner = activity.findViewById(R.id.banner_main);
        // One click stores count 1 and an expiry about a day ahead (86,400,000 ms = 24 h, checked
        // within 60 s), and hides the banner.
        banner.listener.onAdClicked();
        SharedPreferences log = app.getSharedPreferences(app.getPackageName() + "_log_counter_baner", 0);
        assertEquals(1, log.getInt("count", 0));
        assertEquals(System.currentTimeMillis() + 86400000L, log.getLong("expdate", 0), 60000);
        assertEquals(View.GONE, banner.getVisibility());

        // While the expiry is ahead, a new main screen gives its banner no listener and leaves the
        // count unchanged.
        assertNull(((AdView) main().findViewById(R.id.banner_main)).listener);
        assertEquals(1, log.getInt("count", 0));
        // Once the expiry has passed, opening main removes the count.
        log.edit().putLong("expdate", System.currentTimeMillis() - 1).commit();
        main();
        assertFalse(log.contains("count"));
    }
}
