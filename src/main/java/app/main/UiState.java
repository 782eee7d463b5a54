/*
 * Screen states held as singletons, Loading and Empty, each compared by identity through its
 * INSTANCE.
 */
package app.main;

public interface UiState {

    final class Loading implements UiState {
        public static final UiState.Loading INSTANCE = new UiState.Loading();
    }

    final class Empty implements UiState {
        public static final UiState.Empty INSTANCE = new UiState.Empty();
    }
}
