// Stand-in for the Kotlin CoroutineContext.plus implementation; no job reaches it.
package support;

import app.coroutines.CoroutineContext;

public class CoroutineContextImpls {
    public static CoroutineContext plus(CoroutineContext self, CoroutineContext context) {
        return context;
    }
}
