/*
 * Single no-argument injection hook that HiltFragment calls on its generated component.
 */
package app.welcome;

public interface WelcomeInjector {

    void inject();
}
