/*
 * Declares fourteen view fields for the player screen, plus two Boolean variables for the unlocked
 * and loading state. The views are fixed at construction. Both setters are abstract, so a subclass
 * must implement setUnlocked and setLoading and decide how those values reach the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obritec.exoplayer.StyledPlayerView;

public abstract class PlayerQualityBinding extends ViewDataBinding {
    public final MaterialButton buttonUnlock;
    public final Chip chipAuto;
    public final Chip chipFHD;
    public final ChipGroup chipGroupQuality;
    public final Chip chipHD;
    public final Chip chipSD;
    public final Chip chipSDP;
    public final AppCompatImageView imageClose;
    public final FrameLayout layoutLoading;
    public final FrameLayout layoutQuality;
    public final StyledPlayerView playerView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView textLabel;
    /**
     * Unlike the views, these two fields are not final and start as null; only a subclass setter
     * or direct access changes them.
     */
    public Boolean unlocked;
    public Boolean loading;

    public PlayerQualityBinding(Object _bindingComponent, View _root,
            MaterialButton buttonUnlock, Chip chipAuto, Chip chipFHD, ChipGroup chipGroupQuality,
            Chip chipHD, Chip chipSD, Chip chipSDP, AppCompatImageView imageClose,
            FrameLayout layoutLoading, FrameLayout layoutQuality, StyledPlayerView playerView,
            RecyclerView recyclerView, NestedScrollView scrollView, TextView textLabel) {
        // 0 means no observable fields are tracked, so changes to unlocked or loading must come
        // through the setters.
        super(_bindingComponent, _root, 0);
        this.buttonUnlock = buttonUnlock;
        this.chipAuto = chipAuto;
        this.chipFHD = chipFHD;
        this.chipGroupQuality = chipGroupQuality;
        this.chipHD = chipHD;
        this.chipSD = chipSD;
        this.chipSDP = chipSDP;
        this.imageClose = imageClose;
        this.layoutLoading = layoutLoading;
        this.layoutQuality = layoutQuality;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.textLabel = textLabel;
    }

    /**
     * The Boolean type allows a null argument, and how null is handled depends on the subclass.
     */
    public abstract void setUnlocked(Boolean unlocked);

    public abstract void setLoading(Boolean loading);
}
