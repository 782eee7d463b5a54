package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import app.ui.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.obritec.android.R;

public final class ThumbnailBindingImpl extends ThumbnailBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    public ThumbnailBindingImpl(c_2 binding, View root) {
        // Three slots: 0 is the ConstraintLayout root, 1 is imageThumbnail and 2 is textTag,
        // matching the static block.
        Object[] bindings = ViewDataBinding.I(root, 3, idToIndex);
        super(binding, root, (ShapeableImageView) bindings[1], (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code holding only the root view retrieve this binding through the R.id.dataBinding
        // tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        K();
    }

    static {
        idToIndex.put(R.id.imageThumbnail, 1);
        idToIndex.put(R.id.textTag, 2);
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
