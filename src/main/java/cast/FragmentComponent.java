package cast;

/**
 * Injects the dependencies of the cast fragment.
 */
public interface FragmentComponent {
  /**
   * Called at most once per fragment, on its first attach.
   */
  void inject();
}
