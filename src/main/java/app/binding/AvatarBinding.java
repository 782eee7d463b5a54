/*
 * Binds a layout whose root view is the avatar image. The constructor hands that view to
 * AvatarBase, tags the root with this binding and schedules a first rebind. No variables or
 * observed fields exist, so a rebind only clears dirtyFlags.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.R;


public final class AvatarBinding extends AvatarBase {
    /**
     * Nonzero while a rebind is owed: 1 after construction or invalidateAll, 0 after
     * executeBindings. hasPendingBindings reads it under this object's lock.
     */
    public long dirtyFlags;

    public AvatarBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private AvatarBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // With one slot and no id table, slot 0 is the root view itself, cast here to
        // AppCompatImageView.
        super(bindingComponent, view, (AppCompatImageView) objArr[0]);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            return flags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object BaseViewModel) {
        return true;
    }

    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 1; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
