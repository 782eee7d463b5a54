/*
 * Component contract that injects the filter fragment; HiltFragmentBase calls it once, on the
 * first attach.
 */
package app.filter.coroutines;

public interface Injectable {
    void injectFilterFragment();
}
