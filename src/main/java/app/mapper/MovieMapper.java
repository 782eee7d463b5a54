/*
 * Turns a server MovieResponse into the domain Movie, replacing every missing text with an empty
 * string and every missing number with 0. Nested genres, cast, countries and companies each go
 * through the matching item mapper passed to the constructor, one list at a time, via
 * Mapper.ListMapping.mapList. Image paths get their size placeholder filled in on the way.
 */
package app.mapper;

import com.obritec.data.model.response.MovieResponse;
import com.obritec.data.model.response.VoteResponse;
import com.obritec.domain.model.Movie;
import com.obritec.domain.model.Vote;
import filter.MediaTypeFilter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MovieMapper implements Mapper<MovieResponse, Movie> {

    public final GenreMapper genreMapper;
    public final CastMapper castMapper;
    public final CountryMapper countryMapper;
    public final CrewMapper crewMapper;
    public final CompanyMapper companyMapper;

    /**
     * Each mapper is required, so a null one fails here when the mapper is built rather than later
     * inside map.
     */
    public MovieMapper(GenreMapper genreMapper, CastMapper castMapper, CountryMapper countryMapper, CrewMapper crewMapper, CompanyMapper companyMapper) {
        Intrinsics.checkNotNullParameter(genreMapper, "genreMapper");
        Intrinsics.checkNotNullParameter(castMapper, "castMapper");
        Intrinsics.checkNotNullParameter(countryMapper, "countryMapper");
        Intrinsics.checkNotNullParameter(crewMapper, "crewMapper");
        Intrinsics.checkNotNullParameter(companyMapper, "companyMapper");
        this.genreMapper = genreMapper;
        this.castMapper = castMapper;
        this.countryMapper = countryMapper;
        this.crewMapper = crewMapper;
        this.companyMapper = companyMapper;
    }

    /**
     * Null texts become "" and null numbers 0. Type 2 is a series, anything else a movie. Flags
     * sent as integers count only when exactly 1.
     */
    @Override
    public Movie map(MovieResponse dto) {
        // A null response fails at this check; after it, only the response's fields may be null.
        Intrinsics.checkNotNullParameter(dto, "dto");
        // The boxed values are read once into locals so that each null check and its unboxing
        // below use the same value.
        Integer type = dto.getType();
        Integer runtime = dto.getRuntime();
        Integer infoCompleted = dto.getInfoCompleted();
        Integer latestSeason = dto.getLatestSeason();
        Integer latestEpisode = dto.getLatestEpisode();
        Double imdbRating = dto.getImdbRating();
        Long updateAt = dto.getUpdateAt();
        Integer inWatchList = dto.getInWatchList();
        // The vote is the one part that can stay null: a missing vote response gives a null Vote,
        // while a present one with a missing total or count gets 0 for it.
        VoteResponse vote = dto.getVoteResponse();
        // The literal "{width}x{height}" in the poster path becomes 1000x562, and in the backdrop
        // path it becomes 1920x1080, matched case-sensitively. For example,
        // ".../{width}x{height}/a.jpg" becomes ".../1000x562/a.jpg". A path without the
        // placeholder is left as it is, and a null path becomes an empty string.
        return new Movie(dto.getId(), orEmpty(dto.getTitle()),
                StringsKt.replace(orEmpty(dto.getPosterPath()), "{width}x{height}", "1000x562", false),
                StringsKt.replace(orEmpty(dto.getBackdropPath()), "{width}x{height}", "1920x1080", false),
                orEmpty(dto.getOverview()), orEmpty(dto.getReleaseDate()), runtime != null ? runtime.intValue() : 0,
                type != null && type.intValue() == 2 ? MediaTypeFilter.TV_SERIES : MediaTypeFilter.MOVIE,
                orEmpty(dto.getSlug()), orEmpty(dto.getTrailer()), infoCompleted != null && infoCompleted.intValue() == 1,
                latestSeason != null ? latestSeason.intValue() : 0, latestEpisode != null ? latestEpisode.intValue() : 0,
                orEmpty(dto.getQuality()), imdbRating != null ? imdbRating.doubleValue() : 0.0d,
                updateAt != null ? updateAt.longValue() : 0L,
                Mapper.ListMapping.mapList(this.genreMapper, dto.getGenres()),
                Mapper.ListMapping.mapList(this.castMapper, dto.getCasts()),
                Mapper.ListMapping.mapList(this.countryMapper, dto.getCountries()),
                Mapper.ListMapping.mapList(this.companyMapper, dto.getCompanies()),
                inWatchList != null && inWatchList.intValue() == 1,
                vote != null ? new Vote(vote.total != null ? vote.total.longValue() : 0L, vote.count != null ? vote.count.longValue() : 0L) : null);
    }

    /**
     * This is the shared default for every text field, so Movie never receives null text from this
     * mapper.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
