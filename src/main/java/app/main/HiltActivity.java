/*
 * Base activity that links a Hilt activity component to the data-binding base class. Construction
 * registers a listener that injects once the context is available. The component manager is
 * created lazily on first request, and ViewModels are built through Hilt's factory wrapped around
 * the default one.
 */
package app.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

public abstract class HiltActivity<V extends BaseViewModel, T extends ViewDataBinding> extends BaseActivity<V, T> implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // MainActivityInjector reads and sets this activity's injected flag, so only the first
        // context-available callback injects.
        this.addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the volatile field is set, reads skip the lock, and the
        // second check under componentManagerLock stops two racing threads from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
