// Stand-in for AndroidX WorkManager main thread executor; no job reaches it.
package tasks;

public class MainThreadExecutor {
    public MainThreadExecutor(Object owner) {
    }
}
