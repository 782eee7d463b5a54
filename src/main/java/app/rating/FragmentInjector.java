/*
 * Single-method interface that BaseHiltFragment casts its generated component to.
 */
package app.rating;

public interface FragmentInjector {
    void inject10();
}
