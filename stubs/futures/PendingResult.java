// Stand-in for the AndroidX SettableFuture; no job reaches it.
package futures;

import java.util.concurrent.Executor;

public class PendingResult {
    public void i(Object result) {
    }

    public void j(Throwable error) {
    }

    public void addListener(Runnable listener, Executor executor) {
    }
}
