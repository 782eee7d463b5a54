/*
 * Binds a layout whose root view is itself a TextView, and passes it to SingleTextBinding. The
 * constructor clears the view's layout tag, tags the root with this binding and requests a rebind.
 * The dirty flag is shared by invalidateAll, executeBindings and hasPendingBindings under the
 * instance lock.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;


import com.obritec.android.R;

public final class TitleBinding extends SingleTextBinding {

    public long dirtyFlags = -1L;

    public TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // With one slot and no id map, slot 0 is the root itself, so a root that is not a TextView
        // fails this cast.
        super(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts at 0x1 before requestRebind(), so hasPendingBindings() reports pending changes until executeBindings() clears them to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Sets the flag to 1 again and schedules a rebind.
     */
    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; only the dirty state is cleared.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts any variable id and keeps no value.
        return true;
    }
}
