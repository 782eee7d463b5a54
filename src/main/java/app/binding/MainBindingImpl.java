package app.binding;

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

import adapters.BindingAdapters;
import app.ui.base.BaseViewModel;
import state.LiveDataValue;
import state.StateValue;

public final class MainBindingImpl extends MainBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the loading value changed, bit 2 the view model was replaced, and bit 4 the
     * first bind. D rebinds when any of them is set.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // loadingIndicator uses slot 1 without an id entry here.
        sViewsWithIds.put(R.id.nav_host, 2);
        sViewsWithIds.put(R.id.bottomNavView, 3);
        sViewsWithIds.put(R.id.mainLoading, 4);
    }

    public MainBindingImpl(final androidx.databinding.c_2 bindingComponent,
                           @NonNull final View root) {
        // Size 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.I(root, 5, sViewsWithIds));
    }

    private MainBindingImpl(final androidx.databinding.c_2 bindingComponent,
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
            // Bit 4 marks the first pass. Since 4 & 7 = 4, D evaluates the loading state even
            // before a view model is set.
            mDirtyFlags = 4L;
        }
        K();
    }

    @Override
    public final void D() {
        final long l;
        synchronized (this) {
            // Snapshot and clear under the lock, then bind outside it. A bit set after this point
            // is kept for the next pass.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one view model even if N replaces it meanwhile.
        BaseViewModel baseViewModel = viewModel;
        LiveDataValue liveDataValue = null;
        Boolean b = null;
        boolean j = false;
        // 7 = 1 | 2 | 4, so any pending bit re-evaluates loading.
        if ((l & 7L) != 0L) {
            // With no view model, liveDataValue stays null and so does b.
            if (baseViewModel != null) {
                liveDataValue = baseViewModel.getLoading();
            }

            D0 = true;

            // Observe the loading state as local field 0, re-registering only when it changed.
            try {
                androidx.databinding.i_2 listener;
                if (liveDataValue == null) {
                    listener = u0_3[0];
                    if (listener != null) {
                        listener.a();
                    }
                } else {
                    listener = u0_3[0];
                    // Compared by identity, so an equal but distinct instance is registered anew.
                    if (listener == null || listener.c != liveDataValue) {
                        if (listener != null) {
                            listener.a();
                        }
                        final androidx.databinding.g_2 creator = androidx.databinding.h_2.a;
                        listener = u0_3[0];
                        // The listener in slot 0 is created once and reused across sources.
                        if (listener == null) {
                            listener = creator.c(this, ViewDataBinding.G0);
                            u0_3[0] = listener;
                            final androidx.lifecycle.q_2 lifecycleOwner = B0;
                            // The lifecycle owner is handed over only at creation and only when B0
                            // is non-null.
                            if (lifecycleOwner != null) {
                                listener.a.a(lifecycleOwner);
                            }
                        }
                        listener.a();
                        // Remembering the source lets the next pass skip re-registration for the
                        // same instance.
                        listener.c = liveDataValue;
                        listener.a.b(liveDataValue);
                    }
                }

            } finally {
                // Reset in finally so it does not stay true if registration throws.
                D0 = false;
            }

            // The cast throws ClassCastException if the value is not a Boolean. A null value
            // leaves b null.
            if (liveDataValue != null) b = (Boolean) liveDataValue.getValue();

            j = ViewDataBinding.L(b);
        }

        if ((l & 7L) != 0L) {
            // Runs only when a pending bit was set, using the value computed above.
            BindingAdapters.setVisible(loadingIndicator, j);
        }
    }

    @Override
    public final boolean F() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean J(int n, int n2, Object object) {
        // Slot 0 is the loading state registered in D. No other slot is observed.
        if (n == 0) {
            return onChangeViewModelLoading((StateValue) object, n2);
        }
        return false;
    }

    @Override
    public final boolean N(BaseViewModel baseViewModel) {
        // The cast throws ClassCastException for any other BaseViewModel; null passes through.
        this.viewModel = (MainViewModel) baseViewModel;
        synchronized (this) {
            // Bit 2 is set before K() so that the next D binds against the new model.
            this.mDirtyFlags |= 2L;
        }
        this.w(7);
        this.K();

        return true;
    }

    private boolean onChangeViewModelLoading(final StateValue state, final int n) {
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
