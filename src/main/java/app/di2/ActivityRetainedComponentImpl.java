package app.di2;

/**
 * Shared by every ActivityComponentBuilder it creates through b().
 */
public  final class ActivityRetainedComponentImpl extends ServiceComponentBase
{
    public final ActivityRetainedComponentImpl self = this;
    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> retainedProvider;
    public final AppComponent singletonComponent;

    public ActivityRetainedComponentImpl(AppComponent singletonComponent)
    {
        this.singletonComponent = singletonComponent;
        // ComponentProvider builds a new rf.e on every get(). How often a() builds one depends on
        // the dagger.internal.DoubleCheck.provider wrapper applied here.
        this.retainedProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider<>());
    }

    @Override
    public ActivityComponentBuilder b()
    {
        // Passes self, so all activity builders share this retained component.
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle a()
    {
        return retainedProvider.get();
    }

    public static final class ComponentProvider<T> implements javax.inject.Provider<T>
    {
        @Override
        public T get()
        {
            return (T)new rf.e();
        }
    }
}
