// Stand-in for the WorkManager Result.retry; no job reaches it.
package workcore;

public class RetryResult extends WorkResult {
}
