// Stand-in for the Kotlin two-argument function type; no job reaches it.
package functions;

public interface Operation<R, T> {
    R invoke(R acc, T element);
}
