// Stand-in for a dependency provider; no job reaches it.
package provider;

public interface Provider {
}
