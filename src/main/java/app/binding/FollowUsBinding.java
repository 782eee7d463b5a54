/*
 * Maps the views of a ConstraintLayout screen into numbered slots, gives the two buttons to
 * ButtonPairBinding and schedules a first rebind. After that pass, hasPendingBindings stays false
 * until invalidateAll is called.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;


/**
 * Binds a screen with back and Telegram buttons, plus a logo and text that get no fields. It has
 * no variables, so executeBindings only clears the flag.
 */
public final class FollowUsBinding extends ButtonPairBinding {

    /**
     * The slot numbers here decide which array index each view lands in, and the constructor's
     * indices must match them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obritec.android.R.id.buttonBack, 1);
        sViewsWithIds.put(com.obritec.android.R.id.imageLogo, 2);
        sViewsWithIds.put(com.obritec.android.R.id.textFollowUs, 3);
        sViewsWithIds.put(com.obritec.android.R.id.buttonTelegram, 4);
    }

    public long mDirtyFlags = -1L;

    public FollowUsBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 is slot 0 for the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FollowUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come from slots 1 and 4, matching buttonBack and buttonTelegram in the id
        // table.
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[4]);
        // views without a field of their own are only type-checked
        AppCompatImageView imageLogo = (AppCompatImageView) bindings[2];
        // If the layout gives the logo or the text another class, these casts throw
        // ClassCastException during construction.
        AppCompatTextView textFollowUs = (AppCompatTextView) bindings[3];
        ConstraintLayout childHandler = (ConstraintLayout) bindings[0];
        childHandler.setTag(null);
        root.setTag(com.obritec.android.R.id.dataBinding, this);
        synchronized (this) {
            // Raises the flag from the -1 initializer to 1, so the scheduled pass has something to
            // clear.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, final Object variableId) {
        return true;
    }

    /**
     * Resets the flag to 1 and schedules another pass, which writes to no view.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
