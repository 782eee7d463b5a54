package movie;

import androidx.lifecycle.ViewModel;

/**
 * The trailer screen's view model; the screen keeps no state of its own.
 */
public final class TrailerViewModel extends ViewModel {
}
