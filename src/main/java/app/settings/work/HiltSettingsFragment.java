/*
 * Base fragment that gives the general settings fragment its Hilt injection. A component manager
 * is created lazily, the host context is wrapped so lookups reach that component, and the
 * generated component injects the fragment once, the first time it attaches. The Activity and
 * Context attach paths both call ensureContext and then inject behind the injected flag. The
 * layout inflater, getContext and the default ViewModel factory are all swapped for versions bound
 * to the component.
 */
package app.settings.work;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import com.obritec.android.ui.settings.general.GeneralSettingsFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import app.viewmodel2.HiltViewModelFactories;

public abstract class HiltSettingsFragment<V extends BaseViewModel, B extends ViewDataBinding>
  extends BaseFragment<V, B>
  implements GeneratedComponentManager
{
  /**
   * Component-bound wrapper of the host context. It is created once in ensureContext and returned
   * by getContext from then on.
   */
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
  /**
   * Volatile so that a manager created under the lock is seen fully built by threads that skip the
   * lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Copied from the fragment getContext fix flag. If true, getContext returns the old wrapper even
   * when the base context is null.
   */
  public boolean contextInitialized;
  /**
   * Guards against injecting twice if the fragment is attached more than once.
   */
  public boolean injected;
  
  public HiltSettingsFragment()
  {
    this.injected = false;
  }
  
  @Override
  public final Object generatedComponent()
  {
    // The first null check skips locking in the common case; the second, inside the lock, makes
    // sure only one manager is ever created.
    if (this.componentManager == null) {
      synchronized (this.componentLock)
      {
        if (this.componentManager == null)
        {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }
  
  @Override
  public final void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    ViewComponentManager.FragmentContextWrapper localFragmentContextWrapper = this.componentContextWrapper;
    boolean bool2;
    // A fragment already holding a wrapper may only reattach to that wrapper's activity; otherwise
    // the state check throws.
    if ((localFragmentContextWrapper == null) || (FragmentComponentManager.findActivity(localFragmentContextWrapper) == paramActivity)) {
      bool2 = true;
    } else {
      bool2 = false;
    }
    Preconditions.checkState(bool2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (!this.injected)
    {
      this.injected = true;
      ColorPickerInjector localColorPickerInjector = (ColorPickerInjector)generatedComponent();
      // Fails fast when this is not a GeneralSettingsFragment.
      GeneralSettingsFragment localGeneralSettingsFragment = (GeneralSettingsFragment)this;
      localColorPickerInjector.injectGeneralSettingsFragment();
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(paramBundle);
    // Inflating through a Hilt context wrapper lets views created for this fragment resolve
    // dependencies from its component.
    return localLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }
  
  public final void ensureContext()
  {
    if (this.componentContextWrapper == null)
    {
      Context localContext = super.getContext();
      // The wrapper is fixed to the base context present on the first call and is not rebuilt
      // afterwards.
      this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localContext, this);
      this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    ensureContext();
    if (!this.injected)
    {
      this.injected = true;
      ColorPickerInjector localColorPickerInjector = (ColorPickerInjector)generatedComponent();
      // Fails fast when this is not a GeneralSettingsFragment.
      GeneralSettingsFragment localGeneralSettingsFragment = (GeneralSettingsFragment)this;
      localColorPickerInjector.injectGeneralSettingsFragment();
    }
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    ViewModelProvider.Factory localFactory = super.getDefaultViewModelProviderFactory();
    // Hilt's factory receives the default factory as its delegate.
    return HiltViewModelFactories.createFragmentFactory(this, localFactory);
  }
  
  @Override
  public final Context getContext()
  {
    // Returns null when there is no base context and the fix flag was not captured as true, for
    // example before the first attach.
    if ((super.getContext() == null) && (!this.contextInitialized)) {
      return null;
    }
    ensureContext();
    return this.componentContextWrapper;
  }
}
