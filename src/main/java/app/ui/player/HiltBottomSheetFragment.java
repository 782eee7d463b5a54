package app.ui.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetFragment;
import app.ui.base.BaseViewModel;

import com.obritec.android.ui.select_player.SelectPlayerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import org.jetbrains.annotations.NotNull;

import dagger.hilt.internal.Preconditions;

/**
 * Adds Hilt injection to the bottom sheet base. On attach it wraps the context once, builds the
 * fragment component lazily under a lock, and runs the injector's inject6 a single time. The
 * layout inflater and getContext both hand out the wrapped context, view models come from Hilt's
 * fragment factory, and setupViews is routed to onData.
 */
public abstract class HiltBottomSheetFragment<B extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetFragment<B, V> implements GeneratedComponentManager<Object> {

  /**
   * Guards both onAttach overloads, so injection happens once even when both of them run.
   */
  public boolean injected;

  public boolean isHiltContext;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile together with componentLock gives double-checked creation, so at most one
   * FragmentComponentManager is built even across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public HiltBottomSheetFragment() {
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity currentActivity) {
    super.onAttach(currentActivity);
    // Fails when the fragment is attached again to an activity other than the one the existing
    // wrapper belongs to.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == currentActivity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentContext();

    if (!injected) {
      injected = true;

      PlayerInjector injector =
          ((PlayerInjector)generatedComponent());

      // The cast throws ClassCastException if this instance is not a SelectPlayerFragment.
      SelectPlayerFragment fragment = (SelectPlayerFragment) this;
      injector.inject6();
    }

  }

  @Override
  public final @NotNull LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);

    // Clones the inflater onto the Hilt wrapper context, so inflated views get that wrapper as
    // their context.
    LayoutInflater cloned = inflater.cloneInContext
        (
            ((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this))
        );

    return cloned;
  }

  // Wraps the base context once so Hilt can resolve fragment-scoped bindings
  public final void ensureComponentContext() {
    if (contextWrapper == null) {
      // Uses super.getContext because this class's own getContext calls ensureComponentContext, so
      // calling that here would recurse.
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      // This flag decides in getContext whether the wrapper is still returned when the base
      // context is null.
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Same steps as the Activity overload; the injected flag stops injection from running twice
    // when both overloads are called.
    if (!injected) {
      injected = true;

      PlayerInjector injector =
          ((PlayerInjector)generatedComponent());

      SelectPlayerFragment fragment = (SelectPlayerFragment) this;
      injector.inject6();
    }

  }


  /**
   * Loads and collects the sheet's data; runs from setupViews, after observeData.
   */
  public abstract void onData();

  @Override
  public void setupViews() {
    onData();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

    // Wraps the default factory with Hilt's fragment factory.
    ViewModelProvider.Factory forFragment = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);

    return forFragment;
  }


  @Nullable
  @Override
  public final Context getContext() {
    // Returns null when the base context is null, unless isHiltContext is set;
    // ensureComponentContext does nothing once the wrapper exists.
    if (super.getContext() != null || this.isHiltContext) {
      this.ensureComponentContext();

      return this.contextWrapper;
    }

    return null;
  }
}
