// Stand-in for the AndroidX SafeIterableMap iterator; no job reaches it.
package collection;

public class ObserverIterator {
    public boolean hasNext() {
        return false;
    }

    public Object next() {
        return null;
    }
}
