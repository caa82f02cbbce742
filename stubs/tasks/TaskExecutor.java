// Stand-in for AndroidX WorkManager TaskExecutor; no job reaches it.
package tasks;

public interface TaskExecutor {
}
