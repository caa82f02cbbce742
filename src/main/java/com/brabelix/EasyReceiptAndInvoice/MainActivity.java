/*
 * Main screen of the app, showing the stored business name as its title and giving access to item
 * search, adding items and the other screens. onCreate makes sure a per-package folder with pdf
 * and jpg subfolders exists under the app's external files directory, shows a banner ad while a
 * stored launch count is below 1, and wires the search button to ViewClickHandler code 7. The
 * toolbar menu opens the add-item dialog or starts the other, pref or cart_activity screens.
 * performAction reruns the same search handler. The result for permission request 29 repeats the
 * folder setup, or closes the screen if the permission is refused.
 */
package com.brabelix.EasyReceiptAndInvoice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.DialogClickHandler;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.core.ViewClickHandler;
import app.core.DbActionBuilder;
import app.core.ClickAction;
import app.core.BaseActivity;


import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.receipt.NoOpDialogListener;
import app.receipt.AdsInitializationListener;

public class MainActivity extends BaseActivity {
    public int counter = 0;
    public DbActionBuilder dbBuilder;
    public EditText edtCari;
    public ImageButton btnCari;
    public RecyclerView rvListBarang;
    public final ArrayList searchList = new ArrayList<>();
    /**
     * Holds the "count" value from the banner counter preferences as read in onCreate; a value
     * below 1 means the banner is requested.
     */
    public int log = 0;
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);
        Context cekCtx = this.getApplicationContext();
        // The shared "<package>_pref" file is also read by the other screens, and the pref screen
        // writes it; a missing "business" key gives an empty title.
        SharedPreferences prefs = cekCtx.getSharedPreferences(getPackageName() + "_pref", MODE_PRIVATE);
        // requireNonNull turns a missing title bar into an immediate NullPointerException instead
        // of a later failure.
        Objects.requireNonNull(getTitleBar()).setTitle(prefs.getString("business", ""));
        edtCari = findViewById(R.id.edt_cari);
        btnCari = findViewById(R.id.btn_cari);
        rvListBarang = findViewById(R.id.rv_list_barang);

        String storage = this.getPackageName();
        // The folder is <externalFilesDir>/<packageName>; the pdf and jpg subfolders are created
        // only in the same pass that creates this parent folder.
        File storage2 = new File(this.getExternalFilesDir(null), storage);
        if (!storage2.exists() || !storage2.isDirectory()) {
            storage2.mkdir();
            File temp;
            temp = new File(this.getExternalFilesDir(null) + File.separator + storage, "pdf");
            temp.mkdir();
            temp = new File(this.getExternalFilesDir(null) + File.separator + storage, "jpg");
            temp.mkdir();
        }

        // From here on, prefs points at the banner counter file, so the expiry check below reads
        // and clears that file and not "_pref".
        prefs = getSharedPreferences(this.getPackageName() + "_log_counter_baner", Context.MODE_PRIVATE);
        log = prefs.getInt("count", 0);
        // A missing key defaults to 0, so a first launch loads the banner; a stored count of 1 or
        // more skips ad initialisation and the request.
        if (log < 1) {
            MobileAds.initialize(this, new AdsInitializationListener(0));
            AdView adView = findViewById(R.id.banner_main);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            if (log < 1) {
                adView.loadAd(adRequest);
            }
            // The listener is attached after loadAd has been called and gets this activity and the
            // view.
            adView.setAdListener(new com.google.ads.mediation.BannerAdListener(this, 2, adView));
        }

        SharedPreferences.Editor reset = prefs.edit();
        // A missing "expdate" defaults to -1, which is never later than now, so without a stored
        // expiry the counter file is cleared on every launch. Because apply is asynchronous and
        // log was already read, the cleared value only takes effect on the next launch.
        long expdate = prefs.getLong("expdate", -1L);
        if (expdate <= System.currentTimeMillis()) {
            reset.clear();
            reset.apply();
        }
        dbBuilder = new DbActionBuilder(this, 19);
        // performAction builds a handler with the same code 7, so a tap on the button and a
        // programmatic rerun go through one path.
        btnCari.setOnClickListener(new ViewClickHandler(7, this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every branch still falls through to the superclass call, whose return value is passed
        // back.
        if (item.getItemId() == R.id.add) {
            showAddItemDialog();
        } else if (item.getItemId() == R.id.other) {
            Intent i = new Intent(this, other.class);
            startActivity(i);
        } else if (item.getItemId() == R.id.pref) {
            Intent i = new Intent(this, pref.class);
            startActivity(i);
        } else if (item.getItemId() == R.id.receipt) {
            Intent i = new Intent(this, cart_activity.class);
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissins, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissins, grantResult);
        // Only request code 29 is handled; results for any other code are ignored here.
        if (requestCode == 29) {
            // An interrupted request delivers an empty array, which counts as a refusal and closes
            // the screen.
            if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                String storage = this.getPackageName();
                File storage2 = new File(this.getExternalFilesDir(null), storage);
                if (!storage2.exists() || !storage2.isDirectory()) {
                    storage2.mkdir();

                    File temp;
                    temp = new File(this.getExternalFilesDir(null) + File.separator + storage, "pdf");
                    temp.mkdir();
                    temp = new File(this.getExternalFilesDir(null) + File.separator + storage, "jpg");
                    temp.mkdir();
                }
            } else {
                Toast.makeText(getApplicationContext(), "permission required", Toast.LENGTH_LONG).show();
                this.finish();
            }
        }
    }

    /**
     * Reruns the list query, as the search button does.
     */
    public final void performAction() {
        // This needs onCreate to have run so that btnCari is set; a new handler instance is
        // created on every call.
        new ViewClickHandler(7, this).onClick(btnCari);
    }

    public final void showAddItemDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("Enter name and price of item");
        dialog.setTitle("Add new item");
        View view = getLayoutInflater().inflate(R.layout.tambah_barang, null);
        dialog.setView(view);
        dialog.setCancelable(true);
        final EditText m = view.findViewById(R.id.edt_nama_barang);
        final EditText h = view.findViewById(R.id.edt_harga_barang);
        // These placeholder listeners only make the dialog create both buttons; the real handlers
        // are attached after show().
        dialog.setPositiveButton("save", new NoOpDialogListener(0));
        dialog.setNegativeButton("cancel", new NoOpDialogListener(1));

        AlertDialog adb = dialog.create();
        // getButton returns the buttons only once the dialog is shown, so colouring and the
        // listener replacement must follow show().
        adb.show();
        adb.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black, getTheme()));
        adb.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black, getTheme()));
        // Replacing the button's click listener stops the dialog from dismissing itself on a tap,
        // so each handler decides when to close adb.
        adb.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogClickHandler(this, 3, adb));
        // The handler gets both input fields and the dialog, so it can read the name and price and
        // then dismiss.
        adb.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickAction(this, m, h, adb, 1));
    }
}
