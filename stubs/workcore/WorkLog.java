// Stand-in for the WorkManager Logger; no job reaches it.
package workcore;

public class WorkLog {
    public static WorkLog get() {
        return new WorkLog();
    }

    public void info(String tag, String message, Throwable... errors) {
    }

    public void warn(String tag, String message) {
    }
}
