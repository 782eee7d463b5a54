/*
 * Marker interface for the kinds of rows a home list can hold, with five final implementations
 * nested inside it: a movie row, a continue-watching row, a slider, a tab row and a shortcut row.
 * The interface declares no methods, so callers tell rows apart with instanceof and read the
 * public fields directly. Each row has final fields, with equals and hashCode built from them, so
 * rows rebuilt from the same content compare equal.
 */
package app.model;

import com.obritec.domain.model.Movie;
import com.obritec.domain.model.Shortcut;

import java.util.List;

public interface HomeRow {
    /**
     * Row of movies headed by a Shortcut; types nested in an interface are implicitly public and
     * static, so no outer instance is needed to create one.
     */
    final class MovieRow implements HomeRow {
        public final Shortcut shortcut;

        public final List<Movie> list;

        public String toString() {
            return "MovieRow(shortcut=" + this.shortcut + ", list=" + this.list + ')';
        }

        public MovieRow(Shortcut shortcut, List<Movie> list) {
            super();
            this.shortcut = shortcut;
            this.list = list;
        }

        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof MovieRow))
                return false;
            MovieRow that = (MovieRow) other;
            if (!java.util.Objects.equals(this.shortcut, that.shortcut))
                return false;
            if (!java.util.Objects.equals(this.list, that.list))
                return false;
            return true;
        }

        public int hashCode() {
            // Hash = 31 * shortcut hash + list hash; both must be non-null for hashCode, while
            // equals accepts null for either.
            return 31 * this.shortcut.hashCode() + this.list.hashCode();
        }
    }

    /**
     * Same shape as MovieRow but listing ContinueWatch entries, whose own equals compares all
     * their fields.
     */
    final class ContinueWatchRow implements HomeRow {
        public final Shortcut shortcut;

        public final List<ContinueWatch> list;

        public String toString() {
            return "ContinueWatchRow(shortcut=" + this.shortcut + ", list=" + this.list + ')';
        }

        public ContinueWatchRow(Shortcut shortcut, List<ContinueWatch> list) {
            super();
            this.shortcut = shortcut;
            this.list = list;
        }

        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof ContinueWatchRow))
                return false;
            ContinueWatchRow that = (ContinueWatchRow) other;
            if (!java.util.Objects.equals(this.shortcut, that.shortcut))
                return false;
            if (!java.util.Objects.equals(this.list, that.list))
                return false;
            return true;
        }

        public int hashCode() {
            return 31 * this.shortcut.hashCode() + this.list.hashCode();
        }
    }

    /**
     * Row with only a movie list and no Shortcut; equality and hash depend on the list alone.
     */
    final class SliderRow implements HomeRow {
        public final List<Movie> list;

        public String toString() {
            return "SliderRow(list=" + this.list + ')';
        }

        public SliderRow(List<Movie> list) {
            super();
            this.list = list;
        }

        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof SliderRow))
                return false;
            SliderRow that = (SliderRow) other;
            if (!java.util.Objects.equals(this.list, that.list))
                return false;
            return true;
        }

        public int hashCode() {
            return this.list.hashCode();
        }
    }

    /**
     * Row of Tab values under a Shortcut, with the same equality and hash rules as MovieRow.
     */
    final class TabsRow implements HomeRow {
        public final Shortcut shortcut;

        public final List<Tab> list;

        public String toString() {
            return "TabsRow(shortcut=" + this.shortcut + ", list=" + this.list + ')';
        }

        public TabsRow(Shortcut shortcut, List<Tab> list) {
            super();
            this.shortcut = shortcut;
            this.list = list;
        }

        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof TabsRow))
                return false;
            TabsRow that = (TabsRow) other;
            if (!java.util.Objects.equals(this.shortcut, that.shortcut))
                return false;
            if (!java.util.Objects.equals(this.list, that.list))
                return false;
            return true;
        }

        public int hashCode() {
            return 31 * this.shortcut.hashCode() + this.list.hashCode();
        }
    }

    /**
     * Row whose items are Shortcut values themselves rather than a header plus items.
     */
    final class ShortcutRow implements HomeRow {
        public final List<Shortcut> list;

        public String toString() {
            return "ShortCutRow(list=" + this.list + ')';
        }

        public ShortcutRow(List<Shortcut> list) {
            super();
            this.list = list;
        }

        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof ShortcutRow))
                return false;
            ShortcutRow that = (ShortcutRow) other;
            if (!java.util.Objects.equals(this.list, that.list))
                return false;
            return true;
        }

        public int hashCode() {
            return this.list.hashCode();
        }
    }

}
