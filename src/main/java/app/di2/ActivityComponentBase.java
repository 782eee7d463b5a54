package app.di2;

/**
 * Has no members, so a concrete subclass such as ActivityComponentImpl must implement every listed
 * interface.
 */
public abstract class ActivityComponentBase implements
        app.main.ActivityComponent,
        app.player.collect.ComponentSupplier,
        app.player.collect.PlaybackAction,
        rf.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2,
        uf.a_2 {

}
