package app.binding;

import com.obritec.android.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obritec.android.R;
import com.obritec.android.ui.main.MainViewModel;

import app.adapters.ViewBindingAdapters;
import app.ui.base.BaseViewModel;
import kotlinx.coroutines.flow.StateFlow;

public final class MainBindingImpl extends MainBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the loading value changed, bit 2 the view model was replaced, and bit 4 the
     * first bind. executeBindings rebinds when any of them is set.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // loadingIndicator uses slot 1 without an id entry here.
        sViewsWithIds.put(R.id.nav_host, 2);
        sViewsWithIds.put(R.id.bottomNavView, 3);
        sViewsWithIds.put(R.id.mainLoading, 4);
    }

    public MainBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                           @NonNull final View root) {
        // Size 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MainBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                            final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (BottomNavigationView) bindings[3],
                (FrameLayout) bindings[4],
                (LinearProgressIndicator) bindings[1]);
        // The nav host has no field but is still type-checked.
        final FragmentContainerView navHost = (FragmentContainerView) bindings[2];
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the indicator's plain tag as well as the container's.
        loadingIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 marks the first pass. Since 4 & 7 = 4, executeBindings evaluates the loading state even
            // before a view model is set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 4L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        final long l;
        synchronized (this) {
            // Snapshot and clear under the lock, then bind outside it. A bit set after this point
            // is kept for the next pass.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one view model even if setVariable replaces it meanwhile.
        BaseViewModel baseViewModel = viewModel;
        StateFlow<?> liveDataValue = null;
        Boolean b = null;
        boolean j = false;
        // 7 = 1 | 2 | 4, so any pending bit re-evaluates loading.
        if ((l & 7L) != 0L) {
            // With no view model, liveDataValue stays null and so does b.
            if (baseViewModel != null) {
                liveDataValue = baseViewModel.getLoading();
            }

            mInStateFlowRegisterObserver = true;

            // Observe the loading state as local field 0, re-registering only when it changed.
            try {
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataValue);
            } finally {
                // Reset in finally so it does not stay true if registration throws.
                mInStateFlowRegisterObserver = false;
            }

            // The cast throws ClassCastException if the value is not a Boolean. A null value
            // leaves b null.
            if (liveDataValue != null) b = (Boolean) liveDataValue.getValue();

            j = safeUnbox(b);
        }

        if ((l & 7L) != 0L) {
            // Runs only when a pending bit was set, using the value computed above.
            ViewBindingAdapters.setVisible(loadingIndicator, j);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Slot 0 is the loading state registered in executeBindings. No other slot is observed.
        if (n == 0) {
            return onChangeViewModelLoading((StateFlow<?>) object, n2);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Only the view model variable is handled here.
        if (variableId != BR.viewModel) {
            return false;
        }
        // The cast throws ClassCastException for any other BaseViewModel; null passes through.
        this.viewModel = (MainViewModel) baseViewModel;
        synchronized (this) {
            // Bit 2 is set before requestRebind() so that the next executeBindings binds against the new model.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();

        return true;
    }

    private boolean onChangeViewModelLoading(final StateFlow<?> state, final int n) {
        boolean b;
        // Only field id 0 marks the binding dirty, through bit 1. Other ids return false and leave
        // the flags unchanged.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            b = true;
        } else {
            b = false;
        }
        return b;
    }
}
