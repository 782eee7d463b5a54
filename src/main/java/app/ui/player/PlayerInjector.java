/*
 * Interface that HiltBottomSheetFragment casts its component to during onAttach, calling inject6
 * once.
 */
package app.ui.player;

public interface PlayerInjector {
  void inject6();
}
