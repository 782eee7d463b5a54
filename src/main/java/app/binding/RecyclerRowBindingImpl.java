package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewModel;

import com.obritec.android.R;

public final class RecyclerRowBindingImpl extends RecyclerRowBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    public RecyclerRowBindingImpl(c_2 binding, View root) {
        // Three slots: 0 is the FrameLayout root, 1 is textTitle and 2 is recyclerRow.
        Object[] bindings = ViewDataBinding.I(root, 3, idToIndex);
        // The superclass takes the list before the title, so slot 2 is passed ahead of slot 1.
        super(binding, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        K();
    }

    static {
        idToIndex.put(R.id.textTitle, 1);
        idToIndex.put(R.id.recyclerRow, 2);
    }

    @Override
    public final void D() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean F() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean N(BaseViewModel baseViewModel) {
        return true;
    }
}
