package com.obritec.exoplayer;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Player fragment of the exoplayer module: the player's settings (an options list whose first two
 * rows open a list of their own, shown in the settings window), the auto / manual track selection,
 * and the dialog that lists the cast session's subtitle tracks. Only the members its callers use are
 * here; the views are handed in by whoever shows the fragment.
 */
public class ExoPlayerFragment extends Fragment {
    /** Media tracks offered for casting. */
    public List<?> castMediaTrack;
    /** The player the settings act on, if any. */
    @Nullable
    public Player player;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    public PopupWindow settingsWindow = new PopupWindow();
    /** The options list, the list one option opens, and the cast track list. */
    public Dialog optionsDialog;
    public Dialog dialog;
    public Dialog trackDialog;
    @Nullable
    public RecyclerView.Adapter<?> firstOptionAdapter;
    @Nullable
    public RecyclerView.Adapter<?> secondOptionAdapter;
    /** The list the settings window shows now. */
    @Nullable
    public RecyclerView.Adapter<?> shownAdapter;

    public void setCastMediaTrack(List<?> tracks) {
        this.castMediaTrack = tracks;
    }

    /** The settings button: the options list comes up. */
    public static void onButtonClick(ExoPlayerFragment fragment) {
        if (fragment.optionsDialog != null) fragment.optionsDialog.show();
    }

    /** An option's own list takes the settings window's place of the options. */
    public void showAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        if (optionsDialog != null) optionsDialog.dismiss();
        shownAdapter = adapter;
    }

    /** The sub-texts shown under the settings rows. */
    public static final class SettingsAdapter {
        public final String[] subTexts = new String[2];
    }

    /** The "auto" row of the track selection. */
    public static final class AutoQualitySelector {
        public final ExoPlayerFragment fragment;

        public AutoQualitySelector(ExoPlayerFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** The "none" row of the text track selection. */
    public static final class ManualQualitySelector {
        public final ExoPlayerFragment fragment;

        public ManualQualitySelector(ExoPlayerFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** A row of the options list. */
    public static final class OptionHolder extends RecyclerView.ViewHolder {
        public final ExoPlayerFragment fragment;

        public OptionHolder(View itemView, ExoPlayerFragment fragment) {
            super(itemView);
            this.fragment = fragment;
        }
    }

    /** The cast session's subtitle tracks; the picked one goes to onTrackSelected. */
    public abstract static class TrackAdapter extends RecyclerView.Adapter<TrackViewHolder> {
        public final ExoPlayerFragment fragment;
        public final List<MediaTrack> tracks = new ArrayList<>();
        public MediaTrack selectedTrack;
        @Nullable
        public Consumer<MediaTrack> onTrackSelected;

        protected TrackAdapter(ExoPlayerFragment fragment) {
            this.fragment = fragment;
        }

        /** Rebinds the row at index, which shows track. */
        public void refreshItem(int index, MediaTrack track) {
            notifyItemChanged(index, track);
        }
    }

    /** A row of the track list: its check mark and its label. */
    public static final class TrackViewHolder extends RecyclerView.ViewHolder {
        public final View checkView;
        public final View labelView;

        public TrackViewHolder(View itemView, View checkView, View labelView) {
            super(itemView);
            this.checkView = checkView;
            this.labelView = labelView;
        }
    }
}
