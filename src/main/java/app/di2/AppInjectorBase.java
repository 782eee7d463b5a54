package app.di2;

/**
 * Has no members, so a concrete subclass must provide inject(App) along with the other listed
 * interfaces.
 */
public abstract class AppInjectorBase implements
        AppInjector,
        of.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2,
        uf.a_2 {

}
