/*
 * Entry point SelectAvatarFragmentBase casts its component to for injection.
 */
package app.ui.avatar;

public interface SelectAvatarEntryPoint {void injectSelectAvatarFragment();}
