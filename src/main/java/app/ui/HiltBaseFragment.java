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

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import y8.y_2;

public abstract class HiltBaseFragment<B extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetFragment<B, V> implements dagger.hilt.internal.GeneratedComponentManager {
   public ViewComponentManager$FragmentContextWrapper hiltContext;
   public boolean fallbackEnabled;
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object F() {
      // Double-checked locking on the volatile field creates exactly one component manager, even
      // when threads race.
      if((this.componentManager == null)) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if((this.componentManager == null)) {
               this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.F();
   }

   @Override
   public final void I(Activity activity) {
      // Marks the attach callback as handled without calling the superclass.
      Y = true;
      ViewComponentManager$FragmentContextWrapper wrapper = this.hiltContext;
      // A fragment attached again must get the same activity; a different one fails this check.
      y_2.h(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initHiltContext();
      // Both attach callbacks reach here, and the flag keeps injection to a single run per
      // instance.
      if((!this.injected)) {
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.F();
         ReportBottomSheetFragment fragment = (ReportBottomSheetFragment) this;
         injector.inject();
      }
   }

   @Override
   public final LayoutInflater R(Bundle savedInstanceState) {
      LayoutInflater inflater = super.R(savedInstanceState);
      // Views inflated through this inflater receive the wrapped context rather than the plain
      // one.
      return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
   }

   public final void initHiltContext() {
      if(this.hiltContext == null) {
         Context context = super.q();
         this.hiltContext = new ViewComponentManager$FragmentContextWrapper(context, this);
         this.fallbackEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.q());
      }
   }

   @Override
   public final void J(Context context) {
      super.J(context);
      this.initHiltContext();
      if((!this.injected)) {
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.F();
         ReportBottomSheetFragment fragment = (ReportBottomSheetFragment) this;
         injector.inject();
      }
   }

   @Override
   public final ViewModelProvider.Factory O() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.O());
   }

   @Override
   public final Context q() {
      // Before attach this returns null unless the fallback flag was set from the first real
      // context.
      if((super.q() == null) && !this.fallbackEnabled) {
         return null;
      }
      this.initHiltContext();
      return this.hiltContext;
   }

}
