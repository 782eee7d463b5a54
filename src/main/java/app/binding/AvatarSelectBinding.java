/*
 * Builds a binding for a ConstraintLayout root that holds an avatar image and a selection view,
 * and passes those two views to ImageOverlayBaseBinding. The constructor maps the views, tags the
 * root with this binding and schedules a first rebind. With no variables, each rebind only clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class AvatarSelectBinding extends ImageOverlayBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root layout
     * and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obritec.android.R.id.imageAvatar, 1);
        sViewsWithIds.put(com.obritec.android.R.id.selectedView, 2);
    }

    public long mDirtyFlags = -1L;

    public AvatarSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AvatarSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (View) bindings[2]);
        ConstraintLayout childHandler = (ConstraintLayout) bindings[0];
        childHandler.setTag(null);
        // Stores this binding on the root view so code holding only the view can find it.
        root.setTag(com.obritec.android.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 field initializer; hasPendingBindings reports true until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, final Object variableId) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
