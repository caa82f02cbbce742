/*
 * Handles the main screen menu actions of the other activity. Action 0 opens the app's store
 * listing, and action 1 launches a CSV document picker through the activity's resultLauncher.
 * Action 2 shows an export-to-CSV dialog whose buttons get their own View listeners. Any other
 * action value does nothing.
 */
package app.receipt;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.DialogClickHandler;

import com.brabelix.EasyReceiptAndInvoice.R;
import com.brabelix.EasyReceiptAndInvoice.other;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final other activity;

    public MainMenuClickListener(other activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String url = "https://play.google.com/store/apps/details?id=com.example.shopreceipts";
                intent.setData(Uri.parse(url));
                // Pinning the package makes the store app handle the link. If that package is not
                // installed, startActivity throws ActivityNotFoundException.
                intent.setPackage("com.android.vending");
                activity.startActivity(intent);
                break;

            case 1:
                int requestCode = other.requestCode;
                Intent csvIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                csvIntent.addCategory(Intent.CATEGORY_OPENABLE);
                csvIntent.setType("text/comma-separated-values");
                String[] mimeTypes = {"text/comma-separated-values", "text/csv"};
                // EXTRA_MIME_TYPES widens the picker past setType to both CSV types.
                csvIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                Intent chooser = Intent.createChooser(csvIntent, "");
                // The picked file comes back through the callback that resultLauncher was
                // registered with, not through this listener.
                activity.resultLauncher.launch(chooser);
                break;

            case 2:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setMessage("Enter file name");
                dialogBuilder.setTitle("Export list item to .csv file");
                View exportView = activity.getLayoutInflater().inflate(R.layout.export_item, null);
                dialogBuilder.setView(exportView);
                dialogBuilder.setCancelable(true);
                EditText fileNameInput = exportView.findViewById(R.id.edt_export_file_name);
                // The builder listeners do nothing. They exist so the dialog creates both buttons,
                // which are fetched after show and given real listeners below.
                dialogBuilder.setPositiveButton("export", new NoOpDialogListener(0));
                dialogBuilder.setNegativeButton("cancel", new NoOpDialogListener(1));
                AlertDialog dialog = dialogBuilder.create();
                dialog.show();
                // getButton returns the buttons only after show() has run; before that it yields
                // null.
                Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                negativeButton.setTextColor(activity.getResources().getColor(R.color.black, activity.getTheme()));
                Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButton.setTextColor(activity.getResources().getColor(R.color.black, activity.getTheme()));
                Button negBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                // Replacing a button's View listener bypasses AlertDialog's automatic dismiss, so
                // each new listener must dismiss the dialog itself, as ExportFileButtonListener
                // does.
                negBtn.setOnClickListener(new DialogClickHandler(this, 6, dialog));
                Button posBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                // Action 2 falls to ExportFileButtonListener's default branch, which starts task
                // 24 and then dismisses.
                posBtn.setOnClickListener(new ExportFileButtonListener(this, fileNameInput, dialog, 2));
                break;
        }
    }
}
