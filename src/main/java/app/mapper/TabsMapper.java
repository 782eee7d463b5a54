/*
 * Maps a home tab response to a Tab, keeping its id and turning a missing title into an empty
 * string. Its movies go through the shared MovieMapper, so they get the same defaults as movies
 * mapped anywhere else.
 */
package app.mapper;

import app.model.Tab;
import com.obritec.data.model.response.TabResponse;

import kotlin.jvm.internal.Intrinsics;

public final class TabsMapper implements Mapper<TabResponse, Tab> {

    public final MovieMapper movieMapper;

    public TabsMapper(MovieMapper movieMapper) {
        Intrinsics.checkNotNullParameter(movieMapper, "movieMapper");
        this.movieMapper = movieMapper;
    }

    @Override
    public Tab map(TabResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        String title = dto.title;
        return new Tab(dto.id, title != null ? title : "", Mapper.ListMapping.mapList(this.movieMapper, dto.movies));
    }
}
