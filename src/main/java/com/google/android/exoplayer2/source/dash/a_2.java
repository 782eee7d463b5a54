package com.google.android.exoplayer2.source.dash;

import d7.f_2;

import f7.c0_2;
import f7.h0_2;

import g5.y_2;

import java.util.ArrayList;

import l6.i_2;

public interface a_2 extends i_2 {

  /**
   * Builds a c_2 from the manifest, the period and the chosen track indices.
   */
  interface a_3 {
    c_2 a(
        c0_2 manifest,
        n6.c_2 period,
        m6.b_2 trackGroupIndex,
        int k,
        int[] trackIndices,
        f_2 primaryTrackExclusionIndices,
        int periodIndex,
        long elapsedRealtimeOffsetMs,
        boolean enableEventMessageTrack,
        ArrayList formats,
        d_2.c_2 eventSink,
        h0_2 loaderErrorThrower,
        y_2 formatHolder);
  }

  /**
   * i and d update an existing instance in place for a new period index or a new manifest.
   */
  void i(n6.c_2 period, int periodIndex);

  void d(f_2 newManifest);
}
