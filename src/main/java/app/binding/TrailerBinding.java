/*
 * Binds the trailer layout, a FrameLayout root with a close icon in slot 1 and the YouTube player
 * in slot 2. mapBindings fills a three-slot array, and the constructor passes slots 1 and 2 to
 * TrailerBase, tags the root with itself and schedules a first rebind. With nothing bound,
 * executeBindings just clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;
import com.obritec.android.R;


public final class TrailerBinding extends TrailerBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.imageClose, 1);
        viewIds.put(R.id.trailerPlayer, 2);
    }

    public TrailerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private TrailerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatImageView) objArr[1], (YouTubePlayerView) objArr[2]);
        this.dirtyFlags = -1;
        ((FrameLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            return flags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object BaseViewModel) {
        return true;
    }

    /**
     * Sets the single flag value 1 and schedules a rebind.
     */
    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 1; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
