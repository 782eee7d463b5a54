/*
 * Callbacks for movie and shortcut actions; ActionCallback, ClickHandler and
 * ContinueWatchForwarder route clicks into them.
 */
package home.adapter;

import com.obritec.domain.model.Movie;
import com.obritec.domain.model.Shortcut;

public interface MovieActionListener {
    void onClose();

    void onMovieClick(Movie movie);

    void onMovieFavorite(Movie movie);

    void onMovieRemove(Movie movie);

    void onMovieSelected(Movie movie);

    void onShortcutClick(Shortcut shortcut);
}
