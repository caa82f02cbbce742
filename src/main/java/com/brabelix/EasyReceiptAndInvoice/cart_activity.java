/*
 * Cart screen: it sets the title from the stored business name, queries the cart rows through
 * DbActionBuilder code 20 and, when at least one row exists, hands the open cursor and builder to
 * a CursorTask on a new thread to fill the list. The pay button is wired to ViewClickHandler code
 * 9.
 */
package com.brabelix.EasyReceiptAndInvoice;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.DbHelper;

import app.core.ViewClickHandler;
import app.core.DbActionBuilder;
import app.core.BaseActivity;

import tasks.CursorTask;

import java.util.ArrayList;
import java.util.Objects;

public class cart_activity extends BaseActivity {

    public final ArrayList cartItems = new ArrayList<>();
    public RecyclerView rvCartItems;
    public final Handler handler = new Handler();
    public int selection;
    public Button btnPay;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        btnPay = findViewById(R.id.btn_pay);
        rvCartItems = findViewById(R.id.rv_cart_list);
        DbHelper db = new DbHelper(this, 2);
        Toolbar toolbar = findViewById(R.id.toolbar_cart);
        setToolbar(toolbar);
        Context cekCtx = this.getApplicationContext();
        SharedPreferences pref = cekCtx.getSharedPreferences(getPackageName() + "_pref", MODE_PRIVATE);
        Objects.requireNonNull(getTitleBar()).setTitle(pref.getString("business", ""));
        // The list and the selection are reset on each creation, so a recreated screen starts from
        // a fresh load rather than stale entries.
        this.cartItems.clear();
        this.selection = 0;

        // DB Fetch
        DbActionBuilder dbBuilder = new DbActionBuilder(this, 20);
        // The database has to be opened before queryItems. When rows exist, the cursor and builder
        // are passed on to the task without being closed here, so they stay open while it runs.
        dbBuilder.openDatabase();
        Cursor cursor = dbBuilder.queryItems();
        cursor.moveToFirst();
        // The worker thread is started only when the cursor has at least one row. An empty cart
        // starts no thread, leaves the list empty and closes the cursor and database here.
        if (cursor.moveToFirst()) new Thread(new CursorTask(this, cursor, dbBuilder, 17)).start();
        else {
            cursor.close();
            dbBuilder.close();
        }
        btnPay.setOnClickListener(new ViewClickHandler(9, this));
    }

}
