/*
 * Context-available callback that injects its host activity's generated component at most once. It
 * sets the host's injected flag before injecting, so any later callback does nothing.
 */
package app.main;

import com.obritec.android.ui.main.MainActivity;

public final class MainActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltActivity host;

    public MainActivityInjector(final HiltActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltActivity hiltActivity = this.host;
        if (!hiltActivity.injected) {
            // The flag is raised before inject() runs, so a callback that arrives during injection
            // also skips it.
            hiltActivity.injected = true;
            ActivityComponent component = (ActivityComponent) hiltActivity.generatedComponent();
            MainActivity activity = (MainActivity) hiltActivity;
            component.inject();
        }
    }
}
