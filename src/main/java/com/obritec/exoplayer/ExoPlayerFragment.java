package com.obritec.exoplayer;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Player fragment of the exoplayer module. Only the members its callers use so far are here.
 */
public class ExoPlayerFragment extends Fragment {
    /** Media tracks offered for casting. */
    public List<?> castMediaTrack;

    public void setCastMediaTrack(List<?> tracks) {
        this.castMediaTrack = tracks;
    }
}
