/*
 * Fills HomeBannerBinding's seven view fields from a ConstraintLayout banner whose views
 * mapBindings places in nine slots, then queues one rebind. The extra imageDot view is only cast.
 * The constructor passes the views in the base constructor's parameter order, not in slot order,
 * so the id table and the argument list must change together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;


/**
 * Binds the home banner: a pager, three text views and three buttons. It has no bound variables,
 * so executeBindings only resets the dirty flag.
 */
public final class HomeBannerItemBinding extends HomeBannerBinding {

    /**
     * Slots 1 to 8 follow the layout's id order; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obritec.android.R.id.pagerTop, 1);
        sViewsWithIds.put(com.obritec.android.R.id.textName, 2);
        sViewsWithIds.put(com.obritec.android.R.id.textType, 3);
        sViewsWithIds.put(com.obritec.android.R.id.textCategory, 4);
        sViewsWithIds.put(com.obritec.android.R.id.imageDot, 5);
        sViewsWithIds.put(com.obritec.android.R.id.buttonWatchNow, 6);
        sViewsWithIds.put(com.obritec.android.R.id.buttonDetail, 7);
        sViewsWithIds.put(com.obritec.android.R.id.buttonAddList, 8);
    }

    public long mDirtyFlags = -1L;

    public HomeBannerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 9 is slot 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HomeBannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameters: buttonAddList is slot 8, so bindings[8] comes
        // first, and pagerTop, which is slot 1, comes fourth.
        super(bindingComponent, root, (MaterialButton) bindings[8], (MaterialButton) bindings[7], (MaterialButton) bindings[6], (ViewPager2) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        // views without a field of their own are only type-checked
        AppCompatImageView imageDot = (AppCompatImageView) bindings[5];
        ConstraintLayout childHandler = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping is done.
        childHandler.setTag(null);
        root.setTag(com.obritec.android.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 initializer; hasPendingBindings returns true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, final Object variableId) {
        return true;
    }

    /**
     * Sets the flag back to 1 and queues a pass that clears it without writing to any view.
     */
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
            // Reads the flag under the same lock the writers use, so a flag set on another thread
            // is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
