/*
 * Shows a finished receipt and lets the user print it over Bluetooth or share its saved JPEG.
 * onCreate reads the business title and the total, cash and balance extras, shows a banner while
 * the stored counter is below 1, clears the counter preferences once their stored expiry has
 * passed, starts a background PrintRunnable and loads an interstitial ad. Printing goes through
 * requestPrint, which asks for one missing Bluetooth permission at a time. Each grant comes back
 * through onRequestPermissionsResult, which reruns requestPrint with the saved pendingPrint, so
 * the next missing permission is asked for, until a printer picker can be shown. buildReceiptText
 * turns the rows of the keranjang table into tagged text lines.
 */
package com.brabelix.EasyReceiptAndInvoice;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.DbHelper;

import app.core.BaseActivity;
import app.core.DbActionBuilder;
import app.core.ViewClickHandler;

import app.receipt.PrintRunnable;
import app.receipt.PrinterPickListener;
import receipt.ReceiptAdLoadCallback;


import printing.PrintTask;

import printer.PrinterDevice;

import connection.Connection;



import fileshare.PathRoots;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Map;
import java.util.Set;

public class view_receipt extends BaseActivity {

    /**
     * Read from preferences in onCreate; while it is below 1 the banner ad is initialised and
     * loaded.
     */
    public int count = 0;
    public String total = "", cash = "", balance = "";

    public PrinterDevice printerDevice;

    /**
     * Remembered by requestPrint so that a permission grant can resume the same print job.
     */
    public PrintTask pendingPrint;
    public ImageView imageReceipt;

    public Button finishButton;
    public static final int DEFAULT_COUNT = 0;

    public InterstitialAd interstitialAd;
    public DbActionBuilder dbActionBuilder;
    public String pendingId;
    public Connection connection;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_receipt);

        Toolbar toolbar_receipt = findViewById(R.id.toolbar_receipt);
        setToolbar(toolbar_receipt);
        SharedPreferences sharedPreferencesBiznis = getApplicationContext().getSharedPreferences(getPackageName() + "_pref", Context.MODE_PRIVATE);
        getTitleBar().setTitle(sharedPreferencesBiznis.getString("business", ""));

        imageReceipt = findViewById(R.id.img_receipt);
        finishButton = findViewById(R.id.btn_finish_receipt);

        // getStringExtra returns null for a missing extra, which replaces the empty-string
        // defaults of these fields.
        total = getIntent().getStringExtra("total");
        cash = getIntent().getStringExtra("cash");
        balance = getIntent().getStringExtra("balance");

        SharedPreferences sharedPreferencesLog = getSharedPreferences(getPackageName() + "_log_counter_baner", Context.MODE_PRIVATE);
        count = sharedPreferencesLog.getInt("count", DEFAULT_COUNT);

        if (count < 1) {
            MobileAds.initialize(this, initializationStatus -> {
            });
            AdView adView = findViewById(R.id.banner_view_receipt);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            if (count < 1) {
                adView.loadAd(adRequest);
            }
            adView.setAdListener(new com.google.ads.mediation.BannerAdListener(view_receipt.this, 4, adView));
        }

//        Buat cek expired date, data log dihapus bila sudah lewat
        SharedPreferences.Editor editorLog = sharedPreferencesLog.edit();
        // A missing key yields -1, which is always in the past, so the log preferences are cleared
        // on every launch unless a future expiry is stored. Count was already read above, so a
        // cleared counter only takes effect on the next launch.
        long trial_exp = sharedPreferencesLog.getLong("expdate", -1L);
        if (trial_exp <= System.currentTimeMillis()) {
            editorLog.clear();
            editorLog.apply();
        }

        new Thread(new PrintRunnable(this, 0)).start();

        finishButton.setOnClickListener(new ViewClickHandler(11, this));

        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
        AdRequest adRequestInterstitial = new AdRequest(interstitialRequestBuilder);

        InterstitialAd.load(this, getString(R.string.admob_InterstitialAd_id), adRequestInterstitial, new ReceiptAdLoadCallback(this));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_receipt, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The print item goes through the permission chain; every other item, whatever its id,
        // takes the share branch.
        if (item.getItemId() == R.id.print) {
            requestPrint(new PrintTask(this));
        } else {
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(getPackageName() + "_temp", Context.MODE_PRIVATE);
            String sn = sharedPreferences.getString("sn", "");
            String imgName = sn + ".jpg";

            // The image is looked up as <external files dir>/<package>/jpg/<sn>.jpg, with sn taken
            // from the "_temp" preferences.
            String s1 = getExternalFilesDir(null) + File.separator + getPackageName() + File.separator + "jpg";
            File file = new File(s1, imgName);
            PathRoots pathStrategy = FileProvider.getPathStrategy(getApplicationContext(), getPackageName());
            String compare;
            try {
                compare = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }

            // Picks the configured root with the longest path that prefixes the canonical file
            // path, so a nested root beats its parent.
            Map.Entry<String, File> mapping = null;
            for (Map.Entry<String, File> next : pathStrategy.roots.entrySet()) {
                final String rootPath = next.getValue().getPath();
                if (compare.startsWith(rootPath) && (mapping == null || rootPath.length() > mapping.getValue().getPath().length())) {
                    mapping = next;
                }
            }

            if (mapping == null) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + compare);
            }

            // Cuts the root off the front, plus the separator when the root does not end in one.
            // For example, root "/a/b" and file "/a/b/pkg/jpg/x.jpg" give "pkg/jpg/x.jpg".
            String path = mapping.getValue().getPath();
            boolean add = path.endsWith("/");
            path = compare.substring(add ? path.length() : path.length() + 1);
            String encodedPath = Uri.encode(mapping.getKey()) + '/' + Uri.encode(path, "/");

            Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.authority).encodedPath(encodedPath).build();

            Intent shareIntent = new Intent();
            // The receiving app needs these grants to open the content URI, because it has no
            // direct access to this app's files.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setDataAndType(uri, "image/jpeg");
            startActivity(Intent.createChooser(shareIntent, "Share to"));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked because requestPrint asks for exactly one permission
        // per request; a denial leaves the print pending and does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    requestPrint(pendingPrint);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Checks run in order and stop at the first missing permission. Below API 31 it needs
     * BLUETOOTH, then BLUETOOTH_ADMIN; from 31 it needs BLUETOOTH_CONNECT, BLUETOOTH_SCAN, then
     * ACCESS_FINE_LOCATION. The request codes are 1 to 5.
     */
    public final void requestPrint(PrintTask printTask) {
        pendingPrint = printTask;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 31 && checkSelfPermission(Manifest.permission.BLUETOOTH)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH}, 1);
        } else if (sdkInt < 31 && checkSelfPermission(Manifest.permission.BLUETOOTH_ADMIN)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_ADMIN}, 2);
        } else if (sdkInt >= 31 && checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 3);
        } else if (sdkInt >= 31 && checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN}, 4);
        } else if (sdkInt >= 31 && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 5);
        } else {
            view_receipt activity = pendingPrint.activity;
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            PrinterDevice[] printers = null;
            PrinterDevice[] bondedPrinters;
            // With no adapter, or Bluetooth switched off, bondedPrinters stays null and no picker
            // is shown.
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                bondedPrinters = null;
            } else {
                Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
                bondedPrinters = new PrinterDevice[bondedDevices.size()];
                if (bondedDevices.size() > 0) {
                    int index = 0;
                    for (BluetoothDevice device : bondedDevices) {
                        bondedPrinters[index] = new PrinterDevice(device);
                        index++;
                    }
                }
            }
            if (bondedPrinters != null) {
                // Sized for the worst case where every bonded device qualifies, then trimmed to
                // foundCount. For example, 3 bonded devices with 1 printer give a printers array
                // of length 1.
                PrinterDevice[] found = new PrinterDevice[bondedPrinters.length];
                int foundCount = 0;
                for (PrinterDevice bonded : bondedPrinters) {
                    BluetoothDevice device = bonded.device;
                    int majorDeviceClass = device.getBluetoothClass().getMajorDeviceClass();
                    int deviceClass = device.getBluetoothClass().getDeviceClass();
                    // imaging devices (0x600) that are printers (0x680) or uncategorized
                    if (majorDeviceClass == 1536 && (deviceClass == 1664 || deviceClass == 1536)) {
                        found[foundCount] = new PrinterDevice(device);
                        foundCount++;
                    }
                }
                printers = new PrinterDevice[foundCount];
                System.arraycopy(found, 0, printers, 0, foundCount);
            }
            // Printers is non-null whenever the adapter is enabled, so even zero matches shows a
            // picker holding only "Default printer".
            if (printers != null) {
                // Slot 0 is the fixed "Default printer" entry, so device names fill slots 1 to
                // printers.length and nameIndex is incremented before each write.
                String[] printerNames = new String[printers.length + 1];
                printerNames[0] = "Default printer";
                int nameIndex = 0;
                for (PrinterDevice printer : printers) {
                    // Reading a device name needs BLUETOOTH_CONNECT from API 31; if it is missing,
                    // the method returns without showing a dialog.
                    if (Build.VERSION.SDK_INT >= 31
                            && activity.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)
                            != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    nameIndex++;
                    printerNames[nameIndex] = printer.device.getName();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Select printer");
                builder.setItems(printerNames, new PrinterPickListener(activity, printers));
                Dialog dialog = builder.create();
                // An outside tap cannot dismiss the picker, so the choice comes only from a list
                // item or another dismissal path.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    /**
     * Reads every cart row sorted by nama_barang. Harga and total are parsed as doubles and
     * formatted as currency in the default locale, while jml is used as stored. A non-numeric or
     * null price throws from parseDouble, and an empty table returns "".
     */
    public static String buildReceiptText(view_receipt receiptActivityReceipt) {
        String receiptText = "";
        String nama;
        String jumlah;
        String harga_barang;
        String harga_formatted;
        String harga_total;
        String harga_total_formatted;
        NumberFormat formatter;

        DbHelper sqLiteHelperCart = new DbHelper(receiptActivityReceipt, 2);
        SQLiteDatabase sqLiteDatabase = sqLiteHelperCart.getReadableDatabase();
        Cursor cursor;

        String query = "SELECT * FROM keranjang ORDER BY nama_barang";
        cursor = sqLiteDatabase.rawQuery(query, null);
        cursor.moveToFirst();

        if (cursor.moveToFirst()) {
            do {
                nama = cursor.getString(cursor.getColumnIndex("nama_barang"));
                harga_barang = cursor.getString(cursor.getColumnIndex("harga"));
                jumlah = cursor.getString(cursor.getColumnIndex("jml"));
                harga_total = cursor.getString(cursor.getColumnIndex("total"));

                Double hsatuan = Double.parseDouble(harga_barang);
                formatter = NumberFormat.getCurrencyInstance();
                harga_formatted = formatter.format(hsatuan);

                Double harga_t = Double.parseDouble(harga_total);
                formatter = NumberFormat.getCurrencyInstance();
                harga_total_formatted = formatter.format(harga_t);

                // Each item adds two lines: the bold-tagged name under [L], then unit price times
                // quantity under [L] with the line total under [R]. In a US locale, harga "1500",
                // jml "2" and total "3000" give "$1,500.00 x 2[R]$3,000.00".
                receiptText += "[L]<b>" + nama + "</b>" + "\n" + "[L]" + harga_formatted + " x " + jumlah + "[R]" + harga_total_formatted + "\n";
            } while (cursor.moveToNext());

        }
        // Closes the cursor before the helper so that the database is released after the last row
        // is read.
        cursor.close();
        sqLiteHelperCart.close();

        return receiptText;
    }

}
