/*
 * Settings screen for the receipt heading and footer flags and the business name, all kept in the
 * shared "<package>_pref" file. The flags are stored as the strings "yes" and "no", and a checkbox
 * is checked only for "yes". Changes to the flags and the header and footer buttons are handled by
 * CheckedChangeHandler and ReceiptDialogClickListener. The business name is written back only when
 * the screen is destroyed.
 */
package com.brabelix.EasyReceiptAndInvoice;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import app.core.BaseActivity;

import app.receipt.CheckedChangeHandler;
import app.receipt.ReceiptDialogClickListener;

import java.util.Objects;

public class pref extends BaseActivity {
    public Button btnHeader;
    public Button btnFooter;
    public CheckBox chkUseHeading;
    public CheckBox chkUseFooter;
    public EditText edtBusinessName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pref);
        Toolbar toolbar = findViewById(R.id.toolbar_pref);
        setToolbar(toolbar);
        Context cekCtx = this.getApplicationContext();
        SharedPreferences pref = cekCtx.getSharedPreferences(getPackageName() + "_pref", MODE_PRIVATE);
        Objects.requireNonNull(getTitleBar()).setTitle(pref.getString("business", ""));
        btnHeader = findViewById(R.id.btn_header);
        btnFooter = findViewById(R.id.btn_footer);
        chkUseHeading = findViewById(R.id.chk_use_heading);
        chkUseFooter = findViewById(R.id.chk_use_footer);
        edtBusinessName = findViewById(R.id.edt_business_name);

        Context ctx = this.getApplicationContext();
        pref = ctx.getSharedPreferences(getPackageName() + "_pref", MODE_PRIVATE);
        // A missing key defaults to "no", and any stored value other than exactly "yes" leaves the
        // box unchecked.
        String h = pref.getString("heading", "no");
        String f = pref.getString("footer", "no");
        String n = pref.getString("business", "");
        edtBusinessName.setText(n);

        // Set preference
        if (h.equals("yes")) {
            chkUseHeading.setChecked(true);
        } else {
            chkUseHeading.setChecked(false);
        }
        if (f.equals("yes")) {
            chkUseFooter.setChecked(true);
        } else {
            chkUseFooter.setChecked(false);
        }

        // Set listener
        chkUseHeading.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
        chkUseFooter.setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));
        btnHeader.setOnClickListener(new ReceiptDialogClickListener(this, 0));
        btnFooter.setOnClickListener(new ReceiptDialogClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        // Saving here means an edited name reaches storage only when the activity is destroyed;
        // apply writes asynchronously.
        super.onDestroy();
        SharedPreferences pref = this.getApplicationContext().getSharedPreferences(getPackageName() + "_pref", MODE_PRIVATE);
        SharedPreferences.Editor ed;
        ed = pref.edit();
        // The text is stored as entered, so an empty field saves an empty name and gives an empty
        // title on the other screens.
        ed.putString("business", edtBusinessName.getText().toString());
        ed.apply();
    }
}
