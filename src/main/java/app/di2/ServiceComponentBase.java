package app.di2;

/**
 * Has no members, so ActivityRetainedComponentImpl must implement every method of the listed
 * interfaces.
 */
public abstract class ServiceComponentBase implements
        nf.a_2,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.c_2.c_3,
        dagger.hilt.internal.GeneratedComponent {

}
