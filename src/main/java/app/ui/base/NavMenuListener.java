/*
 * Keeps a navigation bar's checked item in step with the current navigation destination. On each
 * destination change it checks every menu item that NumberUtils.matchesDestination pairs with the
 * new destination. The bar is held weakly, and once it has been collected the listener unregisters
 * itself from the controller it was given.
 */
package app.ui.base;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;

public final class NavMenuListener implements androidx.navigation.NavController.OnDestinationChangedListener {
  @NonNull
  public final WeakReference<com.google.android.material.navigation.NavigationBarView> viewRef;
  @NonNull
  public final androidx.navigation.NavController controller;

  @Override
  public final void onDestinationChanged(@NonNull androidx.navigation.NavController controller, @NonNull NavDestination destination, android.os.Bundle arguments) {
    Intrinsics.checkNotNullParameter(controller, "controller");
    Intrinsics.checkNotNullParameter(destination, "destination");
    com.google.android.material.navigation.NavigationBarView view = viewRef.get();
    if (view == null) {
      // The menu view is gone, so stop listening for destination changes
      androidx.navigation.NavController navController = this.controller;
      navController.getClass();
      // Unregistering here means later destination changes no longer reach this listener.
      navController.removeOnDestinationChangedListener(this);
    } else {
      Menu menu = view.getMenu();
      Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
      int size = menu.size();

      for (int index = 0; index < size; ++index) {
        MenuItem item = menu.getItem(index);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
        // This loop only sets matching items as checked; items that do not match are left as they
        // are.
        if (NumberUtils.matchesDestination(destination, item.getItemId())) item.setChecked(true);
      }

    }
  }

  public NavMenuListener(@NonNull WeakReference<com.google.android.material.navigation.NavigationBarView> viewRef, @NonNull androidx.navigation.NavController controller) {
    super();
    this.viewRef = viewRef;
    this.controller = controller;
  }
}
