// Stand-in for AndroidX Room SharedSQLiteStatement; no job reaches it.
package storage;

public class SharedStatement {
    public Query acquire() {
        return new Query();
    }

    public void release(Query statement) {
    }
}
