package app.main;

/**
 * What the main view model asks the screens to do; Refresh reloads their content. Holds no data,
 * so the single INSTANCE is used.
 */
public interface MainEvent {

    final class Refresh implements MainEvent {
        public static final MainEvent.Refresh INSTANCE = new MainEvent.Refresh();
    }
}
