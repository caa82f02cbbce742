// Stand-in for the AndroidX ViewModel key of the creation extras; no job reaches it.
package keys;

public class ViewModelKey {
    public static final ViewModelKey INSTANCE = new ViewModelKey();
}
