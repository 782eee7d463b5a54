/*
 * Creates activity components for ActivityRetainedComponentImpl: it holds the application and
 * retained components, and build() wraps those same two references in a new ActivityComponentImpl.
 */
package app.di2;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final AppComponent singletonComponent;

    public ActivityComponentBuilder(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent)
    {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(android.app.Activity activity)
    {
        return this;
    }

    @Override
    public ActivityComponentImpl build()
    {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
