/*
 * Validates and saves the three lines of the receipt header or footer dialog that
 * ReceiptDialogClickListener builds. When all three fields hold text, mode 0 writes them to
 * header1 to header3 and any other mode writes them to footer1 to footer3, in the package's
 * "_pref" SharedPreferences file, and then the dialog is dismissed. Otherwise a warning is shown
 * and the dialog stays open. The owner must be a ReceiptDialogClickListener, because its activity
 * supplies the preferences.
 */
package app.receipt;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class DialogConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EditText firstField;
    public final EditText secondField;
    public final EditText thirdField;
    public final TextView warningText;
    public final View.OnClickListener owner;
    public final int mode;

    public DialogConfirmListener(View.OnClickListener onClickListener, EditText editText, EditText editText2, EditText editText3, TextView textView, AlertDialog dialogHandle, int n) {
        this.mode = n;
        this.owner = onClickListener;
        this.firstField = editText;
        this.secondField = editText2;
        this.thirdField = editText3;
        this.warningText = textView;
        this.dialog = dialogHandle;
    }

    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        final View.OnClickListener owner = this.owner;
        final EditText firstField = this.firstField;
        final EditText secondField = this.secondField;
        final EditText thirdField = this.thirdField;
        final TextView warningText = this.warningText;
        final AlertDialog dialog = this.dialog;
        switch (mode) {
            case 0: {
                // isEmpty checks length alone, so a field holding only spaces counts as filled: "
                // " passes and is saved as a space.
                if (!firstField.getText().toString().isEmpty() && !secondField.getText().toString().isEmpty() && !thirdField.getText().toString().isEmpty()) {
                    final ReceiptDialogClickListener receiptDialogClickListener = (ReceiptDialogClickListener) owner;
                    // The editor batches the three puts, and apply() writes them together, so the
                    // three keys change in one commit.
                    final SharedPreferences.Editor edit = receiptDialogClickListener.activity.getApplicationContext().getSharedPreferences(receiptDialogClickListener.activity.getPackageName() + "_pref", Context.MODE_PRIVATE).edit();
                    edit.putString("header1", firstField.getText().toString());
                    edit.putString("header2", secondField.getText().toString());
                    edit.putString("header3", thirdField.getText().toString());
                    edit.apply();
                    dialog.dismiss();
                    break;
                } else {
                    // The dialog stays open because this listener, not the dialog, owns the
                    // button's click, and this branch does not dismiss.
                    warningText.setText("please fill all field");
                    break;
                }
            }
            // Any mode other than 0 takes the footer path, so mode 1 and mode 5 both write the
            // footer keys.
            default: {
                if (!firstField.getText().toString().isEmpty() && !secondField.getText().toString().isEmpty() && !thirdField.getText().toString().isEmpty()) {
                    final ReceiptDialogClickListener receiptDialogClickListener2 = (ReceiptDialogClickListener) owner;
                    final SharedPreferences.Editor edit2 = receiptDialogClickListener2.activity.getApplicationContext().getSharedPreferences(receiptDialogClickListener2.activity.getPackageName() + "_pref", Context.MODE_PRIVATE).edit();
                    edit2.putString("footer1", firstField.getText().toString());
                    edit2.putString("footer2", secondField.getText().toString());
                    edit2.putString("footer3", thirdField.getText().toString());
                    edit2.apply();
                    dialog.dismiss();
                    dialog.dismiss();
                    break;
                } else {
                    warningText.setText("please fill all field");
                    break;
                }
            }
        }
    }
}
