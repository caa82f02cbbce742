// Stand-in for the ESC/POS printer library's printer: print writes the formatted text to the device's RFCOMM socket.
package printing;

import connection.Connection;
import printer.PrinterDevice;

import java.io.IOException;
import java.util.UUID;

public class ReceiptPrinter {
    public final PrinterDevice printer;
    public PrinterConnection connection;

    public ReceiptPrinter(PrinterDevice printer) {
        this.printer = printer;
    }

    public void print(String text) throws IOException {
        Connection channel = new Connection(printer.device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")));
        channel.socket.connect();
        connection = new PrinterConnection(channel);
        channel.socket.getOutputStream().write(text.getBytes());
        channel.socket.getOutputStream().flush();
    }
}
