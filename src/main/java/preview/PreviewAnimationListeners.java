/*
 * Declares the two callback interfaces used for reveal and progress notifications.
 */
package preview;

public interface PreviewAnimationListeners {
    public interface OnRevealedListener {
        void onRevealed();
    }

    public interface OnProgressListener {
        void onStart();

        void onEnd();

        void onUpdate();
    }
}
