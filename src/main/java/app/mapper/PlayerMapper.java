/*
 * Converts a player list response into a PlayerList, mapping each server player through
 * PlayerItemMapper and deciding from hideDefault whether a built-in default entry is added.
 * Missing enabled, selected index and hideDefault values become false, 0 and false.
 */
package app.mapper;

import app.model.PlayerItem;
import app.model.PlayerList;
import com.obritec.data.model.response.ListPlayerResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerMapper implements Mapper<ListPlayerResponse, PlayerList> {

    /**
     * Item converter for the server's players, null-checked at construction.
     */
    public final PlayerItemMapper playerMapper;

    public PlayerMapper(PlayerItemMapper playerMapper) {
        Intrinsics.checkNotNullParameter(playerMapper, "playerMapper");
        this.playerMapper = playerMapper;
    }

    @Override
    public PlayerList map(ListPlayerResponse dto) {
        List players;
        Intrinsics.checkNotNullParameter(dto, "dto");
        Boolean enabled = dto.enabled;
        boolean enabledValue = enabled != null ? enabled.booleanValue() : false;
        Integer selectedIndex = dto.selectedIndex;
        int selectedIndexValue = selectedIndex != null ? selectedIndex.intValue() : 0;
        Integer hideDefault = dto.hideDefault;
        // hideDefault counts as set only when it equals 1; null or any other value leaves it
        // false.
        boolean hideDefaultValue = hideDefault != null && hideDefault.intValue() == 1;
        Integer hideDefaultFlag = dto.hideDefault;
        // With hideDefault 1 only the server's players are returned, so a missing players list
        // gives an empty list.
        if (hideDefaultFlag != null && hideDefaultFlag.intValue() == 1) {
            PlayerItemMapper playerItemMapper = this.playerMapper;
            List playerResponses = dto.players;
            playerItemMapper.getClass();
            players = Mapper.ListMapping.mapList(playerItemMapper, playerResponses);
        } else {
            // A built-in default player entry is appended after the server's players.
            List defaultPlayers = CollectionsKt.listOf(new PlayerItem(-1L, "", "", true, true, 10, "", ""));
            PlayerItemMapper playerItemMapper2 = this.playerMapper;
            List playerResponses = dto.players;
            playerItemMapper2.getClass();
            // With two server players the result has three entries and the default one at index 2;
            // with no players it holds only the default.
            players = CollectionsKt.plus(Mapper.ListMapping.mapList(playerItemMapper2, playerResponses), defaultPlayers);
        }
        // The selected index is passed unchecked and is not compared with the list length.
        return new PlayerList(enabledValue, selectedIndexValue, hideDefaultValue, players);
    }
}
