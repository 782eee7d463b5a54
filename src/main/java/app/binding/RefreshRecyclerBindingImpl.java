package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obritec.android.R;

import app.ui.base.BaseViewModel;

public final class RefreshRecyclerBindingImpl extends ListRefreshBinding {
    /**
     * Only recyclerMovie is listed, at slot 1. Slot 0 has no id entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerMovie, 1);
    }

    public RefreshRecyclerBindingImpl(final androidx.databinding.c_2 bindingComponent,
                                      @NonNull final View root) {
        // Size 2 covers slots 0 and 1, which are read in the next constructor.
        this(bindingComponent, root, ViewDataBinding.I(root, 2, sViewsWithIds));
    }

    private RefreshRecyclerBindingImpl(final androidx.databinding.c_2 bindingComponent,
                                       final View root, final Object[] bindings) {
        // Slot 0 must be a SwipeRefreshLayout and slot 1 a RecyclerView, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        mDirtyFlags = -1L;
        swipeRefreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero so that F reports pending work until D clears it. It is set before K() is
            // called.
            mDirtyFlags = 1L;
        }
        K();
    }

    @Override
    public final void D() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean F() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean J(int n, int n2, Object object) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean N(BaseViewModel baseViewModel) {
        // The view model is ignored, and nothing here binds to it.
        return true;
    }
}
