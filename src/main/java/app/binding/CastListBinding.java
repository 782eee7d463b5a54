package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewModel;

import com.obritec.android.R;

public final class CastListBinding extends RecyclerBinding {

    /**
     * Slot 0 of the bindings array is the FrameLayout root, and R.id.recyclerCast fills slot 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.recyclerCast, 1);
    }

    public CastListBinding(androidx.databinding.c_2 bindingComponent, View view) {
        // The size 2 covers the root plus the one mapped view.
        this(bindingComponent, view, ViewDataBinding.I(view, 2, viewIdMap));
    }

    private CastListBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts at 0x1 before K(), so F() reports pending changes until D() clears them to 0.
            dirtyFlags = 0x1L;
        }
        K();
    }

    @Override
    public final void D() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean F() {
        synchronized (this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean J(int fieldIndex, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean onLifecycleOwnerChanged(BaseViewModel viewModel) {
        return true;
    }
}
