/*
 * Serves as the click listener for many unrelated views, picking the action from the integer type
 * given at construction and casting target to whatever that action needs. The cases cover dialog
 * buttons, collapsing a toolbar's expanded item, closing an overlay, switching a picker between
 * two modes, and text-field end icons (clear, dropdown, password toggle). App screens are covered
 * too: searching items, opening checkout only when the cart has rows, starting a background task,
 * and rebuilding a table before showing an interstitial or returning to MainActivity. Type values
 * with no case fall to the default branch, which requires a view_receipt target.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import android.os.RemoteException;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.TaskRunnable;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.t3_2;

import adutil.AdLogger;
import app.receipt.ReceiptNavigationCallback;
import endicon.BackgroundTask;
import endicon.ClearTextIconDelegate;
import endicon.DropdownIconDelegate;
import endicon.PasswordToggleIconDelegate;
import iconutil.IconStateHelper;
import menu.ExpandableMenuItem;
import overlay.OverlayController;
import remote.CallbackWrapper;
import remote.RemoteAdService;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.DbHelper;
import com.google.android.gms.internal.ads.un;
import com.google.android.material.datepicker.k_2;
import com.brabelix.EasyReceiptAndInvoice.MainActivity;
import com.brabelix.EasyReceiptAndInvoice.cart_activity;
import com.brabelix.EasyReceiptAndInvoice.payment;
import com.brabelix.EasyReceiptAndInvoice.view_receipt;

public final class ViewClickHandler implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ViewClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {

            case 0: {
                DialogController dialog = (DialogController) target;
                Message m = null;
                // Message.obtain(Message) returns a copy, so the stored button message stays
                // reusable for later clicks after the sent one is recycled.
                if (view == dialog.positiveButton && dialog.positiveMessage != null) {
                    m = Message.obtain(dialog.positiveMessage);
                } else if (view == dialog.negativeButton && dialog.negativeMessage != null){
                    m = Message.obtain(dialog.negativeMessage);
                } else if (view == dialog.neutralButton && dialog.neutralMessage != null){
                    m = Message.obtain(dialog.neutralMessage);
                }

                if (m != null) {
                    m.sendToTarget();
                }

                // Sent on every click, even when no button matched or the matching message was
                // null.
                dialog.handler.obtainMessage(1, dialog.dialogInterface).sendToTarget();
                break;
            }

            case 1: {
                Toolbar toolbar = (Toolbar) target;
                t3_2 ctv = toolbar.V;
                // Nothing happens when either the toolbar's t3_2 or the item it holds is null.
                ExpandableMenuItem item = ctv == null ? null : ctv.k;
                if (item != null) {
                    item.collapseActionView();
                }
                break;
            }

            case 2: {
                OverlayController selector = (OverlayController) target;
                // closeReason is set before finish() so it already holds 2 when the activity
                // begins finishing.
                selector.closeReason = 2;
                selector.activity.finish();
                break;
            }

            case 3: {
                k_2 picker = (k_2) target;
                int mode = picker.f0;
                // Flips between modes 1 and 2; any other value leaves the picker unchanged.
                if (mode == 2) picker.L(1);
                else if (mode == 1) picker.L(2);
                break;
            }

            case 4: {
                ClearTextIconDelegate loader = (ClearTextIconDelegate) target;
                Editable editable = loader.textInputLayout.getEditText().getText();
                if (editable != null) {
                    editable.clear();
                }
                // Icon state is refreshed after clearing, even when there was no text.
                IconStateHelper.refreshIconState(loader.textInputLayout, loader.textInputLayout.n0, loader.textInputLayout.p0);
                break;
            }

            case 5: {
                DropdownIconDelegate it = (DropdownIconDelegate) target;
                AutoCompleteTextView input = (AutoCompleteTextView) it.textInputLayout.getEditText();
                DropdownIconDelegate.toggleDropdown(it, input);
                break;
            }

            case 6: {
                PasswordToggleIconDelegate input = (PasswordToggleIconDelegate) target;
                EditText editText = input.textInputLayout.getEditText();
                if (editText != null) {
                    // The selection end is taken before the transformation method is swapped and
                    // restored afterwards, so the cursor keeps its place. A negative value (no
                    // selection) is not restored.
                    int start = editText.getSelectionEnd();
                    // A hidden password switches to plain text (null method), and a visible one
                    // switches back to the password mask.
                    editText.setTransformationMethod(!PasswordToggleIconDelegate.isPasswordHidden(input)
                            ? PasswordTransformationMethod.getInstance()
                            : null);
                    if (start >= 0) {
                        editText.setSelection(start);
                    }
                    IconStateHelper.refreshIconState(input.textInputLayout, input.textInputLayout.n0, input.textInputLayout.p0);
                }
                break;
            }
            case 7: {
                MainActivity activity = (MainActivity) target;

                // Rebuilds searchList from scratch: the list and counter are reset before the
                // query, and the cursor rows are then loaded by the BackgroundTask thread.
                String search = activity.edtCari.getText().toString();
                activity.searchList.clear();
                activity.counter = 0;

                // The readable database is stored in dbBuilder.third before the branch, because
                // the filtered query reads it from there.
                activity.dbBuilder.third = ((DbHelper) activity.dbBuilder.second)
                    .getReadableDatabase();

                // An empty search uses queryItems(). Otherwise the text goes in as a bound LIKE
                // parameter, so "ab" becomes "%ab%" and matches any nama_barang containing ab,
                // with quotes in the text treated as data.
                Cursor cursor = (search.equals("") || search.length() == 0)
                    ? activity.dbBuilder.queryItems()
                    : ((SQLiteDatabase) activity.dbBuilder.third).rawQuery("SELECT * FROM barang WHERE nama_barang LIKE ?", new String[]{"%" + search + "%"});

                cursor.moveToFirst();
                // The cursor is handed to the background task only when it has at least one row;
                // otherwise it is closed here.
                if (cursor.moveToFirst()) {
                    new Thread(new BackgroundTask(activity, 1, cursor)).start();
                } else {
                    cursor.close();
                }

                break;
            }
            case 8: {
                // Delegates to performAction on the MainActivity held as owner of the ClickAction
                // target.
                MainActivity activity = (MainActivity) ((ClickAction) target).owner;
                activity.performAction();
                break;
            }

            case 9: {
                Context context = (cart_activity) target;
                DbHelper dbAction = new DbHelper(context, 2);
                SQLiteDatabase db = dbAction.getReadableDatabase();
                int graphicCounter = 0;

                // Only the row count of keranjang is needed, so the cursor is closed before
                // branching. Checkout opens when the count is non-zero; otherwise a short toast is
                // shown.
                Cursor cursor = db.rawQuery("SELECT * FROM keranjang ORDER BY nama_barang", null);
                graphicCounter = cursor.getCount();
                cursor.close();

                if (graphicCounter != 0) {
                    Intent checkout = new Intent(context, payment.class);
                    context.startActivity(checkout);
                } else {
                    Toast.makeText(context.getApplicationContext(), "Empety cart", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 10: {
                // The task receives this handler together with 29.
                new Thread(new TaskRunnable(29, this)).start();
                break;
            }

            default: {
                final view_receipt context = (view_receipt) target;
                // The table is recreated and the connection closed before any navigation,
                // whichever path follows.
                context.dbActionBuilder = new DbActionBuilder(context.getApplicationContext(), 20);
                context.dbActionBuilder.openDatabase();
                context.dbActionBuilder.recreateTable();

                // close connection
                context.dbActionBuilder.close();

                // ads
                InterstitialAd mInterstitialAd = context.interstitialAd;
                ReceiptNavigationCallback callback = new ReceiptNavigationCallback(context);
                // The callback is installed only when the interstitial's c field holds a service.
                // A RemoteException from that call is logged, and the flow continues.
                un un = (un) mInterstitialAd;
                if (un != null) {
                    RemoteException e = null;
                    try {if (e != null) throw e;
                        RemoteAdService service = un.c;
                        if (service != null) {
                            service.setFullScreenCallback(new CallbackWrapper(callback));
                        }
                    } catch (RemoteException e1) {AdLogger.logError("#007 Could not call remote method.", e1);}
                }
                // With no loaded ad, navigates straight to MainActivity. FLAG_ACTIVITY_CLEAR_TOP
                // removes activities above an existing MainActivity, and this screen is finished
                // so Back does not return to it.
                if (context.interstitialAd != null) {
                    context.interstitialAd.show(context);
                } else {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    context.finish();
                    Log.d("AdMob", "Iklan Interstitial belum siap");
                }
            }

        }
    }

}
