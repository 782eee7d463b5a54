/*
 * Immutable value record for one resume entry, tying a Movie to user, movie, season and episode
 * identifiers plus the progress numbers time and percent and an updatedAt stamp. The constructor
 * sets each field once. equals, hashCode and toString cover all eleven fields, so two instances
 * with matching values can stand in for each other as map keys or list elements. The four
 * identifier fields are boxed Long and may be null, unlike the primitive counters.
 */
package app.model;

import com.obritec.domain.model.Movie;

public final class ContinueWatch {
    public final Movie movie;
    public final long id;
    public final int percent;
    public final long time;
    /**
     * Boxed so an absent identifier can be null; equals handles that through Objects.equals and
     * hashCode adds a 0 term for it.
     */
    public final Long userId;
    public final Long movieId;
    public final Long seasonId;
    public final Long episodeId;
    public final int seasonNumber;
    public final int episodeNumber;
    public final long updatedAt;

    @Override
    public String toString() {
        return "ContinueWatch(id=" + this.id + ", userId=" + this.userId + ", movieId=" + this.movieId + ", seasonId=" + this.seasonId + ", episodeId=" + this.episodeId + ", seasonNumber=" + this.seasonNumber + ", episodeNumber=" + this.episodeNumber + ", time=" + this.time + ", percent=" + this.percent + ", updatedAt=" + this.updatedAt + ", movie=" + this.movie + ')';
    }

    /**
     * Argument order differs from field declaration order: movie comes last, after updatedAt.
     */
    public ContinueWatch(long id, Long userId, Long movieId, Long seasonId, Long episodeId, int seasonNumber, int episodeNumber, long time, int percent, long updatedAt, Movie movie) {
        super();
        this.id = id;
        this.userId = userId;
        this.movieId = movieId;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.time = time;
        this.percent = percent;
        this.updatedAt = updatedAt;
        this.movie = movie;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ContinueWatch))
            return false;
        ContinueWatch that = (ContinueWatch) other;
        if (this.id != that.id)
            return false;
        if (!java.util.Objects.equals(this.userId, that.userId))
            return false;
        if (!java.util.Objects.equals(this.movieId, that.movieId))
            return false;
        if (!java.util.Objects.equals(this.seasonId, that.seasonId))
            return false;
        if (!java.util.Objects.equals(this.episodeId, that.episodeId))
            return false;
        if (this.seasonNumber != that.seasonNumber)
            return false;
        if (this.episodeNumber != that.episodeNumber)
            return false;
        if (this.time != that.time)
            return false;
        if (this.percent != that.percent)
            return false;
        if (this.updatedAt != that.updatedAt)
            return false;
        if (!java.util.Objects.equals(this.movie, that.movie))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int with (int)(v >>> 32 ^ v), which gives the same result as
        // Long.hashCode; for id 4294967297 (2^32 + 1) the high half 1 XOR the low half 1 gives 0.
        long id = this.id;
        Long userId = this.userId;
        Long movieId = this.movieId;
        Long seasonId = this.seasonId;
        Long episodeId = this.episodeId;
        long time = this.time;
        long updatedAt = this.updatedAt;
        // A 31-multiplier chain in the order id through movie; null identifiers and a null movie
        // add 0, so hashCode matches the null-tolerant equals.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (int) (id >>> 32 ^ id) + (userId == null ? 0 : userId.hashCode())) + (movieId == null ? 0 : movieId.hashCode())) + (seasonId == null ? 0 : seasonId.hashCode())) + (episodeId == null ? 0 : episodeId.hashCode())) + this.seasonNumber) + this.episodeNumber) + (int) (time >>> 32 ^ time)) + this.percent) + (int) (updatedAt >>> 32 ^ updatedAt)) + (this.movie == null ? 0 : this.movie.hashCode());
    }
}
