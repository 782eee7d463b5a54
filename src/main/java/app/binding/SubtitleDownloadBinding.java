/*
 * Binds a subtitle download screen to SelectionBinding. The back and download buttons, the
 * subtitle list and the movie name and quality texts are found by id and handed up. The header
 * layout in slot 1 and the progress bar in slot 4 are mapped but not passed. It binds no data, so
 * executeBindings only resets the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class SubtitleDownloadBinding extends SelectionBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obritec.android.R.id.layoutHeader, 1);
        sViewsWithIds.put(com.obritec.android.R.id.textMovieName, 2);
        sViewsWithIds.put(com.obritec.android.R.id.textQuality, 3);
        sViewsWithIds.put(com.obritec.android.R.id.progressBar, 4);
        sViewsWithIds.put(com.obritec.android.R.id.recyclerSubtitle, 5);
        sViewsWithIds.put(com.obritec.android.R.id.buttonBack, 6);
        sViewsWithIds.put(com.obritec.android.R.id.buttonDownload, 7);
    }

    public SubtitleDownloadBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private SubtitleDownloadBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow SelectionBinding's constructor order: slot 6 (buttonBack), 7
        // (buttonDownload), 5 (recyclerSubtitle), 2 (textMovieName), then 3 (textQuality). A wrong
        // index fails with a ClassCastException, or for two views of the same type silently swaps
        // them.
        super(bindingComponent, view,
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[7],
                (RecyclerView) bindings[5],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(com.obritec.android.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Every variable id is reported as set, although none is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                           int fieldId) {
        return false;
    }

}
