// Stand-in for AndroidX CreationExtras.Empty; no job reaches it.
package viewmodel;

public class EmptyExtras extends Extras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
