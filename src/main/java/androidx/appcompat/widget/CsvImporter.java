/*
 * Reads a CSV file from the "import" folder under the app's external files directory plus package
 * name, and hands each usable line to ClickAction.insertItem as one new item row.
 */
package androidx.appcompat.widget;

import android.content.Context;

import app.core.ClickAction;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Imports the items of import/item_list.csv in the app's folder, one "name,price" line each.
 */
public final class CsvImporter {
    public final Context context;

    public CsvImporter(Context context) {
        this.context = context;
    }

    public final void importItems() throws IOException {
        File file = new File(context.getExternalFilesDir(null) + File.separator + context.getPackageName() + File.separator + "import", "item_list.csv");
        // Try-with-resources closes the reader even when an insert throws; a missing file makes
        // FileReader throw, and that IOException reaches the caller.
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = in.readLine()) != null) {
                // Splitting at the last comma lets a name hold commas: "Pen, blue,2.5" gives name
                // "Pen, blue" and price "2.5". A line with no comma (-1) or starting with one (0)
                // is skipped, and only the price is trimmed.
                int comma = line.lastIndexOf(',');
                if (comma > 0) {
                    ClickAction.insertItem(context, line.substring(0, comma), line.substring(comma + 1).trim());
                }
            }
        }
    }
}
