/*
 * Turns one home-screen section response into the matching HomeRow variant, chosen by its integer
 * type. Types 1, 2, 3 and 5 build slider, movie, tabs and continue-watch rows through the injected
 * mappers, and every other type, including null, becomes a shortcut row. All lists go through
 * mapList, so a missing list in the response yields an empty list in the row.
 */
package app.mapper;

import app.model.HomeRow;
import com.obritec.data.model.response.HomeResponse;
import com.obritec.domain.model.Shortcut;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeMapper implements Mapper<HomeResponse, HomeRow> {

    /**
     * Child mappers shared across calls; each is checked non-null when constructed and used by the
     * branch for its row type.
     */
    public final ContinueWatchMapper continueWatchMapper;
    public final FilterMapper filterMapper;
    public final MovieMapper movieMapper;
    public final ShortcutMapper shortcutMapper;
    public final TabsMapper tabsMapper;

    public HomeMapper(MovieMapper movieMapper, ShortcutMapper shortcutMapper, FilterMapper filterMapper, TabsMapper tabsMapper, ContinueWatchMapper continueWatchMapper) {
        Intrinsics.checkNotNullParameter(movieMapper, "movieMapper");
        Intrinsics.checkNotNullParameter(shortcutMapper, "shortcutMapper");
        Intrinsics.checkNotNullParameter(filterMapper, "filterMapper");
        Intrinsics.checkNotNullParameter(tabsMapper, "tabsMapper");
        Intrinsics.checkNotNullParameter(continueWatchMapper, "continueWatchMapper");
        this.movieMapper = movieMapper;
        this.shortcutMapper = shortcutMapper;
        this.filterMapper = filterMapper;
        this.tabsMapper = tabsMapper;
        this.continueWatchMapper = continueWatchMapper;
    }

    @Override
    public HomeRow map(HomeResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        Integer type = dto.type;
        if (type != null && type.intValue() == 1) {
            MovieMapper movieMapper = this.movieMapper;
            List sliders = dto.slide;
            // getClass() is called only to throw a NullPointerException if the mapper field is
            // null; its result is unused.
            movieMapper.getClass();
            // mapList turns null lists into an empty list, so rows never hold null lists.
            List sliderMovies = Mapper.ListMapping.mapList(movieMapper, sliders);
            // Type 1 uses only the slide list; title, link and filters are ignored.
            return new HomeRow.SliderRow(sliderMovies);
        }
        // Type 3 pairs a shortcut, whose title and link default to "", with the mapped tabs list.
        if (type != null && type.intValue() == 3) {
            String title = dto.title;
            if (title == null) {
                title = "";
            }
            String link = dto.link;
            String linkValue = link != null ? link : "";
            FilterMapper filterMapper = this.filterMapper;
            List filters = dto.filter;
            filterMapper.getClass();
            Shortcut shortcut = new Shortcut(title, linkValue, Mapper.ListMapping.mapList(filterMapper, filters));
            TabsMapper tabsMapper = this.tabsMapper;
            List tabs = dto.tabs;
            tabsMapper.getClass();
            List mappedTabs = Mapper.ListMapping.mapList(tabsMapper, tabs);
            return new HomeRow.TabsRow(shortcut, mappedTabs);
        }
        // Type 2 builds the same kind of shortcut as type 3 but pairs it with the mapped movies
        // from dto.data.
        if (type != null && type.intValue() == 2) {
            String title = dto.title;
            if (title == null) {
                title = "";
            }
            String link = dto.link;
            String linkValue = link != null ? link : "";
            FilterMapper filterMapper2 = this.filterMapper;
            List filters = dto.filter;
            filterMapper2.getClass();
            Shortcut shortcut2 = new Shortcut(title, linkValue, Mapper.ListMapping.mapList(filterMapper2, filters));
            MovieMapper movieMapper2 = this.movieMapper;
            List movies = dto.data;
            movieMapper2.getClass();
            List mappedMovies = Mapper.ListMapping.mapList(movieMapper2, movies);
            return new HomeRow.MovieRow(shortcut2, mappedMovies);
        }
        if (type != null && type.intValue() == 5) {
            String title = dto.title;
            if (title == null) {
                title = "";
            }
            String link = dto.link;
            // Unlike types 2 and 3, this shortcut is built without mapping dto.filter.
            Shortcut shortcut3 = new Shortcut(title, link != null ? link : "");
            ContinueWatchMapper continueWatchMapper = this.continueWatchMapper;
            List continueWatches = dto.continueWatch;
            continueWatchMapper.getClass();
            // Each continue-watch item is converted by ContinueWatchMapper, which in turn maps its
            // nested movie.
            return new HomeRow.ContinueWatchRow(shortcut3, Mapper.ListMapping.mapList(continueWatchMapper, continueWatches));
        }
        // Reached for type 4, any unlisted type and a null type alike: the row holds only the
        // mapped shortcut list.
        ShortcutMapper shortcutMapper = this.shortcutMapper;
        List shortcuts = dto.shortcut;
        shortcutMapper.getClass();
        List mappedShortcuts = Mapper.ListMapping.mapList(shortcutMapper, shortcuts);
        return new HomeRow.ShortcutRow(mappedShortcuts);
    }
}
