package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import com.google.android.exoplayer2.analytics.PlayerId;

import java.util.ArrayList;

import com.google.android.exoplayer2.source.chunk.ChunkSource;

public interface a_2 extends ChunkSource {

  /**
   * Builds an a_2 from the manifest, the period and the chosen track indices.
   */
  interface a_3 {
    a_2 createDashChunkSource(
        LoaderErrorThrower manifest,
        com.google.android.exoplayer2.source.dash.manifest.DashManifest period,
        com.google.android.exoplayer2.source.dash.BaseUrlExclusionList trackGroupIndex,
        int k,
        int[] trackIndices,
        ExoTrackSelection primaryTrackExclusionIndices,
        int periodIndex,
        long elapsedRealtimeOffsetMs,
        boolean enableEventMessageTrack,
        ArrayList formats,
        PlayerEmsgHandler.PlayerTrackEmsgHandler eventSink,
        TransferListener loaderErrorThrower,
        PlayerId formatHolder);
  }

  /**
   * updateManifest and updateTrackSelection update an existing instance in place for a new period index or a new manifest.
   */
  void updateManifest(com.google.android.exoplayer2.source.dash.manifest.DashManifest period, int periodIndex);

  void updateTrackSelection(ExoTrackSelection newManifest);
}
