/*
 * Builds a PlayerItem from a server PlayerResponse, turning missing text into empty strings. The
 * free and recommended flags are true only when the server sends the integer 1.
 */
package app.mapper;

import app.model.PlayerItem;
import com.obritec.data.model.response.PlayerResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerItemMapper implements Mapper<PlayerResponse, PlayerItem> {
    /**
     * Null texts become "" and a missing rating 0; the flags count only when exactly 1.
     */
    @Override
    public PlayerItem map(PlayerResponse dto) {
        // A null response fails here; only its fields are allowed to be null.
        Intrinsics.checkNotNullParameter(dto, "dto");
        Integer rating = dto.rating;
        return new PlayerItem(dto.id, dto.name != null ? dto.name : "", dto.imageUrl != null ? dto.imageUrl : "",
                dto.isFree != null && dto.isFree.intValue() == 1, dto.isRecommended != null && dto.isRecommended.intValue() == 1,
                rating != null ? rating.intValue() : 0, dto.urlTemplate != null ? dto.urlTemplate : "", dto.webUrl != null ? dto.webUrl : "");
    }
}
