/*
 * Opens barang.db when mode is 1 and keranjang.db for any other mode, both at schema version 1; a
 * new file gets its table from DbActionBuilder, built with 19 for items and 20 for the cart.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.DbActionBuilder;

/**
 * Mode 1 opens the items database (table barang), mode 2 the cart database (table keranjang).
 */
public final class DbHelper extends SQLiteOpenHelper {
    public final int mode;

    public DbHelper(Context context, int mode) {
        super(context, mode == 1 ? "barang.db" : "keranjang.db", null, 1);
        this.mode = mode;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Context and the other argument are null here; only the open database and the mode code
        // are passed in.
        new DbActionBuilder(null, null, db, mode == 1 ? 19 : 20).recreateTable();
    }

    /**
     * With the version fixed at 1 this is not reached by any file this helper creates.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
