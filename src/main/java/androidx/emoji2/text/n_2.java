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
public final class n_2 {
    public final Context j;
    public final int k;

    public n_2(Context j, int k) {
        this.j = j;
        this.k = k;
    }

    public final void b(String fileName) throws IOException {
        DbActionBuilder db = new DbActionBuilder(j, 19);
        db.openDatabase();
        Cursor cursor = db.queryItems();
        try (FileWriter out = new FileWriter(new File(j.getExternalFilesDir(null) + File.separator + j.getPackageName(), fileName))) {
            while (cursor.moveToNext()) {
                out.write(cursor.getString(cursor.getColumnIndex("nama_barang")) + "," + cursor.getString(cursor.getColumnIndex("harga")) + "\n");
            }
        } finally {
            cursor.close();
            db.close();
        }
    }
}
