// Stand-in for the WorkManager Worker; no job reaches it.
package androidx.work;

import futures.PendingResult;
import workcore.WorkResult;

public class Worker {
    public final PendingResult o_2 = new PendingResult();

    public WorkResult doWork() {
        return null;
    }

    public PendingResult startWork() {
        return o_2;
    }
}
