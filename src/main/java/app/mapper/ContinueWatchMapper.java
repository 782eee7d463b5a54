/*
 * Turns a continue-watch response into a ContinueWatch, defaulting missing numbers to zero and
 * delegating the nested movie, if present, to the injected MovieMapper.
 */
package app.mapper;

import app.model.ContinueWatch;
import com.obritec.data.model.response.ContinueWatchResponse;
import com.obritec.data.model.response.MovieResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class ContinueWatchMapper implements Mapper<ContinueWatchResponse, ContinueWatch> {

    /**
     * Shared movie converter, checked non-null in the constructor and used only for the nested
     * movie.
     */
    public final MovieMapper movieMapper;

    public ContinueWatchMapper(MovieMapper movieMapper) {
        Intrinsics.checkNotNullParameter(movieMapper, "movieMapper");
        this.movieMapper = movieMapper;
    }

    @Override
    public ContinueWatch map(ContinueWatchResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        long id = dto.id;
        // The four id fields stay nullable Longs, unlike the counters and times below, which
        // collapse null to 0.
        Long userId = dto.userId;
        Long movieId = dto.movieId;
        Long seasonId = dto.seasonId;
        Long episodeId = dto.episodeId;
        Integer seasonNumber = dto.seasonNumber;
        int seasonNumberValue = seasonNumber != null ? seasonNumber.intValue() : 0;
        Integer episodeNumber = dto.episodeNumber;
        int episodeNumberValue = episodeNumber != null ? episodeNumber.intValue() : 0;
        Long position = dto.position;
        long positionValue = position != null ? position.longValue() : 0L;
        Double progress = dto.progress;
        // Progress arrives as a Double and is stored as the int that roundToInt returns.
        int progressValue = progress != null ? MathKt.roundToInt(progress.doubleValue()) : 0;
        Long duration = dto.duration;
        long durationValue = duration != null ? duration.longValue() : 0L;
        MovieResponse movieResponse = dto.movie;
        // A missing movie gives a null movie field rather than an empty Movie.
        return new ContinueWatch(id, userId, movieId, seasonId, episodeId, seasonNumberValue, episodeNumberValue, positionValue, progressValue, durationValue, movieResponse != null ? this.movieMapper.map(movieResponse) : null);
    }
}
