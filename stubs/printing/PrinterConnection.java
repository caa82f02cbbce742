// Stand-in for the ESC/POS printer library's open printer connection.
package printing;

import connection.Connection;

public class PrinterConnection {
    public final Connection channel;

    public PrinterConnection(Connection channel) {
        this.channel = channel;
    }
}
