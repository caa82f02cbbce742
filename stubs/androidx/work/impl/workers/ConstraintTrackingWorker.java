// Stand-in for the WorkManager ConstraintTrackingWorker; no job reaches it.
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.Worker;
import futures.PendingResult;
import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker extends Worker {
    public static String t = "ConstraintTrkngWrkr";
    public final Object o = new Object();
    public final Object p = new Object();
    public boolean q;
    public final PendingResult r = new PendingResult();
    public Worker s;

    public Data getInputData() {
        return new Data();
    }

    public Factory getWorkerFactory() {
        return new Factory();
    }

    /**
     * Gives null here, unlike WorkManager, which returns the application context. The executor
     * getters below also give null.
     */
    public Context getApplicationContext() {
        return null;
    }

    public UUID getId() {
        return new UUID(0, 0);
    }

    public Object getTaskExecutor() {
        return null;
    }

    public Executor getBackgroundExecutor() {
        return null;
    }

    public static class Data {
        public String b(String key) {
            return null;
        }
    }

    public static class Factory {
        public Worker a(Context context, String className, Object parameters) {
            return null;
        }
    }
}
