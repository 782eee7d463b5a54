/*
 * Converts a genre response into a Genre, defaulting null name and slug to "" and reading the
 * integer active flag as a boolean.
 */
package app.mapper;

import com.obritec.data.model.response.GenreResponse;
import com.obritec.domain.model.Genre;

import kotlin.jvm.internal.Intrinsics;

public final class GenreMapper implements Mapper<GenreResponse, Genre> {
    @Override
    public Genre map(GenreResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        long id = dto.id;
        String name = dto.name;
        if (name == null) {
            name = "";
        }
        String slug = dto.slug;
        if (slug == null) {
            slug = "";
        }
        Integer active = dto.active;
        // Active is true only for exactly 1; null or any other number gives false.
        return new Genre(id, name, slug, active != null && active.intValue() == 1);
    }
}
