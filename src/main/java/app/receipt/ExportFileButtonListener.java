/*
 * Export dialog button listener that starts a TaskRunnable on a new thread and dismisses the
 * dialog. It passes itself to the task, which can then read owner, fileNameInput and dialog
 * through the public fields. The action picks the task code: 0 gives 25, 1 gives 26 and anything
 * else gives 24.
 */
package app.receipt;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.activity.TaskRunnable;

import app.core.ChipGroupRef;

public final class ExportFileButtonListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final EditText fileNameInput;
    public final AlertDialog dialog;

    /**
     * This constructor fixes action to 1, the only branch that dismisses the dialog before
     * starting the task.
     */
    public ExportFileButtonListener(ChipGroupRef parent, AlertDialog dialog, EditText fileNameInput) {
        action = 1;
        this.owner = parent;
        this.dialog = dialog;
        this.fileNameInput = fileNameInput;
    }

    public ExportFileButtonListener(Object parent, EditText fileNameInput, AlertDialog dialog, int action) {
        this.action = action;
        this.owner = parent;
        this.fileNameInput = fileNameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                new Thread(new TaskRunnable(25, this)).start();
                dialog.dismiss();
                break;

            case 1:
                dialog.dismiss();
                new Thread(new TaskRunnable(26, this)).start();
                break;

            default:
                new Thread(new TaskRunnable(24, this)).start();
                dialog.dismiss();
                break;
        }
    }
}
