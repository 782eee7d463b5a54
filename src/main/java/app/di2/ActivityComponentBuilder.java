package app.di2;

/**
 * Only stores the two components; every builder from one retained component shares it.
 */
public final class ActivityComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final AppComponent singletonComponent;

    public ActivityComponentBuilder(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent)
    {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
