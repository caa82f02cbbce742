// Stand-in for the ESC/POS printer library's Bluetooth connection: an RFCOMM socket.
package connection;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;

public class Connection {
    public final BluetoothSocket socket;

    public Connection(BluetoothSocket socket) {
        this.socket = socket;
    }

    public void disconnect() throws IOException {
        socket.close();
    }
}
