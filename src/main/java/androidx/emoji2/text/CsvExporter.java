/*
 * Writes every item of the items database as one "name,price" line to fileName in the app's
 * external files directory plus package folder. It opens a DbActionBuilder with 19, queries the
 * items and streams the cursor rows to a FileWriter; the mode field is stored but not read.
 */
package androidx.emoji2.text;

import android.content.Context;
import android.database.Cursor;

import app.core.DbActionBuilder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Exports the items, one "name,price" line each, to a file in the app's folder.
 */
public final class CsvExporter {
    public final Context context;
    public final int mode;

    public CsvExporter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public final void export(String fileName) throws IOException {
        DbActionBuilder db = new DbActionBuilder(context, 19);
        db.openDatabase();
        Cursor cursor = db.queryItems();
        // FileWriter replaces any existing file. Names are written without quoting, so a name
        // holding commas still comes back whole through CsvImporter's split at the last comma.
        try (FileWriter out = new FileWriter(new File(context.getExternalFilesDir(null) + File.separator + context.getPackageName(), fileName))) {
            while (cursor.moveToNext()) {
                out.write(cursor.getString(cursor.getColumnIndex("nama_barang")) + "," + cursor.getString(cursor.getColumnIndex("harga")) + "\n");
            }
        } finally {
            cursor.close();
            db.close();
        }
    }
}
