/*
 * Binds a NestedScrollView root holding seven AppCompatTextViews: four content texts that go to
 * FourTextBinding and three title texts that get no field. The constructor maps the ids to slots,
 * type-checks every view, tags the root with this binding and requests a rebind. The dirty flag is
 * set by the constructor and invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;


import com.obritec.android.R;

public final class FragmentMovieOverviewBinding extends FourTextBinding {

    /**
     * Odd slots 1, 3, 5 and 7 hold the content texts, and even slots 2, 4 and 6 hold their titles;
     * slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.textOverview, 1);
        viewIdMap.put(R.id.textTitleGenre, 2);
        viewIdMap.put(R.id.textGenre, 3);
        viewIdMap.put(R.id.textTitleCast, 4);
        viewIdMap.put(R.id.textCast, 5);
        viewIdMap.put(R.id.textTitleProduction, 6);
        viewIdMap.put(R.id.textProduction, 7);
    }

    public FragmentMovieOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The size 8 covers the root and the seven ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private FragmentMovieOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order is cast (slot 5), genre (3), overview (1), production (7). Because
        // all four are AppCompatTextViews, a slot mix-up would bind the wrong text without
        // failing.
        super(bindingComponent, view,
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[7]);
        // Views without a field in this binding are still type-checked.
        AppCompatTextView textTitleCast = (AppCompatTextView) bindings[4];
        AppCompatTextView textTitleGenre = (AppCompatTextView) bindings[2];
        AppCompatTextView textTitleProduction = (AppCompatTextView) bindings[6];
        ((NestedScrollView) bindings[0]).setTag(null);
        // The tag under R.id.dataBinding lets the binding be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts at 0x1 before requestRebind(), so hasPendingBindings() reports pending changes until executeBindings() clears them to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Marks the binding dirty and schedules a rebind.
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
