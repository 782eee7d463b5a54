/*
 * Holds the application component and a provider of the retained lifecycle, and creates activity
 * component builders that point back at this object. DoubleCheck memoizes the provider it wraps,
 * so the first getActivityRetainedLifecycle() call creates the RetainedLifecycleImpl and later
 * calls return that same object, as long as retainedProvider is not reassigned.
 */
package app.di2;

public  final class ActivityRetainedComponentImpl extends ServiceComponentBase
{
    public final ActivityRetainedComponentImpl self = this;
    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> retainedProvider;
    public final AppComponent singletonComponent;

    public ActivityRetainedComponentImpl(AppComponent singletonComponent)
    {
        this.singletonComponent = singletonComponent;
        // ComponentProvider builds a new RetainedLifecycleImpl on every get(). How often getActivityRetainedLifecycle() builds one depends on
        // the dagger.internal.DoubleCheck.provider wrapper applied here.
        this.retainedProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider<>());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder()
    {
        // Each call gives a new builder over this same retained component, so activity components
        // built from any of them share it.
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle()
    {
        return retainedProvider.get();
    }

    public static final class ComponentProvider<T> implements javax.inject.Provider<T>
    {
        @Override
        public T get()
        {
            // Unchecked and erased at runtime, so a caller expecting something other than a
            // retained lifecycle fails at its own assignment.
            return (T)new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }
}
