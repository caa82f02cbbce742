// Stand-in for AndroidX InitializerViewModelFactory; no job reaches it.
package viewmodel;

public interface InitializerFactory {
}
