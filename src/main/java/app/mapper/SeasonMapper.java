/*
 * Turns a server season list into a SeasonList with one Season per entry, in the order the server
 * sent them. Each season's episodes are mapped by the episode list mapper passed to the
 * constructor.
 */
package app.mapper;

import com.obritec.data.model.response.ListEpisodeResponse;

import app.model.SeasonList;
import com.obritec.data.model.response.ListSeasonResponse;
import com.obritec.data.model.response.SeasonResponse;
import com.obritec.domain.model.Season;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonMapper implements Mapper<ListSeasonResponse, SeasonList> {

    public final EpisodeListMapper episodeListMapper;

    public SeasonMapper(EpisodeListMapper episodeListMapper) {
        Intrinsics.checkNotNullParameter(episodeListMapper, "episodeListMapper");
        this.episodeListMapper = episodeListMapper;
    }

    /**
     * Keeps the server's order; null texts become "" and a missing number 0.
     */
    @Override
    public SeasonList map(ListSeasonResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // When the seasons list is null, the result is an empty SeasonList rather than a failure.
        ArrayList<Season> seasons = new ArrayList<>();
        List<SeasonResponse> responses = dto.seasons;
        if (responses != null) {
            for (SeasonResponse season : responses) {
                Integer number = season.number;
                // A season's episodes, when the answer carries them, go through the episode list mapper.
                ListEpisodeResponse episodes = new ListEpisodeResponse();
                // The bare episode list is wrapped in a fresh ListEpisodeResponse because the
                // episode mapper takes the whole response type; its list field is read back out
                // for the Season.
                episodes.episodes = season.episodes;
                seasons.add(new Season(season.id, season.name != null ? season.name : "", number != null ? number.intValue() : 0,
                        season.releaseDate != null ? season.releaseDate : "", episodeListMapper.map(episodes).list));
            }
        }
        return new SeasonList(seasons);
    }
}
