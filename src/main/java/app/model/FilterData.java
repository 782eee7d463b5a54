/*
 * Immutable pair of genre and country lists, with equality and hash derived from both lists in
 * that order.
 */
package app.model;

import com.obritec.domain.model.Country;
import com.obritec.domain.model.Genre;

import java.util.List;

public final class FilterData {
    public final List<Genre> genres;
    public final List<Country> countries;

    @Override
    public String toString() {
        return "FilterData(genres=" + this.genres + ", countries=" + this.countries + ')';
    }

    /**
     * Stores both list references as given, so changes the caller makes to those lists after
     * construction show here.
     */
    public FilterData(List<Genre> genres, List<Country> countries) {
        super();
        this.genres = genres;
        this.countries = countries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FilterData))
            return false;
        FilterData that = (FilterData) other;
        if (!java.util.Objects.equals(this.genres, that.genres))
            return false;
        if (!java.util.Objects.equals(this.countries, that.countries))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 31 * genres hash + countries hash; both lists must be non-null for this call, while
        // equals accepts null.
        return 31 * this.genres.hashCode() + this.countries.hashCode();
    }
}
