/*
 * Abstract data-binding base for a video player screen. It holds a close button, five chips in a
 * chip group, an icon, two frame layouts and a StyledPlayerView, and observes no local fields.
 * Besides the fields named for their position it offers getters and a layoutQuality field under
 * the screen's own names. Each of these returns a view already held in a field, so every such view
 * can be reached under two names.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obritec.exoplayer.StyledPlayerView;

public abstract class PlayerBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final Chip chipFirst;
    @NonNull
    public final Chip chipSecond;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final Chip chipThird;
    @NonNull
    public final Chip chipFourth;
    @NonNull
    public final Chip chipFifth;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final StyledPlayerView playerView;
    /** The quality panel, rightFrame under the layout's id. */
    public final FrameLayout layoutQuality;

    public PlayerBaseBinding(final Object bindingComponent, final View root,
                             final MaterialButton closeButton,
                             final Chip chipFirst, final Chip chipSecond,
                             final ChipGroup chipGroup, final Chip chipThird,
                             final Chip chipFourth, final Chip chipFifth,
                             final AppCompatImageView iconView, final FrameLayout leftFrame,
                             final FrameLayout rightFrame,
                             final StyledPlayerView playerView) {
        // Zero observed local fields, so no view here is updated by a change notification.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.chipFirst = chipFirst;
        this.chipSecond = chipSecond;
        this.chipGroup = chipGroup;
        this.chipThird = chipThird;
        this.chipFourth = chipFourth;
        this.chipFifth = chipFifth;
        this.iconView = iconView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.playerView = playerView;
        // The same FrameLayout as rightFrame; both fields are final, so layoutQuality, rightFrame
        // and getLayoutQuality() always return one view.
        this.layoutQuality = rightFrame;
    }

    // The player screen's names for the views above, as the layout's ids name them.
    public MaterialButton getButtonUnlock() {
        // Every getter returns a constructor-supplied field unchanged. The chips go from first to
        // fifth in getter order, leftFrame is the loading layout and rightFrame is the quality
        // layout.
        return closeButton;
    }

    public Chip getChipAuto() {
        return chipFirst;
    }

    public Chip getChipFHD() {
        return chipSecond;
    }

    public Chip getChipHD() {
        return chipThird;
    }

    public Chip getChipSD() {
        return chipFourth;
    }

    public Chip getChipSDP() {
        return chipFifth;
    }

    public FrameLayout getLayoutLoading() {
        return leftFrame;
    }

    public FrameLayout getLayoutQuality() {
        return rightFrame;
    }
}
