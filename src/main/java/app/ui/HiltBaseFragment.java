/*
 * Gives a bottom-sheet fragment Hilt injection. On attach it builds a wrapped context once, and on
 * the first attach it casts the lazily created component to FragmentInjector and calls inject.
 * getContext returns that wrapped context and the layout inflater is cloned into a wrapped
 * context. View models come from a Hilt factory that wraps the default one, and setupViews hands
 * over to the abstract onData.
 */
package app.ui;

import app.ui.base.BaseBottomSheetFragment;
import app.ui.base.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obritec.android.ui.report.ReportBottomSheetFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<B extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper hiltContext;
   public boolean fallbackEnabled;
   /**
    * Created lazily under componentLock with double-checked locking; volatile so a thread skipping
    * the lock sees the fully set field.
    */
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Prevents a second injection when both onAttach overloads run, or when the fragment is
    * attached again.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      if((this.componentManager == null)) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if((this.componentManager == null)) {
               this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Activity activity) {
      // Marks the attach callback as handled through the superclass.
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.hiltContext;
      // Fails if the fragment is attached to an activity other than the one its wrapped context
      // was built for, as happens when a retained fragment outlives its activity.
      Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initHiltContext();
      if((!this.injected)) {
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.generatedComponent();
         ReportBottomSheetFragment fragment = (ReportBottomSheetFragment) this;
         injector.inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater see a context wrapped around this fragment instead of
      // the plain host context.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initHiltContext() {
      // Only the first call builds the wrapper; later calls keep it. fallbackEnabled records
      // whether the FragmentGetContextFix flag is disabled, read from the unwrapped context.
      if(this.hiltContext == null) {
         Context context = super.getContext();
         this.hiltContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.fallbackEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initHiltContext();
      if((!this.injected)) {
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.generatedComponent();
         ReportBottomSheetFragment fragment = (ReportBottomSheetFragment) this;
         injector.inject();
      }
   }

   /**
    * Loads and collects the sheet's data; runs from setupViews, after observeData.
    */
   public abstract void onData();

   @Override
   public void setupViews() {
      // A subclass that overrides setupViews without calling super never reaches onData.
      onData();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The Hilt factory wraps the default factory, which is passed in as a delegate.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // After detach super.getContext() is null, so null is returned, unless fallbackEnabled is
      // set; then the earlier wrapper is returned.
      if((super.getContext() == null) && !this.fallbackEnabled) {
         return null;
      }
      this.initHiltContext();
      return this.hiltContext;
   }

}
