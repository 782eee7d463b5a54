package app.mapper;

import com.obritec.data.model.response.FilterResponse;
import com.obritec.domain.model.Filter;

public final class FilterMapper implements Mapper<FilterResponse, Filter> {
    @Override
    public Filter map(FilterResponse dto) {
        jg.i_2.f(dto, "dto");
        String name = dto.name;
        // Null name and value both become "", so Filter never receives null.
        if (name == null) {
            name = "";
        }
        String value = dto.value;
        if (value == null) {
            value = "";
        }
        return new Filter(name, value);
    }
}
