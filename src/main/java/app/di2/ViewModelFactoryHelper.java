/*
 * Creates ViewModelFactoryImpl instances for both factory entry points of ActivityComponentImpl;
 * it holds the application and retained components and passes them to each new factory.
 */
package app.di2;

public final  class ViewModelFactoryHelper implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;


    public ViewModelFactoryHelper(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent)
    {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelFactoryHelper savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelFactoryHelper viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelFactoryImpl build() {
        // Every call makes a new factory with 39 new providers.
        return new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent);
    }

    }
