/*
 * Declares injection of the App instance, which HiltAppBase performs from onCreate().
 */
package app.di2;

import com.obritec.android.App;

public interface AppInjector {
    void inject(App app);
}
