/*
 * Converts a favorite record into a Movie by copying its id, title, images and release date and
 * resolving its type string to a MediaTypeFilter. The created and updated timestamps are set after
 * construction; every other Movie field gets an empty string, zero, false, empty list or null.
 */
package app.mapper;

import com.obritec.domain.model.Movie;
import filter.MediaTypeFilter;
import entity.FavoriteRequest;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MovieListItemMapper implements Mapper<FavoriteRequest, Movie> {
    @Override
    public Movie map(FavoriteRequest dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        long id = dto.id;
        String title = dto.title;
        String posterUrl = dto.posterUrl;
        String backdropUrl = dto.backdropUrl;
        String releaseDate = dto.releaseDate;
        // Walks the enum constants in declaration order and stops at the first whose value matches
        // dto.type, compared with null-safe equality.
        MediaTypeFilter[] values = MediaTypeFilter.values();
        int length = values.length;
        int index = 0;
        MediaTypeFilter mediaTypeFilter;
        while (true) {
            if (index >= length) {
                mediaTypeFilter = null;
                break;
            }
            mediaTypeFilter = values[index];
            if (Intrinsics.areEqual(mediaTypeFilter.value, dto.type)) {
                break;
            }
            index++;
        }
        // Unknown types are treated as movies.
        if (mediaTypeFilter == null) {
            mediaTypeFilter = MediaTypeFilter.MOVIE;
        }
        // The resolved media type is the eighth constructor argument; the literal arguments hold
        // the defaults described above.
        Movie movie = new Movie(id, title, posterUrl, backdropUrl, "", releaseDate, 0, mediaTypeFilter, "", "", false, 0, 0, "", 0.0d, 0L, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), false, null);
        String createdAt = dto.createdAt;
        // A null createdAt or updatedAt makes this check throw before the value is assigned.
        Intrinsics.checkNotNullParameter(createdAt, "<set-?>");
        movie.createdAt = createdAt;
        String updatedAt = dto.updatedAt;
        Intrinsics.checkNotNullParameter(updatedAt, "<set-?>");
        movie.updatedAt = updatedAt;
        return movie;
    }
}
