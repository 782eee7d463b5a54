/*
 * Abstract base with no members gathering Hilt's retained-component interfaces and entry points;
 * ActivityRetainedComponentImpl extends it to serve as all of them.
 */
package app.di2;

public abstract class ServiceComponentBase implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
