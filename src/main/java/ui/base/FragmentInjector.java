package ui.base;

/** Injects the dependencies of the fragment it was obtained for. */
public interface FragmentInjector {

    /**
     * Called at most once per fragment, guarded by HiltBindingFragment's injected flag.
     */
    void injectFragment();
}
