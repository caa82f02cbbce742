// Stand-in for a library intent handler; no job reaches it.
package intents;

import android.content.Intent;

public interface IntentDispatcher {
    void handleIntent(Intent intent);
}
