package app.di2;

/**
 * Holds only the singleton component. No retained or activity component is attached.
 */
public final class ServiceComponentBuilder
{
    public final AppComponent singletonComponent;


    public ServiceComponentBuilder(AppComponent singletonComponent)
    {
        this.singletonComponent = singletonComponent;
    }

}
