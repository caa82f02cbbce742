// Stand-in for a Room insertion adapter of WorkManager; no job reaches it.
package workdata;

import storage.Database;
import storage.InsertAdapter;

public class EntityAdapter implements InsertAdapter {
    public EntityAdapter(Object owner, Database database, int kind) {
    }

    @Override
    public void insert(Object entity) {
    }
}
