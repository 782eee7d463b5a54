/*
 * Entry point CommonErrorFragmentBase casts its component to for injection.
 */
package app.ui.error;

public interface CommonErrorEntryPoint {void injectCommonErrorFragment();}
