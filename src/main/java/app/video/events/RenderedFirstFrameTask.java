/*
 * Runnable that reports the first rendered frame to the holder's listener, passing the stored
 * timestamp and output surface.
 */
package app.video.events;

import android.view.Surface;

public final class RenderedFirstFrameTask implements Runnable {

    public final VideoRendererEventListener.ListenerHolder holder;
    /**
     * Held as Object to match the type of the listener's output parameter.
     */
    public final Object surface;
    public final long timestampUs;

    public RenderedFirstFrameTask(VideoRendererEventListener.ListenerHolder holder, Surface surface, long timestampUs) {
        this.holder = holder;
        this.surface = surface;
        this.timestampUs = timestampUs;
    }

    @Override
    public void run() {
        holder.listener.onRenderedFirstFrame(timestampUs, surface);
    }
}
