package com.obritec.android.ui.select_avatar;

import android.view.View;

import app.ui.avatar.AvatarAdapter;

/** An avatar's tap (kind 3): selects the tapped avatar and redraws the old and the new selection. */
public final class PlayerClickHandler implements View.OnClickListener {
    public final int classId;
    public final AvatarAdapter adapter;
    public final AvatarAdapter.AvatarViewHolder holder;

    public PlayerClickHandler(int classId, AvatarAdapter adapter, AvatarAdapter.AvatarViewHolder holder) {
        this.classId = classId;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = holder.getAdapterPosition();
        if (previous > -1) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
