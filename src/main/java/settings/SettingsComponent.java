package settings;

/**
 * Injects the dependencies of the settings fragment.
 */
public interface SettingsComponent {
  void inject();
}
