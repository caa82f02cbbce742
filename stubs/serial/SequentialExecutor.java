// Stand-in for AndroidX WorkManager SerialExecutor; no job reaches it.
package serial;

import java.util.concurrent.ExecutorService;

public class SequentialExecutor {
    public final ExecutorService executor;

    public SequentialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public void execute(Runnable command) {
        executor.execute(command);
    }
}
