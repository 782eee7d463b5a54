/*
 * Hook that a fragment calls after casting its generated component to this type, to have itself
 * injected.
 */
package app.ui;

public interface FragmentInjector {
   void inject();
}
