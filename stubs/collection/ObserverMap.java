// Stand-in for the AndroidX SafeIterableMap; no job reaches it.
package collection;

public class ObserverMap {
    public Object iterator() {
        return new ObserverIterator();
    }
}
