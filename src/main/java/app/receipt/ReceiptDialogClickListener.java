/*
 * Opens the dialog for editing the receipt header (mode 0) or footer (any other mode) on a pref
 * screen. Each dialog inflates its own layout and fills three fields from header1 to header3 or
 * footer1 to footer3 in the package's "_pref" SharedPreferences file. After show(), the ok button
 * goes to DialogConfirmListener with the same mode and the cancel button goes to
 * DialogClickHandler. DialogConfirmListener later reads the preferences back through this object's
 * activity field, so both classes must agree on the file name and the keys.
 */
package app.receipt;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabelix.EasyReceiptAndInvoice.R;
import com.brabelix.EasyReceiptAndInvoice.pref;

public final class ReceiptDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final pref activity;

    public ReceiptDialogClickListener(pref receiptActivity, int n) {
        this.mode = n;
        this.activity = receiptActivity;
    }

    @Override
    public final void onClick(View inflate) {
        final int mode = this.mode;
        final pref activity = this.activity;
        switch (mode) {
            case 0: {
                final AlertDialog.Builder headerBuilder = new AlertDialog.Builder(activity);
                headerBuilder.setMessage("Insert text");
                headerBuilder.setTitle("Receipt Header");
                // The parameter is overwritten with the inflated layout, and the clicked view
                // itself is never read.
                inflate = activity.getLayoutInflater().inflate(R.layout.receipt_header, null);
                headerBuilder.setView(inflate);
                headerBuilder.setCancelable(true);
                final EditText editText = (EditText) inflate.findViewById(R.id.edt_header1);
                final EditText editText2 = (EditText) inflate.findViewById(R.id.edt_header2);
                final EditText editText3 = (EditText) inflate.findViewById(R.id.edt_header3);
                final TextView textView = (TextView) inflate.findViewById(R.id.txt_warning);
                // The file name is the package name plus "_pref", the same name that
                // CheckedChangeHandler and DialogConfirmListener build, so all three share one
                // preferences file.
                final SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences(activity.getPackageName() + "_pref", Context.MODE_PRIVATE);
                // A key that was never saved yields "", so on first opening the fields are empty
                // and the ok button refuses to save until all three are filled.
                editText.setText(sharedPreferences.getString("header1", ""));
                editText2.setText(sharedPreferences.getString("header2", ""));
                editText3.setText(sharedPreferences.getString("header3", ""));
                headerBuilder.setPositiveButton("ok", new NoOpDialogListener(0));
                headerBuilder.setNegativeButton("cancel", new NoOpDialogListener(1));
                final AlertDialog headerDialog = headerBuilder.create();
                headerDialog.show();
                // Button colours and listeners are set only after show(), because getButton
                // returns the buttons only once the dialog has been shown.
                headerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.black, activity.getTheme()));
                headerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.black, activity.getTheme()));
                headerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new androidx.appcompat.widget.DialogClickHandler(this, 7, headerDialog));
                // Setting the listener directly on the button replaces the dialog's default
                // close-on-click, so the dialog stays open after a failed check and
                // DialogConfirmListener dismisses it on success.
                headerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogConfirmListener(this, editText, editText2, editText3, textView, headerDialog, 0));
                break;
            }
            default: {
                final AlertDialog.Builder footerBuilder = new AlertDialog.Builder(activity);
                footerBuilder.setMessage("Insert text");
                footerBuilder.setTitle("Receipt Footer");
                // The footer uses its own layout and its own warning view, txt_warning_footer, but
                // the same preferences file as the header.
                inflate = activity.getLayoutInflater().inflate(R.layout.receipt_footer, null);
                footerBuilder.setView(inflate);
                footerBuilder.setCancelable(true);
                final EditText editText4 = (EditText) inflate.findViewById(R.id.edt_footer1);
                final EditText editText5 = (EditText) inflate.findViewById(R.id.edt_footer2);
                final EditText editText6 = (EditText) inflate.findViewById(R.id.edt_footer3);
                final TextView textView2 = (TextView) inflate.findViewById(R.id.txt_warning_footer);
                final SharedPreferences sharedPreferences2 = activity.getApplicationContext().getSharedPreferences(activity.getPackageName() + "_pref", Context.MODE_PRIVATE);
                editText4.setText(sharedPreferences2.getString("footer1", ""));
                editText5.setText(sharedPreferences2.getString("footer2", ""));
                editText6.setText(sharedPreferences2.getString("footer3", ""));
                footerBuilder.setPositiveButton("ok", new NoOpDialogListener(0));
                footerBuilder.setNegativeButton("cancel", new NoOpDialogListener(1));
                final AlertDialog footerDialog = footerBuilder.create();
                footerDialog.show();
                footerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.black, activity.getTheme()));
                footerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.black, activity.getTheme()));
                footerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new androidx.appcompat.widget.DialogClickHandler(this, 8, footerDialog));
                // Mode 1 makes DialogConfirmListener write the footer keys; it treats any value
                // other than 0 the same way.
                footerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogConfirmListener(this, editText4, editText5, editText6, textView2, footerDialog, 1));
                break;
            }
        }
    }
}
