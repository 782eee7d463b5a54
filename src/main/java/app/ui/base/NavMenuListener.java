package app.ui.base;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import p1.u_2;

/**
 * Checks the menu item matching each new destination, holding the menu view weakly so it can be
 * collected.
 */
public final class NavMenuListener implements p1.m_2.b_2 {
  @NonNull
  public final WeakReference<x9.g_2> viewRef;
  @NonNull
  public final p1.m_2 controller;

  @Override
  public final void a(@NonNull p1.m_2 controller, @NonNull u_2 destination) {
    Intrinsics.checkNotNullParameter(controller, "controller");
    Intrinsics.checkNotNullParameter(destination, "destination");
    x9.g_2 view = viewRef.get();
    if (view == null) {
      // The menu view is gone, so stop listening for destination changes
      p1.m_2 navController = this.controller;
      navController.getClass();
      navController.p.remove(this);
    } else {
      Menu menu = view.getMenu();
      Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
      int size = menu.size();

      for (int index = 0; index < size; ++index) {
        MenuItem item = menu.getItem(index);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
        // Items that don't match are left untouched; only a match is set checked.
        if (NumberUtils.matchesDestination(destination, item.getItemId())) item.setChecked(true);
      }

    }
  }

  public NavMenuListener(@NonNull WeakReference<x9.g_2> viewRef, @NonNull p1.m_2 controller) {
    super();
    this.viewRef = viewRef;
    this.controller = controller;
  }
}
