/*
 * Maps a server shortcut to a domain Shortcut. A missing title or link becomes an empty string,
 * and its filters go through the filter mapper passed to the constructor.
 */
package app.mapper;

import com.obritec.data.model.response.ShortcutResponse;
import com.obritec.domain.model.Shortcut;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutMapper implements Mapper<ShortcutResponse, Shortcut> {

    public final FilterMapper filterMapper;

    /**
     * The filter mapper is required, so a null one fails when the mapper is built.
     */
    public ShortcutMapper(FilterMapper filterMapper) {
        Intrinsics.checkNotNullParameter(filterMapper, "filterMapper");
        this.filterMapper = filterMapper;
    }

    @Override
    public Shortcut map(ShortcutResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        String title = dto.title;
        String link = dto.link;
        return new Shortcut(title != null ? title : "", link != null ? link : "", Mapper.ListMapping.mapList(this.filterMapper, dto.filters));
    }
}
