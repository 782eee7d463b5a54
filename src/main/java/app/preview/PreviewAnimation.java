package app.preview;

/**
 * The animation that shows and hides a seek bar's preview frame (PreviewSeekBarAnimator); the
 * preview controller holds it under this type.
 */
public interface PreviewAnimation {
}
