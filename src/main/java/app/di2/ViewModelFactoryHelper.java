package app.di2;

/**
 * Carries the singleton and retained components of the activity component whose a() created it.
 */
public final  class ViewModelFactoryHelper implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;


    public ViewModelFactoryHelper(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent)
    {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    }
