package app.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.l0_2;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

public abstract class HiltActivity<V extends BaseViewModel, T extends ViewDataBinding> extends BaseActivity<V, T> implements uf.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The injector keeps a reference to this activity and checks its injected flag.
        this.C0(new MainActivityInjector(this));
    }

    @Override
    public final Object F() {
        // Double-checked locking: the volatile field lets readers see a fully built manager, and
        // the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.F();
    }

    @Override
    public final l0_2.b_2 O() {
        final l0_2.b_2 defaultViewModelProviderFactory = super.O();
        return rf.a_2.a(this, defaultViewModelProviderFactory);
    }
}
