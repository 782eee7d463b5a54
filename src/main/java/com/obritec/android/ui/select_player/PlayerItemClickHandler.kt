package com.obritec.android.ui.select_player

import android.view.View
import app.ui.player.PlayerListAdapter

/**
 * A player row's click (kind 5): selects the tapped row and redraws the old and the new selection.
 */
class PlayerItemClickHandler(
    private val kind: Int,
    private val adapter: PlayerListAdapter,
    private val holder: PlayerListAdapter.PlayerViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val previousPosition = adapter.selectedPosition
        adapter.selectedPosition = holder.adapterPosition
        adapter.notifyItemChanged(previousPosition)
        adapter.notifyItemChanged(adapter.selectedPosition)
    }
}
