/*
 * Declares the home banner's view fields and a static inflate helper for the item_carousel layout.
 * A concrete subclass supplies the views through the constructor, which stores each one as a final
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public abstract class HomeBannerBinding extends ViewDataBinding {
    /**
     * Always 0; it is assigned in the static block rather than inline.
     */
    public static final int DEFAULT_VALUE;
    public final MaterialButton buttonAddList;
    public final MaterialButton buttonDetail;
    public final MaterialButton buttonWatchNow;
    public final ViewPager2 pagerTop;
    public final TextView textCategory;
    public final TextView textName;
    public final TextView textType;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeBannerBinding(Object _bindingComponent, View _root,
            MaterialButton buttonAddList, MaterialButton buttonDetail,
            MaterialButton buttonWatchNow, ViewPager2 pagerTop, TextView textCategory,
            TextView textName, TextView textType) {
        // Passes 0 as the count of observable fields this binding tracks.
        super(_bindingComponent, _root, 0);
        this.buttonAddList = buttonAddList;
        this.buttonDetail = buttonDetail;
        this.buttonWatchNow = buttonWatchNow;
        this.pagerTop = pagerTop;
        this.textCategory = textCategory;
        this.textName = textName;
        this.textType = textType;
    }

    /** Inflates item_carousel; the mapper builds its binding. */
    public static HomeBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The null last argument means no binding component is given, and the result type is
        // inferred from this method's HomeBannerBinding return type.
        return inflateInternal(inflater, com.obritec.android.R.layout.item_carousel, parent, attachToParent, null);
    }
}
