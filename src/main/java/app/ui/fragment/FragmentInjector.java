package app.ui.fragment;

/**
 * Injection hook that BaseBindingFragment calls on first attach.
 */
public interface FragmentInjector {
    void inject();
}
