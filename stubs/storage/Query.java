// Stand-in for AndroidX Room RoomSQLiteQuery; no job reaches it.
package storage;

public class Query {
    public static Query acquire(String sql, int argCount) {
        return new Query();
    }

    public void bindNull(int index) {
    }

    public void bindString(String value, int index) {
    }

    public int executeUpdateDelete() {
        return 0;
    }

    public void release() {
    }
}
