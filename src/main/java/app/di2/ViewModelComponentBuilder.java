package app.di2;

/**
 * Keeps only the activity component that created it.
 */
public final class ViewModelComponentBuilder {
    public  final ActivityComponentImpl activityComponent;

    public ViewModelComponentBuilder(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent)
    {
        this.activityComponent = activityComponent;
    }

}
