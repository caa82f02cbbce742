// Stand-in for AndroidX Room EntityInsertionAdapter; no job reaches it.
package storage;

public interface InsertAdapter {
    void insert(Object entity);
}
