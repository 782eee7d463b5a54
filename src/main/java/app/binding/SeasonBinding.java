/*
 * Base binding with a single view field, innerView, typed only as View; no observable fields are
 * tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeasonBinding extends ViewDataBinding {
    @NonNull
    public final View innerView;

    public SeasonBinding(Object _bindingComponent, View _root
            , View innerView
        ) {
        super(_bindingComponent, _root, 0
        );
        this.innerView = innerView;
    }

}
