package app.di2;

/**
 * Shared by every ActivityComponentBuilder it creates through b().
 */
public  final class ActivityRetainedComponentImpl extends ServiceComponentBase
{
    public final ActivityRetainedComponentImpl self = this;
    public wf.a_2<mf.a_2> retainedProvider;
    public final AppComponent singletonComponent;

    public ActivityRetainedComponentImpl(AppComponent singletonComponent)
    {
        this.singletonComponent = singletonComponent;
        // ComponentProvider builds a new rf.e on every get(). How often a() builds one depends on
        // the vf.a_2.a wrapper applied here.
        this.retainedProvider = vf.a_2.a(new ComponentProvider<>());
    }

    @Override
    public ActivityComponentBuilder b()
    {
        // Passes self, so all activity builders share this retained component.
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    @Override
    public mf.a_2 a()
    {
        return retainedProvider.get();
    }

    public static final class ComponentProvider<T> implements wf.a_2<T>
    {
        @Override
        public T get()
        {
            return (T)new rf.e();
        }
    }
}
