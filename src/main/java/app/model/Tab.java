package app.model;

import com.obritec.domain.model.Movie;

import java.util.List;

/**
 * One tab of a home tabs row: its chip title and its titles.
 */
public final class Tab {
    public final String id;
    public final String title;
    public final List<Movie> movies;

    public Tab(String id, String title, List<Movie> movies) {
        super();
        this.id = id;
        this.title = title;
        this.movies = movies;
    }
}
