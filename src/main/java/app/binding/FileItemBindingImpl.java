package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import app.ui.base.BaseViewModel;

import com.obritec.android.R;

public final class FileItemBindingImpl extends FileItemBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    public FileItemBindingImpl(c_2 binding, View root) {
        // Seven slots for six ids. Only textName (3) and textFileSize (5) are passed on, and the
        // other four are indexed without a field.
        Object[] bindings = ViewDataBinding.I(root, 7, idToIndex);
        // The superclass order puts textFileSize first, so slot 5 is passed before slot 3.
        super(binding, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Stays nonzero until D runs, so F reports pending work right after construction.
            this.dirtyFlags = 1;
        }
        K();
    }

    static {
        idToIndex.put(R.id.viewBackgroundSelected, 1);
        idToIndex.put(R.id.imagePlayer, 2);
        idToIndex.put(R.id.textName, 3);
        idToIndex.put(R.id.textExtension, 4);
        idToIndex.put(R.id.textFileSize, 5);
        idToIndex.put(R.id.appCompatImageView, 6);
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
