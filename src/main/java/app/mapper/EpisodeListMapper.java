/*
 * Converts an episode list response into an EpisodeList, pairing each episode with its
 * continue-watch entry, if any, to fill in playback position and progress. Each episode is
 * searched for in the whole continue-watch list by episode id, and separately compared with only
 * the first entry to decide which one is flagged as last watched. Missing ids become -1, missing
 * counts and times 0, missing text "".
 */
package app.mapper;

import app.model.EpisodeList;
import com.obritec.data.model.response.ContinueWatchResponse;
import com.obritec.data.model.response.EpisodeResponse;
import com.obritec.data.model.response.ListEpisodeResponse;
import com.obritec.domain.model.Episode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class EpisodeListMapper implements Mapper<ListEpisodeResponse, EpisodeList> {
    public static EpisodeList toEpisodeList(ListEpisodeResponse dto) {
        int size;
        Intrinsics.checkNotNullParameter(dto, "dto");
        List<ContinueWatchResponse> watches = dto.continueWatches;
        // The first continue-watch entry marks the most recently watched episode.
        ContinueWatchResponse lastWatch = watches != null ? (ContinueWatchResponse) CollectionsKt.firstOrNull(watches) : null;
        // Null episodes are replaced by an empty list before iterating.
        Iterable episodes = dto.episodes;
        if (episodes == null) {
            episodes = CollectionsKt.emptyList();
        }
        Iterable episodeIterable = episodes;
        // Used only as the initial ArrayList capacity: the collection's size, or 10 when the
        // iterable is not a Collection.
        size = CollectionsKt.collectionSizeOrDefault(episodeIterable, 10);
        ArrayList result = new ArrayList(size);
        Iterator iterator = episodeIterable.iterator();
        while (iterator.hasNext()) {
            EpisodeResponse episodeResponse = (EpisodeResponse) iterator.next();
            // Linear search for the first watch entry whose episodeId equals this episode's id,
            // repeated per episode, so the cost grows with episodes times watches.
            Iterable<ContinueWatchResponse> watchList = dto.continueWatches;
            ContinueWatchResponse match = null;
            if (watchList != null) {
                Iterator<ContinueWatchResponse> watchIterator = watchList.iterator();
                while (true) {
                    if (watchIterator.hasNext()) {
                        ContinueWatchResponse next = watchIterator.next();
                        Long episodeId = next.episodeId;
                        long currentId = episodeResponse.id;
                        if (episodeId != null && episodeId.longValue() == currentId) {
                            match = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            ContinueWatchResponse watch = match;
            long id = episodeResponse.id;
            Long seasonId = episodeResponse.seasonId;
            // A missing season or movie id becomes -1 rather than 0, unlike the counters below.
            long seasonIdValue = seasonId != null ? seasonId.longValue() : -1L;
            String thumbnail = episodeResponse.thumbnail;
            if (thumbnail == null) {
                thumbnail = "";
            }
            // The thumbnail template is sized to 500x281 for list display.
            String thumbnailUrl = StringsKt.replace(thumbnail, "{width}x{height}", "500x281", false);
            Long movieId = episodeResponse.movieId;
            long movieIdValue = movieId != null ? movieId.longValue() : -1L;
            String name = episodeResponse.name;
            if (name == null) {
                name = "";
            }
            Long runtime = episodeResponse.runtime;
            long runtimeValue = runtime != null ? runtime.longValue() : 0L;
            String overview = episodeResponse.overview;
            if (overview == null) {
                overview = "";
            }
            Integer number = episodeResponse.number;
            // Position and progress stay 0 when no watch entry matched or the matched entry lacks
            // them.
            long position = 0L;
            if (watch != null) {
                Long watchPosition = watch.position;
                if (watchPosition != null) {
                    position = watchPosition;
                }
            }
            Double progress;
            int progressValue;
            if (watch != null && (progress = watch.progress) != null) {
                progressValue = MathKt.roundToInt(progress.doubleValue());
            } else {
                progressValue = 0;
            }
            // The last flag compares only against the first watch entry: with watches for episodes
            // 7 then 3, episode 7 is flagged and episode 3 gets its position but false.
            result.add(new Episode(id, seasonIdValue, thumbnailUrl, movieIdValue, name, runtimeValue, overview, number != null ? number.intValue() : 0, position, progressValue, lastWatch != null && lastWatch.episodeId != null && lastWatch.episodeId.longValue() == episodeResponse.id));
        }
        return new EpisodeList(result);
    }

    @Override
    public EpisodeList map(ListEpisodeResponse dto) {
        // Delegates to the static converter so it can also be called without an instance.
        return toEpisodeList(dto);
    }
}
