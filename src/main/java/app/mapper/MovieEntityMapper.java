/*
 * Builds a Movie from a history record, resolving the stored type string to a MediaTypeFilter and
 * carrying over its created and updated timestamps. Fields the record does not hold are filled
 * with empty strings, zeros, false, empty lists and a null last argument.
 */
package app.mapper;

import com.obritec.domain.model.Movie;
import filter.MediaTypeFilter;
import entity.HistoryRequest;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MovieEntityMapper implements Mapper<HistoryRequest, Movie> {
    @Override
    public Movie map(HistoryRequest dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        long id = dto.id;
        String title = dto.title;
        String posterUrl = dto.posterUrl;
        String backdropUrl = dto.backdropUrl;
        String releaseDate = dto.releaseDate;
        // Linear scan for the first enum constant whose value equals dto.type; areEqual tolerates
        // null on either side.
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
        // Only id, title, poster, backdrop, release date and media type come from the record.
        Movie movie = new Movie(id, title, posterUrl, backdropUrl, "", releaseDate, 0, mediaTypeFilter, "", "", false, 0, 0, "", 0.0d, 0L, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), false, null);
        String createdAt = dto.createdAt;
        // Throws if the record's timestamp is null, because the Movie property does not accept
        // null.
        Intrinsics.checkNotNullParameter(createdAt, "<set-?>");
        movie.createdAt = createdAt;
        String updatedAt = dto.updatedAt;
        Intrinsics.checkNotNullParameter(updatedAt, "<set-?>");
        movie.updatedAt = updatedAt;
        return movie;
    }
}
