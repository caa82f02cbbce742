// Stand-in for the ESC/POS printer library's Bluetooth printer: the bonded device.
package printer;

import android.bluetooth.BluetoothDevice;

public class PrinterDevice {
    public final BluetoothDevice device;

    public PrinterDevice(BluetoothDevice device) {
        this.device = device;
    }
}
