/*
 * Payment screen that shows total, cash and balance fields and a receipt button that starts
 * disabled. It uses the same banner logic as MainActivity: the ad loads only while the stored
 * count is below 1, and the counter file is cleared when its expiry has passed. After setup, a
 * TaskRunnable with code 27 is posted to run on the main thread, and the receipt button is wired
 * to ViewClickHandler code 10. calculateTotal adds up the "total" column of every row in the
 * keranjang table.
 */
package com.brabelix.EasyReceiptAndInvoice;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.CsvExporter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.DbHelper;

import app.core.ViewClickHandler;
import app.core.BaseActivity;
import app.core.ActivityCallback;


import app.receipt.AdsInitializationListener;

import java.util.Objects;

/**
 * @noinspection ALL
 */
public class payment extends BaseActivity {

    public CsvExporter csvExporter;
    public ActivityCallback activityCallback;
    public final Handler handler = new Handler();
    /**
     * This plays the same role as MainActivity.log: the banner counter value read in onCreate.
     */
    public int launchCount = 0;
    public EditText totalPayment;
    public EditText cashPayment;
    public EditText balancePayment;
    public Button viewReceipt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        Toolbar toolbar = findViewById(R.id.toolbar_payment);
        setToolbar(toolbar);
        Context cekCtx = this.getApplicationContext();
        SharedPreferences prefs = cekCtx.getSharedPreferences(getPackageName() + "_pref", MODE_PRIVATE);
        Objects.requireNonNull(getTitleBar()).setTitle(prefs.getString("business", ""));
        totalPayment = findViewById(R.id.edt_total_payment);
        cashPayment = findViewById(R.id.edt_cash_payment);
        balancePayment = findViewById(R.id.edt_balance_payment);
        viewReceipt = findViewById(R.id.btn_view_receipt);
        csvExporter = new CsvExporter(this, 0);

        activityCallback = new ActivityCallback(24, this);

        // Nothing in onCreate enables the button again, so it stays disabled until another handler
        // turns it on.
        viewReceipt.setEnabled(false);

        // Ads
        prefs = getSharedPreferences(this.getPackageName() + "_log_counter_baner", Context.MODE_PRIVATE);
        launchCount = prefs.getInt("count", 0);
        // A count of 0, including a missing key, requests the banner; 1 or more skips it.
        if (launchCount < 1) {
            MobileAds.initialize(this, new AdsInitializationListener(1));
            AdView adView = findViewById(R.id.banner_payment);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            if (launchCount < 1) {
                adView.loadAd(adRequest);
            }
            adView.setAdListener(new com.google.ads.mediation.BannerAdListener(this, 3, adView));
        }

        SharedPreferences.Editor reset = prefs.edit();
        // A missing expiry (-1) is always in the past, so the counter file is cleared; the
        // launchCount already read is kept for this launch.
        long expdate = prefs.getLong("expdate", -1L);
        if (expdate <= System.currentTimeMillis()) {
            reset.clear();
            reset.apply();
        }

        // post queues the task behind onCreate on the main thread, so it runs only after all the
        // views and listeners above are set.
        handler.post(new androidx.activity.TaskRunnable(27, this));
        viewReceipt.setOnClickListener(new ViewClickHandler(10, this));
    }

    /**
     * Each "total" value is stored as text and parsed, e.g. rows "2.5" and "10" give 12.5. An
     * empty table returns 0.0, and a null or non-numeric value throws out of the method.
     */
    public final Double calculateTotal() {
        DbHelper db = new DbHelper(this, 2);
        Double total = 0.0;
        Cursor summed = db.getReadableDatabase().rawQuery("SELECT * FROM keranjang ORDER BY nama_barang", null);
        summed.moveToFirst();
        // moveToFirst returns false for an empty result, which skips the loop entirely.
        if (summed.moveToFirst()) {
            do {
                total += Double.parseDouble(summed.getString(summed.getColumnIndex("total")));
            } while (summed.moveToNext());
        }
        summed.close();
        db.close();
        return total;
    }
}
