// Stand-in for the ESC/POS printer library's printer: print lays the markup out in 32-character lines and writes them to the device's RFCOMM socket.
package printing;

import connection.Connection;
import printer.PrinterDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ReceiptPrinter {
    /** Characters on a line of a 58 mm printer. */
    private static final int WIDTH = 32;

    public final PrinterDevice printer;
    public PrinterConnection connection;

    public ReceiptPrinter(PrinterDevice printer) {
        this.printer = printer;
    }

    /**
     * Places each [L], [C] or [R] column of a line at the left, centre or right of it (a line without
     * a marker as it is), and turns each <b> into ESC E 1, bold on, and each </b> into ESC E 0, bold off.
     */
    public void print(String text) throws IOException {
        Connection channel = new Connection(printer.device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")));
        channel.socket.connect();
        connection = new PrinterConnection(channel);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String line : text.split("\n")) {
            int used = 0;
            for (String column : line.split("(?=\\[[LCR]\\])")) {
                String body = column.replaceFirst("^\\[[LCR]\\]", "");
                int width = body.replaceAll("</?b>", "").length();
                int at = column.startsWith("[C]") ? (WIDTH - width) / 2 : column.startsWith("[R]") ? WIDTH - width : used;
                for (; used < at; used++) {
                    out.write(' ');
                }
                for (String part : body.split("(?=</?b>)")) {
                    if (part.startsWith("<b>") || part.startsWith("</b>")) {
                        out.write(new byte[]{0x1B, 'E', (byte) (part.startsWith("<b>") ? 1 : 0)});
                        part = part.substring(part.indexOf('>') + 1);
                    }
                    out.write(part.getBytes());
                }
                used += width;
            }
            out.write('\n');
        }
        channel.socket.getOutputStream().write(out.toByteArray());
        channel.socket.getOutputStream().flush();
    }
}
