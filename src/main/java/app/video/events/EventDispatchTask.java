/*
 * Runnable that, when run, delivers one video-frame statistic to the holder's listener. The
 * constructor used sets kind, and kind decides which callback fires.
 */
package app.video.events;

public final class EventDispatchTask implements Runnable {

    // 0 reports a frame processing offset, any other value reports dropped frames
    public final int kind;

    public final VideoRendererEventListener.ListenerHolder holder;
    public final long elapsedMs;
    public final int count;

    /**
     * The (count, elapsedMs) parameter order selects the dropped-frames report, and the
     * (elapsedMs, count) constructor below selects the processing-offset report, so swapping the
     * argument types changes which event fires.
     */
    public EventDispatchTask(VideoRendererEventListener.ListenerHolder holder, int count, long elapsedMs) {
        this.kind = 1;
        this.holder = holder;
        this.count = count;
        this.elapsedMs = elapsedMs;
    }

    public EventDispatchTask(VideoRendererEventListener.ListenerHolder holder, long elapsedMs, int count) {
        this.kind = 0;
        this.holder = holder;
        this.elapsedMs = elapsedMs;
        this.count = count;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Only kind 0 reaches this branch; every other value falls to onDroppedFrames.
                holder.listener.onVideoFrameProcessingOffset(elapsedMs, count);
                break;
            default:
                holder.listener.onDroppedFrames(elapsedMs, count);
        }
    }
}
