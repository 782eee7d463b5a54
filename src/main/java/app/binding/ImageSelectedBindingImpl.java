package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import app.ui.base.BaseViewModel;

import com.obritec.android.R;

public final class ImageSelectedBindingImpl extends ImageSelectedBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    public ImageSelectedBindingImpl(c_2 binding, View root) {
        // Three slots. Slot 0 is the LinearLayout root, and 1 and 2 map imageSelected and
        // textTitle as the static block assigns them.
        Object[] bindings = ViewDataBinding.I(root, 3, idToIndex);
        super(binding, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Overwrites the initial -1, and F stays true until D resets it to 0.
            this.dirtyFlags = 1;
        }
        K();
    }

    static {
        idToIndex.put(R.id.imageSelected, 1);
        idToIndex.put(R.id.textTitle, 2);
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
