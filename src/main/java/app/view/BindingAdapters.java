package app.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers for the screens' bindings.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * The group's first child, or null when it has none.
     */
    public static View firstChild(ViewGroup group) {
        return group.getChildAt(0);
    }
}
