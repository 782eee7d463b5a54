/*
 * Creates retained components: each build() call returns a new ActivityRetainedComponentImpl over
 * the same application component, so separate calls do not share a retained lifecycle.
 */
package app.di2;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
{
    public final AppComponent singletonComponent;


    public ServiceComponentBuilder(AppComponent singletonComponent)
    {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentImpl build()
    {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }

}
