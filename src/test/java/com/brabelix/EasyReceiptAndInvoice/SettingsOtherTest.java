/*
 * Drives the settings screen pref and the screen other as a user would, through MainActivity's
 * menu and the intent it starts. Each test then checks what reaches storage: the preference file
 * from prefs(), the barang table through query, and CSV files under the external files dir.
 * Dialogs are worked through their positive and negative buttons. Export and import are awaited by
 * polling screen.status until it reaches 1.
 */
package com.brabelix.EasyReceiptAndInvoice;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SettingsOtherTest extends AppTest {

    /**
     * Mode 0 is MODE_PRIVATE. Tests seed values here before a screen opens and read back here what
     * the screen saved.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName() + "_pref", 0);
    }

    /**
     * Each call starts a fresh MainActivity, so pref loads only stored state. setup() runs create,
     * start and resume, and the returned controller lets a test destroy the screen later.
     */
    private ActivityController<pref> openSettings() {
        MainActivity activity = main();
        shadowOf(activity).clickMenuItem(R.id.pref);
        return Robolectric.buildActivity(pref.class, shadowOf(activity).getNextStartedActivity()).setup();
    }

    /**
     * Uses the caller's activity so that items seeded by withItems stay in place and the import
     * test can still act on that activity afterwards.
     */
    private other openOther(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.other);
        return next(activity, other.class);
    }

    @Test
    public void businessNameIsSavedOnDestroyAndTitlesEveryScreen() {
        withSettings("Corner Shop", "a", "b", "c", "d", "e", "f");
        MainActivity activity = main();
        assertEquals("Corner Shop", activity.getActionBar().getTitle());
        assertEquals("Corner Shop", openOther(activity).getActionBar().getTitle());
        shadowOf(activity).clickMenuItem(R.id.receipt);
        assertEquals("Corner Shop", next(activity, cart_activity.class).getActionBar().getTitle());
        // openSettings builds a new MainActivity, so this field shows the stored name.
        assertEquals("Corner Shop", openSettings().get().edtBusinessName.getText().toString());
    }

    @Test
    public void switchesStoreYesOrNoAndComeBackChecked() {
        ActivityController<pref> controller = openSettings();
        pref screen = controller.get();
        assertFalse(screen.chkUseHeading.isChecked() || screen.chkUseFooter.isChecked());
        screen.chkUseHeading.setChecked(true);
        screen.chkUseFooter.setChecked(true);
        screen.chkUseHeading.setChecked(false);
        // Each toggle is saved at once as yes or no: heading went on then off and ends as no,
        // while footer stays yes.
        assertEquals(asList("no", "yes"), asList(prefs().getString("heading", ""), prefs().getString("footer", "")));
        // The first screen is destroyed so that the reopened one can take its checked states only
        // from preferences.
        controller.pause().stop().destroy();

        pref reopened = openSettings().get();
        assertFalse(reopened.chkUseHeading.isChecked());
        assertTrue(reopened.chkUseFooter.isChecked());
    }

    @Test
    public void headerAndFooterNeedAllThreeLines() {
        // Only footer1 is seeded, so the dialog must prefill that field and leave the other two
        // empty.
        prefs().edit().putString("footer1", "Thank you").commit();
        pref screen = openSettings().get();
        screen.btnFooter.performClick();
        AlertDialog footer = dialog();
        assertEquals("Thank you", ((EditText) footer.findViewById(R.id.edt_footer1)).getText().toString());
        type(footer, R.id.edt_footer2, "Come again");
        // With footer3 still empty, positive keeps the dialog open, shows the warning and saves
        // nothing, so footer2 stays absent.
        press(footer, AlertDialog.BUTTON_POSITIVE);
        assertTrue(footer.isShowing());
        assertEquals("please fill all field", ((TextView) footer.findViewById(R.id.txt_warning_footer)).getText().toString());
        assertNull(prefs().getString("footer2", null));
        type(footer, R.id.edt_footer3, "Bye");
        press(footer, AlertDialog.BUTTON_POSITIVE);
        assertFalse(footer.isShowing());
        assertEquals(asList("Thank you", "Come again", "Bye"),
                asList(prefs().getString("footer1", ""), prefs().getString("footer2", ""), prefs().getString("footer3", "")));

        screen.btnHeader.performClick();
        AlertDialog header = dialog();
        type(header, R.id.edt_header1, "Shop");
        press(header, AlertDialog.BUTTON_POSITIVE);
        assertEquals("please fill all field", ((TextView) header.findViewById(R.id.txt_warning)).getText().toString());
        // Negative closes the dialog even while the warning shows, and header1 is never written.
        press(header, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(header.isShowing());
        assertNull(prefs().getString("header1", null));
        screen.btnFooter.performClick();
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void exportWritesTheItemsToTheNamedCsvFile() throws Exception {
        other screen = openOther(withItems("Pen", "2.5", "Cup", "4"));
        screen.btnExport.performClick();
        AlertDialog dialog = dialog();
        type(dialog, R.id.edt_export_file_name, "stock");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        // The typed name gets .csv appended and lands in a folder named after the package.
        File csv = new File(screen.getExternalFilesDir(null), app.getPackageName() + "/stock.csv");
        waitUntil(() -> screen.status == 1);
        // Rows come sorted by name, Cup before Pen, each as name,price with the price as stored,
        // so 4 stays 4.
        assertEquals(asList("Cup,4", "Pen,2.5"), Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8));
        assertEquals(View.GONE, screen.pb.getVisibility());

        // Drives the handler directly: message 0 shows the progress bar and message 1 hides it.
        screen.handler.sendEmptyMessage(0);
        waitUntil(() -> screen.pb.getVisibility() == View.VISIBLE);
        screen.handler.sendEmptyMessage(1);
        waitUntil(() -> screen.pb.getVisibility() == View.GONE);
        screen.btnExport.performClick();
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void importAddsTheItemsOfThePickedCsvFile() throws Exception {
        MainActivity activity = withItems("Pen", "2.5");
        other screen = openOther(activity);
        screen.btnImport.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The started intent is a chooser, and the pick request sits in its EXTRA_INTENT.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("text/comma-separated-values", pick.getType());
        assertEquals(asList("text/comma-separated-values", "text/csv"), asList(pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));

        // A cancelled pick must open no dialog, so the latest dialog stays the one from before.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());

        File picked = new File(app.getCacheDir(), "picked.csv");
        Files.write(picked.toPath(), "Cup,4\nTea,1.5\n".getBytes(StandardCharsets.UTF_8));
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        AlertDialog confirm = dialog();
        // A successful pick asks for confirmation first, and the import starts only on positive.
        press(confirm, AlertDialog.BUTTON_POSITIVE);
        assertFalse(confirm.isShowing());
        waitUntil(() -> screen.status == 1);
        // The existing Pen is kept and the file's rows are added. query gives each row with its
        // columns joined by |.
        assertEquals(asList("Cup|4", "Pen|2.5", "Tea|1.5"), query(1, "SELECT nama_barang, harga FROM barang ORDER BY nama_barang"));
        activity.performAction();
        waitUntil(() -> rows(activity.rvListBarang, R.id.txt_nama_barang).equals(asList("Cup", "Pen", "Tea")));

        // A file that does not exist still passes through confirmation. After that the screen
        // toasts import failed, status returns to 1, and the table keeps its three rows.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(app.getCacheDir(), "gone.csv"))));
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> "import failed".equals(ShadowToast.getTextOfLatestToast()) && screen.status == 1);
        assertEquals(3, query(1, "SELECT * FROM barang").size());
    }

    @Test
    public void deleteAllAsksFirst() {
        other screen = openOther(withItems("Pen", "2.5"));
        screen.btnDeleteAll.performClick();
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        assertEquals(1, query(1, "SELECT * FROM barang").size());

        screen.btnDeleteAll.performClick();
        // Positive empties the table and confirms with a done toast.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog().isShowing());
        assertEquals("done", ShadowToast.getTextOfLatestToast());
        assertTrue(query(1, "SELECT * FROM barang").isEmpty());
    }

    @Test
    public void updateOpensTheStoreListing() {
        other screen = openOther(main());
        screen.btnUpdate.performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
    }
}
