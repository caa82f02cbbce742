/*
 * Runs one of many unrelated small tasks picked by j, on the object k, which each branch casts to
 * the type it needs. Branches rebuild menus, step a self-reposting auto-scroll loop, check
 * invalidated tables and notify observers, run or delegate workers, report ad failures, expire a
 * stored app set ID, settle a bottom sheet, bind lists, and run CSV export or import with start
 * and finish messages. For receipts, the default branch posts a kind-28 TaskRunnable holding
 * itself to the payment screen and opens the receipt screen; that task later runs buildReceipt,
 * which draws cart items and totals into a PDF and converts it to JPG.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.CashTextWatcher;
import androidx.appcompat.widget.v1_2;
import androidx.appcompat.widget.CsvImporter;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.ads.mn;
import com.google.android.gms.internal.ads.vt;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brabelix.EasyReceiptAndInvoice.MainActivity;
import com.brabelix.EasyReceiptAndInvoice.R;
import com.brabelix.EasyReceiptAndInvoice.cart_activity;
import com.brabelix.EasyReceiptAndInvoice.other;
import com.brabelix.EasyReceiptAndInvoice.payment;
import com.brabelix.EasyReceiptAndInvoice.view_receipt;

import app.core.ChipGroupRef;
import app.core.DbActionBuilder;
import core.PdfImageConverter;
import core.ToolbarPanel;
import app.core.ViewClickHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import adclient.AdFailureTask;
import adclient.AdListenerProxy;
import adclient.InitFailureTask;
import adclient.LoaderFailureTask;

import adflow.PendingAdAction;

import adsupport.AdJob;
import adsupport.AdLog;
import adsupport.AdStartup;

import appset.AppSetIdCleaner;

import autoscroll.EdgeScrollHelper;
import autoscroll.ListScroll;
import autoscroll.RampScroller;

import cartflow.CartLoader;

import collection.ObserverIterator;
import collection.ObserverMap;


import dbsync.TableChangeTracker;

import drag.DragHelper;

import drawable.StateDrawable;

import futures.PendingResult;

import listing.ItemListLoader;

import menu.PanelMenu;

import app.receipt.CartAdapter;
import app.receipt.ExportFileButtonListener;
import app.receipt.ItemListAdapter;
import app.receipt.MainMenuClickListener;

import sheet.SheetSettleTask;

import sqlitebridge.FrameworkDatabase;


import viewsupport.ViewAnimation;

import workconstraints.ConstraintTracker;

import workcore.FailureResult;
import workcore.RetryResult;
import workcore.WorkLog;
import workcore.WorkResult;

import workmodel.WorkRecord;

import workruntime.WorkRuntime;

// Runnable whose behaviour is selected by j; k holds the object it acts on.
public final class TaskRunnable implements Runnable {
    /**
     * j picks the branch in run(). Values 0 to 28 have a case (25 and 26 share one). Any other
     * value goes to the default, which needs k to be a ViewClickHandler whose target is a payment
     * activity.
     */
    public final int j;
    /**
     * Each branch casts this to its own type, so it has to match what the case for j expects or
     * run() throws ClassCastException; for kind 28 it is the TaskRunnable that posted it from the
     * default branch.
     */
    public final Object k;

    /**
     * Stores kind and target as given, with no check that the target suits the kind; the mismatch
     * only shows when run() casts it.
     */
    public TaskRunnable(int kind, Object target) {
        this.j = kind;
        this.k = target;
    }

    /**
     * Fixes the kind at 19, so run() performs the app set ID expiry check on this cleaner.
     */
    public TaskRunnable(AppSetIdCleaner target) {
        this.j = 19;
        this.k = target;
    }

    // Reads the ids of invalidated tables and resets their flags.
    public final HashSet checkUpdatedTables() {
        // Collects the table id from column 0 of each flagged log row, then runs the tracker's
        // reset statement only if at least one id was found, so an empty result leaves the log
        // untouched; case 9 calls this inside a transaction when write-ahead logging is on, so the
        // read and the reset commit together.
        HashSet invalidatedIds = new HashSet();
        Cursor cursor = ((TableChangeTracker) k).database.query(new a0_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                invalidatedIds.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // The cursor is closed in finally, so a failing read does not leave it open while the
            // exception travels to case 9's handler.
            cursor.close();
        }
        if (!invalidatedIds.isEmpty()) {
            ((TableChangeTracker) k).resetStatement.execute();
        }
        return invalidatedIds;
    }

    // Builds the receipt PDF from the cart items and converts it to a JPG.
    private void buildReceipt() {
        // Here k is the TaskRunnable posted by the default branch, so runnable.k is the ViewClickHandler.
        // Running kind 28 with any other k fails this cast.
        TaskRunnable runnable = (TaskRunnable) k;
        // The serial comes from the current time: the pattern yyyy-MM-dd HH:mm:ss with dashes,
        // colons and the space removed leaves a 14-digit yyyyMMddHHmmss string, used both as the
        // receipt number and as the base name of the PDF and JPG files.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String formattedDate = df.format(c.getTime());
        formattedDate = formattedDate.replace("-","");
        formattedDate = formattedDate.replace(":","");
        formattedDate = formattedDate.replace(" ","");

        // Store the generated serial number in SharedPreferences
        SharedPreferences sharedPreferences = ((payment)((ViewClickHandler) runnable.k).target).getApplicationContext().getSharedPreferences(((payment)((ViewClickHandler) runnable.k).target).getPackageName() + "_temp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear() drops every other key in the temporary preferences file before the new serial is
        // stored, so "sn" is the only entry left there.
        editor.clear();
        editor.putString("sn", formattedDate);
        editor.apply();
        // Both files use the serial as their name, under the pdf and jpg folders of the external
        // files directory's package-named subfolder.
        File pdf_file = new File(((payment)((ViewClickHandler) runnable.k).target).getExternalFilesDir(null) + File.separator + ((payment)((ViewClickHandler) runnable.k).target).getPackageName() + File.separator + "pdf", formattedDate + ".pdf");
        File jpg_file = new File(((payment)((ViewClickHandler) runnable.k).target).getExternalFilesDir(null) + File.separator + ((payment)((ViewClickHandler) runnable.k).target).getPackageName() + File.separator + "jpg", formattedDate + ".jpg");

        androidx.emoji2.text.CsvExporter csvExporter = ((payment)((ViewClickHandler) runnable.k).target).csvExporter;
        PdfDocument doc = new PdfDocument();
        int current_height = 0;
        // Item rows come from queryItems on a newly opened helper built on the exporter's context.
        DbActionBuilder dbHelper = new DbActionBuilder(csvExporter.context, 20);
        dbHelper.openDatabase();
        Cursor cursor = dbHelper.queryItems();
        // This result is ignored; the later moveToFirst check decides whether any rows, totals and
        // footers are drawn at all.
        cursor.moveToFirst();

        // create a Paint instance
        Paint textHeadPaint = new Paint();
        Paint textBodyPaint = new Paint();
        Paint textHeadPaint2 = new Paint();
        Paint textHeadPaint3 = new Paint();
        // create the page info object
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, 1).create();

        // apply the text style
        textHeadPaint2.setTextAlign(Paint.Align.CENTER);
        textHeadPaint2.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));
        textHeadPaint2.setTextSize(23);
        textHeadPaint.setTextAlign(Paint.Align.CENTER);
        textHeadPaint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL));
        textHeadPaint.setTextSize(20);
        textBodyPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        textBodyPaint.setTextSize(15);
        textHeadPaint3.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        textHeadPaint3.setTextSize(12);
        // Start page
        PdfDocument.Page page = doc.startPage(pageInfo);

        // create a Canvas object
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();

        // Header and footer lines come from the main preferences file; a missing key gives an
        // empty string, which draws nothing but keeps its slot on the page.
        SharedPreferences mainSharedPreferences = csvExporter.context.getSharedPreferences(csvExporter.context.getPackageName() + "_pref", Context.MODE_PRIVATE);
        String header1 = mainSharedPreferences.getString("header1","");
        String header2 = mainSharedPreferences.getString("header2","");
        String header3 = mainSharedPreferences.getString("header3","");
        String footer1 = mainSharedPreferences.getString("footer1","");
        String footer2 = mainSharedPreferences.getString("footer2","");
        String footer3 = mainSharedPreferences.getString("footer3","");

        // Get the serial number from SharedPreferences
        SharedPreferences tempSharedPreferences = csvExporter.context.getSharedPreferences(csvExporter.context.getPackageName() + "_temp", Context.MODE_PRIVATE);
        String serialNumber = tempSharedPreferences.getString("sn","");

        // draw some text
        final int textColor = csvExporter.context.getColor(R.color.black);
        textBodyPaint.setColor(textColor);
        canvas.drawText(header1, 297, 30, textHeadPaint2);
        canvas.drawText(header2, 297, 70, textHeadPaint2);
        canvas.drawText(header3, 297, 110, textHeadPaint2);
        canvas.drawText("Receipt no. : "+serialNumber, 20, 140, textHeadPaint3);
        canvas.drawText("--------------------------------------------------------------------------------", 297, 170, textHeadPaint);
        canvas.drawText("ITEM", 100, 200, textBodyPaint);
        canvas.drawText("PRICE", 250, 200, textBodyPaint);
        canvas.drawText("QTY", 350, 200, textBodyPaint);
        canvas.drawText("TOTAL", 450, 200, textBodyPaint);

        // Check if the cursor is not empty
        if (cursor.moveToFirst()) {
            // Loop through each row of the cursor
            do {
                // Get the value of the specific fields for the current row
                String value1 = cursor.getString(cursor.getColumnIndex("nama_barang"));
                String value2 = cursor.getString(cursor.getColumnIndex("harga"));
                String value3 = cursor.getString(cursor.getColumnIndex("jml"));
                String value4 = cursor.getString(cursor.getColumnIndex("total"));

                // Calculate the position to draw the values on the PDF page
                int y = 270 + current_height * 30;

                // Draw the values on the PDF page
                canvas.drawText(value1, 50, y, textBodyPaint);
                canvas.drawText(value2, 250, y, textBodyPaint);
                canvas.drawText(value3, 350, y, textBodyPaint);
                canvas.drawText(value4, 450, y, textBodyPaint);

                // Increase the starting Y position for the next row
                current_height++;
            } while (cursor.moveToNext()); // Move to the next row

            // Y offset of the summary block below the item rows
            int bottom = current_height*30 + 30;
            canvas.drawText("----------------------------------------------------------------------------", 297, bottom + 240, textHeadPaint);
            // Each label is followed by the amount shown on the payment screen.
            canvas.drawText("TOTAL ", 100, bottom + 280, textBodyPaint);
            canvas.drawText(": " + ((payment)((ViewClickHandler) runnable.k).target).totalPayment.getText(), 200, bottom + 280, textBodyPaint);
            canvas.drawText("CASH ", 100, bottom + 310, textBodyPaint);
            canvas.drawText(": " + ((payment)((ViewClickHandler) runnable.k).target).cashPayment.getText(), 200, bottom + 310, textBodyPaint);
            canvas.drawText("BALANCE ", 100, bottom + 340, textBodyPaint);
            canvas.drawText(": " + ((payment)((ViewClickHandler) runnable.k).target).balancePayment.getText(), 200, bottom + 340, textBodyPaint);
            canvas.drawText("----------------------------------------------------------------------------", 297, bottom + 370, textHeadPaint);

            canvas.drawText(footer1, 297, bottom + 400, textHeadPaint);
            canvas.drawText(footer2, 297, bottom + 430, textHeadPaint);
            canvas.drawText(footer3, 297, bottom + 460, textHeadPaint);

            // finish the page
            doc.finishPage(page);

            // directory that holds the PDF receipts
            File receiptPath = new File(csvExporter.context.getExternalFilesDir(null) + File.separator + csvExporter.context.getPackageName() + File.separator + "pdf");

            try {
                // create the directory if it doesn't exist
                if (!receiptPath.exists()) {
                    // mkdir creates a single directory level and its boolean result is not
                    // checked; a failure surfaces as the IOException from FileOutputStream, which
                    // is logged below.
                    receiptPath.mkdir();
                }

                // Try-with-resources closes the stream after writeTo, also when writing throws.
                try (FileOutputStream fos = new FileOutputStream(pdf_file)) {
                    doc.writeTo(fos);
                }
            }
            catch (IOException e) {
                Log.d("PDF_ERROR", e.toString());
            }
        }
        // The document, cursor and database are closed on both paths, after writeTo when there was one.
        doc.close();
        cursor.close();
        dbHelper.close();
        try {
            // Conversion runs after the document is closed, on both paths; its IOException is
            // logged, not rethrown.
            PdfImageConverter.convert(pdf_file,jpg_file);
        } catch (IOException e) {
            Log.e("JPG_ERROR", e.toString());
        }
    }

    @Override
    public final void run() {
        // Every case ends in return, so no case falls into the next one; only 25 and 26 share a
        // body on purpose.
        switch (this.j) {
            case 0:
                try {
                    j_2.i((j_2)this.k);
                    return;
                }
                catch (IllegalStateException e) {
                    // TextUtils.equals also accepts a null message, which compares unequal; only
                    // this exact text is swallowed, and any other IllegalStateException is
                    // rethrown.
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                }
            case 1: {
                ToolbarPanel panel = (ToolbarPanel)this.k;
                final Window.Callback callback = panel.windowCallback;
                final Menu menu = panel.getMenu();
                PanelMenu panelMenu;
                if (menu instanceof PanelMenu) {
                    panelMenu = (PanelMenu)menu;
                }
                else {
                    panelMenu = null;
                }
                // When the menu is a PanelMenu, dispatching is stopped before it is cleared and
                // refilled and started again in finally, so an exception from a callback cannot
                // leave it stopped.
                if (panelMenu != null) {
                    panelMenu.stopDispatchingChanges();
                }
                try {
                    menu.clear();
                    // If either callback returns false the menu is cleared again and ends up
                    // empty; with short-circuit evaluation onPreparePanel is not called when
                    // onCreatePanelMenu already returned false.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                }
                finally {
                    if (panelMenu != null) {
                        panelMenu.startDispatchingChanges();
                    }
                }
                return;
            }
            case 2: {
                StateDrawable drawable = (StateDrawable)this.k;
                // refresh(true) runs before invalidateSelf so the redraw that follows uses the
                // refreshed state.
                drawable.refresh(true);
                drawable.invalidateSelf();
                return;
            }
            case 3: {
                v1_2 widget = (v1_2)this.k;
                // u is set to null before drawableStateChanged, so that call already sees the
                // cleared field.
                widget.u = null;
                widget.drawableStateChanged();
                return;
            }
            case 4: {
                final ActionMenuView menuView = ((Toolbar)this.k).j;
                // Either the menu view or its presenter may be null, and then nothing happens.
                if (menuView != null) {
                    final androidx.appcompat.widget.m_2 presenter = menuView.C;
                    if (presenter != null) {
                        presenter.l();
                    }
                }
                return;
            }
            case 5: {
                final EdgeScrollHelper helper = (EdgeScrollHelper)this.k;
                // Each run handles one animation frame and reposts itself through postOnAnimation;
                // the loop ends only by returning without reposting, when animating is false or
                // the scroll counts as finished.
                if (helper.animating) {
                    if (helper.needsReset) {
                        // needsReset restarts the ramp: start and delta times become now, stopTime
                        // -1 means no stop has been requested, and stopValue is set to 0.5.
                        helper.needsReset = false;
                        final RampScroller restarted = helper.scroller;
                        restarted.deltaTime = (restarted.startTime = AnimationUtils.currentAnimationTimeMillis());
                        restarted.stopTime = -1L;
                        restarted.stopValue = 0.5f;
                    }
                    final RampScroller scroller = helper.scroller;
                    // Finished when a stop time is set and its ramp-down period has passed, or
                    // when shouldAnimate returns false; animating is then cleared, so a later post
                    // of this runnable exits at once.
                    final boolean finished = (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) || !helper.shouldAnimate();
                    if (finished) {
                        helper.animating = false;
                        return;
                    }
                    if (helper.needsCancel) {
                        helper.needsCancel = false;
                        final long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 3 is MotionEvent.ACTION_CANCEL; a synthetic cancel at position
                        // 0,0 goes to the target once, since needsCancel is cleared first, and the
                        // event is recycled after use.
                        final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        helper.target.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    // deltaTime is zero only while the scroller was never started; the reset
                    // branch above also sets it.
                    if (scroller.deltaTime == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    final float value = scroller.getValueAt(currentAnimationTimeMillis);
                    final long elapsed = currentAnimationTimeMillis - scroller.deltaTime;
                    // deltaTime moves to now after elapsed is taken, so the next frame measures
                    // only its own interval.
                    scroller.deltaTime = currentAnimationTimeMillis;
                    // The factor 4v(1-v) is 0 at v=0 and v=1 and peaks at 1 when v=0.5; for
                    // example 16 ms elapsed, v=0.5 and velocityY 2 give 16 × 1 × 2 = 32 pixels,
                    // truncated toward zero by the int cast.
                    ListScroll.scrollBy(helper.list, (int)(elapsed * (value * 4.0f + -4.0f * value * value) * scroller.velocityY));
                    ViewAnimation.postOnAnimation(helper.target, this);
                    return;
                }
                return;
            }
            case 6: {
                ((DragHelper)this.k).setDragState(0);
                return;
            }
            case 7: {
                Object pending;
                // f is read and replaced with x_2.k while holding a's monitor, and e gets the old
                // value only after the lock is released, so e never runs under that lock.
                synchronized (((x_2)this.k).a) {
                    pending = ((x_2)this.k).f;
                    ((x_2)this.k).f = x_2.k;
                }
                ((x_2)this.k).e(pending);
                return;
            }
            case 8: {
                final b0_2 lifecycleOwner = (b0_2)this.k;
                // ON_PAUSE needs k to be 0 and sets l; ON_STOP needs j to be 0 as well as l, so it
                // can follow a pause from this run or from an earlier one, and m is set only after
                // it is dispatched.
                if (lifecycleOwner.k == 0) {
                    lifecycleOwner.l = true;
                    lifecycleOwner.o.K(androidx.lifecycle.k_2.ON_PAUSE);
                }
                if (lifecycleOwner.j == 0 && lifecycleOwner.l) {
                    lifecycleOwner.o.K(androidx.lifecycle.k_2.ON_STOP);
                    lifecycleOwner.m = true;
                }
                return;
            }
            case 9: {
                final TableChangeTracker tracker = (TableChangeTracker)this.k;
                Set invalidatedIds = null;
                // The read lock on closeLock is held for the whole check and released in finally;
                // observers are notified only after it is released.
                final Lock readLock = tracker.database.closeLock.readLock();
                try {
                    readLock.lock();
                    // ensureInitialized has to succeed first; compareAndSet then lets only one run
                    // consume each pending-refresh request, and when the writable database is
                    // inside a transaction nothing is read even though the flag was already
                    // cleared.
                    if (tracker.ensureInitialized() && tracker.pendingRefresh.compareAndSet(true, false) && !((FrameworkDatabase)tracker.database.openHelper.getWritableDatabase()).database.inTransaction()) {
                        // With write-ahead logging the read and the reset share one transaction,
                        // marked successful after checkUpdatedTables returns and ended in finally
                        // either way.
                        if (tracker.database.writeAheadLogging) {
                            final FrameworkDatabase database = (FrameworkDatabase)tracker.database.openHelper.getWritableDatabase();
                            database.beginTransaction();
                            try {
                                invalidatedIds = this.checkUpdatedTables();
                                database.setTransactionSuccessful();
                            }
                            finally {
                                database.endTransaction();
                            }
                        }
                        else {
                            invalidatedIds = this.checkUpdatedTables();
                        }
                    }
                }
                catch (IllegalStateException | SQLiteException ex) {
                    // On a closed or failing database the error is only logged; invalidatedIds
                    // stays null, so no observer is called.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex);
                }
                finally {
                    readLock.unlock();
                }
                // Observers are walked under the map's monitor, and each one receives the same set
                // of ids.
                if (invalidatedIds != null && !invalidatedIds.isEmpty()) {
                    final ObserverMap observers = tracker.observers;
                    synchronized (observers) {
                        final ObserverIterator iterator = (ObserverIterator)tracker.observers.iterator();
                        while (iterator.hasNext()) {
                            ((TableChangeTracker.Observer) iterator.next()).onInvalidated(invalidatedIds);
                        }
                    }
                }
                return;
            }
            case 10: {
                // The result of doWork goes to o_2.i; a Throwable from doWork or from that call is
                // handed to o_2.j instead.
                final Worker worker = (Worker)this.k;
                try {
                    final WorkResult result = worker.doWork();
                    worker.o_2.i(result);
                }
                catch (Throwable t) {
                    worker.o_2.j(t);
                }
                return;
            }
            case 11: {
                // Each path hands r a result or starts the delegate: an empty class name, a null
                // delegate from the factory or no stored work record gives FailureResult, and
                // unmet constraints give RetryResult.
                final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker)this.k;
                final String delegateClassName = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(delegateClassName)) {
                    WorkLog.get().warn(ConstraintTrackingWorker.t, "No worker to delegate to.");
                    constraintTrackingWorker.r.i(new FailureResult());
                }
                else if ((constraintTrackingWorker.s = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), delegateClassName, constraintTrackingWorker.o)) == null) {
                    WorkLog.get().info(ConstraintTrackingWorker.t, "No worker to delegate to.");
                    constraintTrackingWorker.r.i(new FailureResult());
                }
                else {
                    final WorkRecord workRecord = WorkRuntime.from(constraintTrackingWorker.getApplicationContext()).store.specs().find(constraintTrackingWorker.getId().toString());
                    if (workRecord != null) {
                        final ConstraintTracker tracker = new ConstraintTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                        // Constraints are tracked for this one record only, and allMet is checked
                        // for the same id straight away.
                        tracker.track((Collection)Collections.singletonList(workRecord));
                        if (tracker.allMet(constraintTrackingWorker.getId().toString())) {
                            WorkLog.get().info(ConstraintTrackingWorker.t, String.format("Constraints met for delegate %s", delegateClassName));
                            try {
                                final PendingResult startWork = constraintTrackingWorker.s.startWork();
                                // A listener is attached to the delegate's pending result and runs
                                // on the background executor.
                                startWork.addListener(new androidx.appcompat.widget.j_2(constraintTrackingWorker, 10, startWork), constraintTrackingWorker.getBackgroundExecutor());
                            }
                            catch (Throwable t2) {
                                final Throwable[] errors = {t2};
                                WorkLog.get().info(ConstraintTrackingWorker.t, String.format("Delegated worker %s threw exception in startWork.", delegateClassName), errors);
                                // If startWork throws, q, read under p's monitor, picks
                                // RetryResult when set and FailureResult otherwise.
                                synchronized (constraintTrackingWorker.p) {
                                    if (constraintTrackingWorker.q) {
                                        WorkLog.get().info(ConstraintTrackingWorker.t, "Constraints were unmet, Retrying.");
                                        constraintTrackingWorker.r.i(new RetryResult());
                                    }
                                    else {
                                        constraintTrackingWorker.r.i(new FailureResult());
                                    }
                                }
                            }
                        }
                        else {
                            WorkLog.get().info(ConstraintTrackingWorker.t, String.format("Constraints not met for delegate %s. Requesting retry.", delegateClassName));
                            constraintTrackingWorker.r.i(new RetryResult());
                        }
                    }
                    else {
                        constraintTrackingWorker.r.i(new FailureResult());
                    }
                }
                return;
            }
            case 12: {
                final AdListenerProxy listener = ((LoaderFailureTask)this.k).loader.listener;
                // A null listener means nothing is reported; a RemoteException from the call is
                // logged rather than thrown, and the same holds for the next branch.
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                        return;
                    }
                    catch (RemoteException ex) {
                        AdLog.error("Could not notify onAdFailedToLoad event.", ex);
                    }
                }
                return;
            }
            case 13: {
                final AdListenerProxy listener = ((AdFailureTask)this.k).listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                        return;
                    }
                    catch (RemoteException ex) {
                        AdLog.error("Could not notify onAdFailedToLoad event.", ex);
                    }
                }
                return;
            }
            case 14: {
                final mn listener = ((InitFailureTask)this.k).listener;
                // With a listener present, k3 is given an empty list; a RemoteException is logged.
                if (listener != null) {
                    try {
                        listener.k3(Collections.emptyList());
                    }
                    catch (RemoteException ex) {
                        AdLog.error("Could not notify onComplete event.", ex);
                    }
                }
                return;
            }
            case 15: {
                final vt vt = (vt)this.k;
                // A null target skips the call; a RemoteException from A is logged as a warning.
                if (vt != null) {
                    try {
                        vt.A(1);
                        return;
                    }
                    catch (RemoteException ex2) {
                        AdLog.warning("#007 Could not call remote method.", ex2);
                    }
                }
                return;
            }
            case 16: {
                ((PendingAdAction)this.k).perform();
                return;
            }
            case 17: {
                final AdStartup startup = (AdStartup)this.k;
                Thread.currentThread();
                startup.start();
                return;
            }
            case 18: {
                ((AdJob)this.k).execute();
                return;
            }
            case 19: {
                final AppSetIdCleaner cleaner = (AppSetIdCleaner)this.k;
                // The value -1 means no last-used time was ever stored,
                // and then nothing is cleared.
                final long lastUsed = cleaner.context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getLong("app_set_id_last_used_time", -1L);
                long expiry = -1L;
                if (lastUsed != -1L) {
                    // The expiry is the stored time plus a fixed offset in milliseconds, compared
                    // against System.currentTimeMillis; a current time exactly equal to it does
                    // not clear anything.
                    expiry = lastUsed + 33696000000L;
                }
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    final Context context = cleaner.context;
                    // commit writes synchronously and returns false on failure, which is logged;
                    // the two keys are removed in separate commits, so a failure on the first
                    // still lets the second run.
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id").commit()) {
                        final String value = String.valueOf(context.getPackageName());
                        // An empty package name gives the message without a suffix; otherwise the
                        // name is appended.
                        Log.e("AppSet", (value.length() != 0) ? "Failed to clear app set ID generated for App ".concat(value) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        final String value2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", (value2.length() != 0) ? "Failed to clear app set ID last used time for App ".concat(value2) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            case 20: {
                final SheetSettleTask task = (SheetSettleTask)this.k;
                // pending is cleared first; while the drag helper keeps settling, settleTo is
                // called again with the same target, otherwise C applies the target only when J is
                // 2.
                task.pending = false;
                final DragHelper dragHelper = ((BottomSheetBehavior)task.behavior).K;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    task.settleTo(task.targetState);
                }
                else {
                    final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)task.behavior;
                    if (bottomSheetBehavior.J == 2) {
                        bottomSheetBehavior.C(task.targetState);
                    }
                }
                return;
            }
            case 21: {
                // "input_method" is the Context.INPUT_METHOD_SERVICE name; SHOW_IMPLICIT asks for
                // the keyboard without forcing it.
                View view = (View)this.k;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 22: {
                final MainActivity activity = ((ItemListLoader)this.k).activity;
                // Each run makes a new layout manager and adapter, the manager set before the
                // adapter, with the adapter built over the activity's current searchList.
                final LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                activity.rvListBarang.setLayoutManager(layoutManager);

                final ItemListAdapter adapter = new ItemListAdapter(activity, activity.searchList);
                activity.rvListBarang.setAdapter(adapter);
                return;
            }
            case 23: {
                final cart_activity cartActivity = ((CartLoader)this.k).activity;
                // Same order as the item list: a new manager, then a new adapter over the
                // activity's cartItems.
                final LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                cartActivity.rvCartItems.setLayoutManager(layoutManager);
                final CartAdapter cartAdapter = new CartAdapter(cartActivity, cartActivity.cartItems);
                cartActivity.rvCartItems.setAdapter(cartAdapter);
                return;
            }
            case 24: {
                // Status 0 and message 0 mark the start; the file name is the typed text plus
                // ".csv", so "sales" becomes "sales.csv".
                final other activity = ((MainMenuClickListener)((ExportFileButtonListener)this.k).owner).activity;
                activity.status = 0;
                final Handler handler = activity.handler;
                handler.sendMessage(handler.obtainMessage(0));
                try {
                    // Any export exception is shown, and the finishing state 1 is always sent.
                    new androidx.emoji2.text.CsvExporter(activity.getApplicationContext(),0).export(((ExportFileButtonListener)this.k).fileNameInput.getText().toString() + ".csv");
                } catch (Exception e) {
                    // An export error is shown to the user; the progress state is reset below
                    activity.runOnUiThread(() -> Toast.makeText(activity, "export failed", Toast.LENGTH_LONG).show());
                }
                // Queued 0 messages are removed before state 1 is sent, so a late start message
                // cannot be handled after the finish message.
                handler.removeMessages(0);
                activity.status = 1;
                handler.sendMessage(handler.obtainMessage(1));
                return;
            }
            case 25:
            case 26: {
                // Uses the same start and finish messages as export; the typed text is parsed as a
                // Uri, importCsv runs before CsvImporter.importItems, and only an IOException is
                // caught.
                final other activity = ((ChipGroupRef)((ExportFileButtonListener) this.k).owner).activity;
                activity.status = 0;
                activity.handler.sendMessage(activity.handler.obtainMessage(activity.status));
                try {
                    activity.importCsv(Uri.parse(((ExportFileButtonListener)this.k).fileNameInput.getText().toString()));
                    new CsvImporter(activity.getApplicationContext()).importItems();
                } catch (IOException e) {
                    // A failed load is shown to the user, and state 1 is still sent.
                    activity.runOnUiThread(() -> Toast.makeText(activity, "import failed", Toast.LENGTH_LONG).show());
                }
                activity.handler.removeMessages(0);
                activity.status = 1;
                activity.handler.sendMessage(activity.handler.obtainMessage(activity.status));
                return;
            }
            case 27: {
                final payment payment_act = (payment)this.k;
                // The total is calculateTotal formatted with the default locale's currency format;
                // each run adds another watcher to the cash field.
                payment_act.totalPayment.setText(NumberFormat.getCurrencyInstance().format(payment_act.calculateTotal()));
                payment_act.cashPayment.addTextChangedListener(new CashTextWatcher(3, payment_act));
                return;
            }
            case 28: {
                // Reached only through the runnable posted by the default branch, whose k is the
                // outer TaskRunnable that buildReceipt unwraps.
                this.buildReceipt();
                return;
            }
            default: {
                ((payment)((ViewClickHandler)this.k).target).viewReceipt.post(new TaskRunnable(28, this));
                Thread.currentThread().interrupt();
                // The receipt screen starts only when total, cash and balance are all non-empty,
                // and their texts go in as the string extras "total", "cash" and "balance".
                if (!((payment)((ViewClickHandler)this.k).target).totalPayment.getText().toString().isEmpty() && !((payment)((ViewClickHandler)this.k).target).cashPayment.getText().toString().isEmpty() && !((payment)((ViewClickHandler)this.k).target).balancePayment.getText().toString().isEmpty()) {
                    final Intent intent = new Intent((payment)((ViewClickHandler)this.k).target, view_receipt.class);
                    intent.putExtra("total", ((payment)((ViewClickHandler)this.k).target).totalPayment.getText().toString());
                    intent.putExtra("cash", ((payment)((ViewClickHandler)this.k).target).cashPayment.getText().toString());
                    intent.putExtra("balance", ((payment)((ViewClickHandler)this.k).target).balancePayment.getText().toString());
                    ((payment)((ViewClickHandler)this.k).target).startActivity(intent);
                }
                return;
            }
        }
    }
}
