// Stand-in for the ESC/POS printer library's connection callback.
package connection;

import errors.ConnectError;

public abstract class ConnectionCallback {
    public abstract void onConnected(Object connection);

    public abstract void onConnectFailed(ConnectError error);
}
