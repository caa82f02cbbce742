// Stand-in for a Room delete statement of WorkManager; no job reaches it.
package workdata;

import storage.Database;
import storage.SharedStatement;

public class DeleteStatement extends SharedStatement {
    public DeleteStatement(Object owner, Database database, int kind) {
    }
}
