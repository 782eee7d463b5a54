/*
 * Maps a country response to a Country, turning null name, code and slug into "" and the integer
 * active flag into a boolean.
 */
package app.mapper;

import com.obritec.data.model.response.CountryResponse;
import com.obritec.domain.model.Country;

import kotlin.jvm.internal.Intrinsics;

public final class CountryMapper implements Mapper<CountryResponse, Country> {
    @Override
    public Country map(CountryResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        int id = dto.id;
        String name = dto.name;
        if (name == null) {
            name = "";
        }
        String code = dto.code;
        if (code == null) {
            code = "";
        }
        String slug = dto.slug;
        if (slug == null) {
            slug = "";
        }
        Integer active = dto.active;
        // Only an active value of exactly 1 counts as true; 0, 2 or null all give false.
        return new Country(id, name, code, slug, active != null && active.intValue() == 1);
    }
}
