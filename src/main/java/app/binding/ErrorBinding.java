/*
 * Binds the error bar layout. The icon, message and dismiss views are found by id into slots 1 to
 * 3 and handed to AbstractErrorBinding, the root is tagged with this binding, and a first rebind
 * is scheduled. Nothing is bound from data, so executeBindings only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

public final class ErrorBinding extends AbstractErrorBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Zero means nothing is pending. The constructor and invalidateAll set it to 1 and request a
     * rebind, and executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obritec.android.R.id.imageIcon, 1);
        sViewsWithIds.put(com.obritec.android.R.id.textError, 2);
        sViewsWithIds.put(com.obritec.android.R.id.textDismiss, 3);
    }

    public ErrorBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ErrorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The dismiss view from slot 3 comes before the message from slot 2, following the
        // parameter order iconImage, dismissText, errorText.
        super(bindingComponent, view,
                (AppCompatImageView) bindings[1],
                (TextView) bindings[3],
                (AppCompatTextView) bindings[2]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(com.obritec.android.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reports every variable id as set, although nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                           int fieldId) {
        return false;
    }

}
