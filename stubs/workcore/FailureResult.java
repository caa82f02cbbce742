// Stand-in for the WorkManager Result.failure; no job reaches it.
package workcore;

public class FailureResult extends WorkResult {
}
