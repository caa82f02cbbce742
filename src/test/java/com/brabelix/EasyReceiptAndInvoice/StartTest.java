/*
 * Seeds a business name and three items, then presses the search button so the list fills and lays
 * the window out. It then checks the title, the pdf and jpg folders, and that the last row fits
 * inside the list. print logs the laid-out view tree.
 */
package com.brabelix.EasyReceiptAndInvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;

/**
 * The start: MainActivity, launched as the manifest launches it, shows the stored business name,
 * sets up its folders and gives its item list the room of a phone's screen. It prints what the
 * screen shows.
 */
public class StartTest extends AppTest {

    @Test
    public void mainScreenComesUpWithTitleFoldersAndRoomForTheList() {
        app.getSharedPreferences(app.getPackageName() + "_pref", 0).edit().putString("business", "Corner Shop").commit();
        MainActivity activity = withItems("Pen", "2.5", "Cup", "4", "Ink", "1");
        activity.btnCari.performClick();
        waitUntil(() -> rows(activity.rvListBarang, R.id.txt_nama_barang).size() == 3);
        // Layout gives the views real sizes; before it, every height reads 0.
        layOut(activity);

        assertEquals("Corner Shop", activity.getActionBar().getTitle());
        File root = new File(activity.getExternalFilesDir(null), app.getPackageName());
        assertTrue(new File(root, "pdf").isDirectory());
        assertTrue(new File(root, "jpg").isDirectory());
        // The list's first child holds the rows in order, so index 2 is the third and last row.
        View lastRow = ((ViewGroup) activity.rvListBarang.getChildAt(0)).getChildAt(2);
        assertTrue(lastRow.getHeight() > 0 && lastRow.getBottom() <= activity.rvListBarang.getHeight());
        System.out.println("Screen of " + activity.getComponentName().getShortClassName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Views that are not VISIBLE are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text + " " + view.getWidth() + "x" + view.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent grows only under a view with an id, so the children of an unnamed
                // container print level with it.
                print(((ViewGroup) view).getChildAt(i), indent + (id.isEmpty() ? "" : "  "));
            }
        }
    }
}
