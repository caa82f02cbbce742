/*
 * Dispatches a checked-state change by mode. Modes 0 and 1 treat the target as a pref screen and
 * store "yes" or "no" under the "heading" or "footer" key in the package's "_pref"
 * SharedPreferences file, following that screen's heading or footer checkbox rather than the
 * boolean passed in. Any other mode treats the target as a Chip, updates the chip's selection
 * group and then passes the event on. The constructor's mode fixes which cast is made, so a target
 * of the wrong type throws ClassCastException on the first change.
 */
package app.receipt;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.brabelix.EasyReceiptAndInvoice.pref;

import chipstate.ChipStateHolder;
import app.core.ChipGroupRef;
import selection.ChipSelectionController;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public CheckedChangeHandler(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        final int i = this.mode;
        final KeyEvent.Callback target = this.target;
        switch (i) {
            case 0:
                final pref sharedPreferences = (pref) target;
                SharedPreferences sharedPreferences2;
                String s = "yes";

                // Both branches open the same preferences file, and only the stored value differs.
                // The checkbox's current state is read here, which matches z when this handler is
                // attached to that checkbox.
                if (sharedPreferences.chkUseHeading.isChecked()) {
                    sharedPreferences2 = sharedPreferences.getApplicationContext().getSharedPreferences(sharedPreferences.getPackageName() + "_pref", Context.MODE_PRIVATE);
                } else {
                    sharedPreferences2 = sharedPreferences.getApplicationContext().getSharedPreferences(sharedPreferences.getPackageName() + "_pref", Context.MODE_PRIVATE);
                    s = "no";
                }
                // apply() writes to disk asynchronously, so a read made right after this call in
                // the same process already sees the new value in memory.
                sharedPreferences2.edit().putString("heading", s).apply();
                break;
            case 1:
                final pref sharedPreferences3 = (pref) target;
                SharedPreferences sharedPreferences4;
                String s2 = "yes";

                if (sharedPreferences3.chkUseFooter.isChecked()) {
                    sharedPreferences4 = sharedPreferences3.getApplicationContext().getSharedPreferences(sharedPreferences3.getPackageName() + "_pref", Context.MODE_PRIVATE);
                } else {
                    sharedPreferences4 = sharedPreferences3.getApplicationContext().getSharedPreferences(sharedPreferences3.getPackageName() + "_pref", Context.MODE_PRIVATE);
                    s2 = "no";
                }
                sharedPreferences4.edit().putString("footer", s2).apply();
                break;
            default: {
                final Chip chip = (Chip) target;
                final ChipStateHolder s3 = chip.s;
                if (s3 != null) {
                    final ChipSelectionController controller = (ChipSelectionController) ((ChipGroupRef) s3).group;
                    int n;
                    // A checked chip is added through select, and an unchecked one through
                    // deselect, which also receives the group's selectionRequired flag.
                    if (z) {
                        n = (controller.select(chip) ? 1 : 0);
                    }
                    else {
                        n = (controller.deselect(chip, controller.selectionRequired) ? 1 : 0);
                    }
                    // dispatchChange runs only when select or deselect returned true.
                    if (n != 0) {
                        controller.dispatchChange();
                    }
                }
                final CompoundButton.OnCheckedChangeListener r = chip.r;
                if (r != null) {
                    r.onCheckedChanged(compoundButton, z);
                    break;
                }
                break;
            }
        }
    }
}
