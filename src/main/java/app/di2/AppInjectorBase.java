/*
 * Abstract base with no members combining AppInjector with Hilt's application-level entry points,
 * so one component class serves all of them.
 */
package app.di2;

public abstract class AppInjectorBase implements
        AppInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
