/*
 * Gathers Hilt's activity-level interfaces, the app's activity and factory entry points and
 * PlaybackAction into one abstract base with no members, which ActivityComponentImpl extends.
 */
package app.di2;

public abstract class ActivityComponentBase implements
        app.main.ActivityComponent,
        dagger.hilt.android.components.ActivityComponent,
        app.player.collect.PlaybackAction,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        app.viewmodel2.HiltViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
