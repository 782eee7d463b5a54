/*
 * Callback interface for video renderer events: enabling and disabling, decoder setup and release,
 * format and size changes, dropped frames, the first rendered frame, codec errors and frame
 * processing offsets. ListenerHolder pairs a listener with a Handler. The Runnables in this
 * package take a holder and call its listener.
 */
package app.video.events;

import android.os.Handler;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public interface VideoRendererEventListener {

    final class ListenerHolder {
        /**
         * Stored next to the listener; the holder itself never posts anything to it.
         */
        public final Handler handler;

        public final VideoRendererEventListener listener;

        public ListenerHolder(Handler handler, VideoRendererEventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    void onVideoEnabled(DecoderCounters decoderCounters);

    void onVideoDecoderInitialized(long initializedTimestampMs, long initializationDurationMs, String decoderName);

    void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation);

    void onDroppedFrames(long elapsedMs, int droppedFrameCount);

    void onVideoSizeChanged(VideoSize videoSize);

    /**
     * output is an Object; RenderedFirstFrameTask passes the Surface it was given.
     */
    void onRenderedFirstFrame(long renderTimestampMs, Object output);

    @Deprecated
    void onVideoRenderedLegacy();

    void onVideoDisabled(DecoderCounters decoderCounters);

    void onVideoDecoderReleased(String decoderName);

    void onVideoCodecError(Exception videoCodecError);

    void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount);
}
