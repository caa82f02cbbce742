// Stand-in for AndroidX CreationExtras; no job reaches it.
package viewmodel;

public class Extras {
}
