/*
 * Single no-argument injection hook that MainActivityInjector calls on the generated activity
 * component.
 */
package app.main;

public interface ActivityComponent {

    void inject();
}
