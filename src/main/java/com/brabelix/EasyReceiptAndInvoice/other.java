/*
 * Maintenance screen with buttons for updating, importing, exporting and deleting all items. The
 * update, import and export buttons share MainMenuClickListener, told apart by codes 0 to 2, and
 * delete-all uses a DialogClickHandler holding a DbActionBuilder. A main-looper handler passes its
 * messages to MessageCallback, and an activity-result launcher delivers results to ChipGroupRef.
 * importCsv copies the content behind a Uri into a fixed CSV file in the app's external files
 * directory.
 */
package com.brabelix.EasyReceiptAndInvoice;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.DialogClickHandler;

import contract.ResultContract;

import app.core.DbActionBuilder;
import app.core.BaseActivity;
import app.core.ChipGroupRef;

import app.receipt.MainMenuClickListener;

import messaging.MessageCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class other extends BaseActivity {
    /**
     * Binding to the main looper means messages posted from worker threads are handled on the UI
     * thread by MessageCallback code 2.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback(2, this));
    public int status;
    public Button btnDeleteAll;
    public Button btnExport;
    public Button btnImport;
    public Button btnUpdate;
    public ProgressBar pb;

    /**
     * Registration runs while the activity is being constructed, before onCreate, which the
     * activity result API requires. The "activity_rq#" prefix plus an incremented counter gives
     * each launcher its own key.
     */
    public final ActivityResultLauncher resultLauncher = activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, new ResultContract(), new ChipGroupRef(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        Toolbar toolbar = findViewById(R.id.toolbar_other);
        setToolbar(toolbar);
        Context cekCtx = this.getApplicationContext();
        SharedPreferences pref = cekCtx.getSharedPreferences(getPackageName() + "_pref", MODE_PRIVATE);
        Objects.requireNonNull(getTitleBar()).setTitle(pref.getString("business", ""));
        btnDeleteAll = findViewById(R.id.btn_delete_all);
        btnExport = findViewById(R.id.btn_export);
        btnImport = findViewById(R.id.btn_import);
        btnUpdate = findViewById(R.id.btn_update);
        pb = findViewById(R.id.pb);
        // The builder is not opened here; it is only passed to the delete-all dialog handler.
        DbActionBuilder dbBuilder = new DbActionBuilder(this, 19);

        btnUpdate.setOnClickListener(new MainMenuClickListener(this, 0));
        btnDeleteAll.setOnClickListener(new DialogClickHandler(this, 5, dbBuilder));
        btnImport.setOnClickListener(new MainMenuClickListener(this, 1));
        btnExport.setOnClickListener(new MainMenuClickListener(this, 2));

    }

    /**
     * The target is always <externalFilesDir>/<package>/import/item_list.csv, so each import
     * overwrites the previous copy.
     */
    public final void importCsv(Uri f) throws IOException {
        try {
            InputStream fs = getContentResolver().openInputStream(f);
            // The external storage root is only checked and logged; the copy target does not
            // depend on it.
            File sdcard = Environment.getExternalStorageDirectory();

            if (sdcard == null) {
                Log.d("FadeMove", "Failed to get root");
            }

            File dir = new File(this.getExternalFilesDir(null) + File.separator + this.getPackageName() + File.separator + "import");
            if (!dir.exists()) {
                // mkdirs also creates the package folder if it is missing, unlike the single mkdir
                // calls in MainActivity.
                dir.mkdirs();
            }

            // An IOException anywhere in the copy is passed on to the caller.
            OutputStream o = new FileOutputStream(dir + File.separator + "item_list.csv");
            Log.e("FadeMove", "Output Stream Opened successfully");
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop. A 2500-byte source is copied
            // as 1024, 1024 and 452 bytes.
            while ((length = fs.read(buffer, 0, 1024)) >= 0) {
                o.write(buffer, 0, length);
            }
            o.close();
            fs.close();
        } catch (IOException ioe) {
            throw ioe;
        }
    }
}
