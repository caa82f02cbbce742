package com.brabelix.EasyReceiptAndInvoice;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.UUID;

@Config(shadows = {PdfShadow.class, PdfShadow.Renderer.class})
public class ReceiptTest extends AppTest {

    private File jpg(payment pay) {
        String serial = app.getSharedPreferences(app.getPackageName() + "_temp", 0).getString("sn", "");
        return new File(pay.getExternalFilesDir(null), app.getPackageName() + "/jpg/" + serial + ".jpg");
    }

    private view_receipt receipt(payment pay) {
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        return next(pay, view_receipt.class);
    }

    private static BluetoothDevice device(String name, int deviceClass) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:0" + (deviceClass & 7));
        shadowOf(device).setName(name);
        shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class, ClassParameter.from(int.class, deviceClass)));
        return device;
    }

    /** Grants the print permissions and pairs a printer, an uncategorised imaging device and a phone. */
    private BluetoothDevice printers() {
        shadowOf(app).grantPermissions(BLUETOOTH_CONNECT, BLUETOOTH_SCAN, ACCESS_FINE_LOCATION);
        BluetoothDevice printer = device("Printer", 0x680);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(asList(printer, device("Phone", 0x20c))));
        return printer;
    }

    @Test
    public void showsTheImageOfTheStoredSerialWithRoom() throws Exception {
        payment pay = paid("10");
        try (FileOutputStream out = new FileOutputStream(jpg(pay))) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        view_receipt shown = receipt(pay);
        waitUntil(() -> shown.imageReceipt.getDrawable() != null);
        assertEquals(30, ((BitmapDrawable) shown.imageReceipt.getDrawable()).getBitmap().getHeight());
        layOut(shown);
        assertTrue(shown.imageReceipt.getHeight() > 0);
    }

    @Test
    public void printAsksOneMissingPermissionAtATime() {
        view_receipt receipt = receipt(paid("10"));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AlertDialog cartDialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(receipt).clickMenuItem(R.id.print);
        ShadowActivity.PermissionsRequest request = shadowOf(receipt).getLastRequestedPermission();
        assertArrayEquals(new String[]{BLUETOOTH_CONNECT}, request.requestedPermissions);
        assertEquals(3, request.requestCode);

        shadowOf(app).grantPermissions(BLUETOOTH_CONNECT);
        receipt.onRequestPermissionsResult(3, new String[]{BLUETOOTH_CONNECT}, new int[]{PackageManager.PERMISSION_GRANTED});
        request = shadowOf(receipt).getLastRequestedPermission();
        assertArrayEquals(new String[]{BLUETOOTH_SCAN}, request.requestedPermissions);
        receipt.onRequestPermissionsResult(4, new String[]{BLUETOOTH_SCAN}, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(request, shadowOf(receipt).getLastRequestedPermission());

        shadowOf(app).grantPermissions(BLUETOOTH_SCAN);
        receipt.onRequestPermissionsResult(4, new String[]{BLUETOOTH_SCAN}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, shadowOf(receipt).getLastRequestedPermission().requestedPermissions);
        assertSame(cartDialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void printListsBondedPrintersOnlyWhileBluetoothIsOn() {
        view_receipt receipt = receipt(paid("10"));
        printers();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        AlertDialog cartDialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(receipt).clickMenuItem(R.id.print);
        assertSame(cartDialog, ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(receipt).clickMenuItem(R.id.print);
        assertEquals(asList("Default printer", "Printer"), asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertNull(receipt.printerDevice);
    }

    @Test
    public void printSendsTheReceiptLaidOutInPrinterLines() throws Exception {
        withSettings("Corner Shop", "Corner Shop", "Main Street 1", "Town", "Thank you", "Come again", "Bye");
        view_receipt receipt = receipt(paid("10"));
        BluetoothDevice printer = printers();
        shadowOf(receipt).clickMenuItem(R.id.print);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        InputStream sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
        StringBuilder printed = new StringBuilder();
        while (!printed.toString().endsWith(" Bye\n")) {
            printed.append((char) sink.read());
        }
        NumberFormat currency = NumberFormat.getCurrencyInstance();
        assertEquals(centred("Corner Shop") + centred("Main Street 1") + centred("Town") + "Receipt no.\n" + receipt.pendingId + "\n\n"
                + "\u001bE\u0001Pen\u001bE\u0000\n" + sides(currency.format(2.5) + " x 2", currency.format(5))
                + centred("--------------------") + sides("Total", currency.format(5)) + sides("Cash", currency.format(10))
                + sides("Balance", currency.format(5)) + centred("Thank you") + centred("Come again") + centred("Bye"), printed.toString());
    }

    /** A 32-character printer line with the text centred. */
    private static String centred(String text) {
        return " ".repeat((32 - text.length()) / 2) + text + "\n";
    }

    /** A 32-character printer line with one text at the left and one at the right. */
    private static String sides(String left, String right) {
        return left + " ".repeat(32 - left.length() - right.length()) + right + "\n";
    }

    @Test
    public void printFailureAsksToTryAgain() throws IOException {
        view_receipt receipt = receipt(paid("10"));
        printers().createRfcommSocketToServiceRecord(UUID.randomUUID()).close();
        shadowOf(receipt).clickMenuItem(R.id.print);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitUntil(() -> "unable to print, please try again".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareSendsAContentUriThatOpensNamesAndTypesTheImage() throws Exception {
        payment pay = paid("10");
        try (FileOutputStream out = new FileOutputStream(jpg(pay))) {
            out.write(new byte[]{1, 2, 3});
        }
        view_receipt receipt = receipt(pay);
        shadowOf(receipt).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(receipt).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
        assertEquals("image/jpeg", app.getContentResolver().getType(uri));
        try (Cursor file = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(jpg(pay).getName(), file.getString(file.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(3, file.getLong(file.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void finishEmptiesTheCartAndReturnsToTheItems() {
        view_receipt receipt = receipt(paid("10"));
        receipt.finishButton.performClick();
        assertTrue(query(2, "SELECT * FROM keranjang").isEmpty());
        Intent main = shadowOf(receipt).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
        assertTrue(receipt.isFinishing());

        view_receipt closed = Robolectric.buildActivity(view_receipt.class, receipt.getIntent()).setup().get();
        new app.receipt.ReceiptNavigationCallback(closed).returnToMainOnClose();
        assertEquals(MainActivity.class.getName(), shadowOf(closed).getNextStartedActivity().getComponent().getClassName());
        assertTrue(closed.isFinishing());
    }

    @Test
    public void bannerFollowsTheCounter() {
        view_receipt receipt = receipt(paid("10"));
        assertNotNull(((AdView) receipt.findViewById(R.id.banner_view_receipt)).listener);
        app.getSharedPreferences(app.getPackageName() + "_log_counter_baner", 0).edit()
                .putInt("count", 1).putLong("expdate", System.currentTimeMillis() + 60000).commit();
        view_receipt again = Robolectric.buildActivity(view_receipt.class, receipt.getIntent()).setup().get();
        assertNull(((AdView) again.findViewById(R.id.banner_view_receipt)).listener);
        assertFalse(again.isFinishing());
    }
}
