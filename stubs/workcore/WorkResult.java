// Stand-in for the WorkManager ListenableWorker.Result; no job reaches it.
package workcore;

public class WorkResult {
}
