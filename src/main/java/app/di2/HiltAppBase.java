/*
 * Builds the application component through Hilt's component manager and injects the App subclass
 * in onCreate() before the platform's own onCreate() runs.
 */
package app.di2;

import android.app.Application;

import com.obritec.android.App;

/** Base class of App that holds the application component and injects App on first creation. */
public abstract class HiltAppBase extends Application
    implements dagger.hilt.internal.GeneratedComponentManager {
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(
          new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
              // Each supplier call builds a new AppComponent whose context module wraps this
              // application.
              return new AppComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(HiltAppBase.this));
            }
          });

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag limits injection to once per instance; the casts require the component to implement
    // AppInjector and this object to be an App, or ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject((App) this);
    }
    super.onCreate();
  }
}
