/*
 * Abstract data-binding base for a profile screen, holding a back button, a tab layout and a
 * ViewPager2 for the pages as public final fields. ProfileBindingImpl supplies them once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    /**
     * Parameter order matches the subclass's slots 1, 2 and 3; no local fields are observed.
     */
    public ProfileBaseBinding(final Object _bindingComponent, final View _root,
                              final MaterialButton buttonBack,
                              final TabLayout tabLayout,
                              final ViewPager2 viewPagerProfile) {
        // Zero observed local fields; ProfileBindingImpl's onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.buttonBack = buttonBack;
        this.tabLayout = tabLayout;
        this.viewPagerProfile = viewPagerProfile;
    }

    @NonNull
    public final MaterialButton buttonBack;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPagerProfile;

}
