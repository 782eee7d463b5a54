/*
 * Maps a filter response to a Filter of name and value, with "" replacing any null.
 */
package app.mapper;

import com.obritec.data.model.response.FilterResponse;
import com.obritec.domain.model.Filter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterMapper implements Mapper<FilterResponse, Filter> {
    @Override
    public Filter map(FilterResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // The response title becomes the filter name and its id becomes the value.
        String name = dto.title;
        if (name == null) {
            name = "";
        }
        String value = dto.id;
        if (value == null) {
            value = "";
        }
        return new Filter(name, value);
    }
}
