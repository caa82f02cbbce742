// Stand-in for a library detach callback; no job reaches it.
package callbacks;

public interface Callback {
    void onDetach();
}
