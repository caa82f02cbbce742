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
public final class w_2 {
    public final Context j;

    public w_2(Context j) {
        this.j = j;
    }

    public final void e() throws IOException {
        File file = new File(j.getExternalFilesDir(null) + File.separator + j.getPackageName() + File.separator + "import", "item_list.csv");
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = in.readLine()) != null) {
                int comma = line.lastIndexOf(',');
                if (comma > 0) {
                    ClickAction.insertItem(j, line.substring(0, comma), line.substring(comma + 1).trim());
                }
            }
        }
    }
}
