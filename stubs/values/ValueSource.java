// Stand-in for a library value holder; no job reaches it.
package values;

public interface ValueSource {
    Object getValue();
}
