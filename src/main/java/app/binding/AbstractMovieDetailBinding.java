/*
 * Keeps the root coordinator layout of a movie detail screen as its only named view, set once by
 * the subclass.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMovieDetailBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorRoot;

    public AbstractMovieDetailBinding(Object bindingComponent, View view, CoordinatorLayout coordinatorRoot) {
        super(bindingComponent, view, 0);
        this.coordinatorRoot = coordinatorRoot;
    }
}
