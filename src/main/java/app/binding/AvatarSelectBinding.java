package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;

/**
 * Binds the avatar image and selection marker. It has no bound variables, so its only dirty state
 * is the single bit set at construction.
 */
public final class AvatarSelectBinding extends ImageOverlayBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obritec.android.R.id.imageAvatar, 1);
        sViewsWithIds.put(com.obritec.android.R.id.selectedView, 2);
    }

    public long mDirtyFlags = -1L;

    public AvatarSelectBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 must stay above every slot in sViewsWithIds, since bindings[1] and
        // bindings[2] are read by index below.
        this(bindingComponent, root, ViewDataBinding.I(root, 3, sViewsWithIds));
    }

    private AvatarSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (View) bindings[2]);
        ConstraintLayout childHandler = (ConstraintLayout) bindings[0];
        childHandler.setTag(null);
        root.setTag(com.obritec.android.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 field initializer; F reports true until D clears it.
            this.mDirtyFlags = 1;
        }
        K();
    }

    @Override
    public boolean N(final BaseViewModel variableId) {
        return true;
    }

    @Override
    public void D() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean F() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean J(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
