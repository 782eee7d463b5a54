/*
 * Holds a tab layout, its ViewPager2, and left and right buttons as final fields. Unlike the other
 * bindings here, the constructor takes the root first, the pager before the buttons, and the
 * binding component last, so callers must follow that order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final MaterialButton leftButton;

  public final MaterialButton rightButton;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public TabPagerBinding(View _root, ViewPager2 viewPager, MaterialButton leftButton,
      MaterialButton rightButton, TabLayout tabLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
