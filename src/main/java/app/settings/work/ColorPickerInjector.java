/*
 * Declares the one injection hook the generated component offers for the general settings
 * fragment.
 */
package app.settings.work;

public abstract interface ColorPickerInjector
{
  public abstract void injectGeneralSettingsFragment();
}
