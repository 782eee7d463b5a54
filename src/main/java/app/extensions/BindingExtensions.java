package app.extensions;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

/** Helpers on bindings: a colour resource read in the context of the binding's views. */
public final class BindingExtensions {
    private BindingExtensions() {
    }

    public static int getColor(ViewDataBinding binding, int colorRes) {
        return ContextCompat.getColor(binding.getRoot().getContext(), colorRes);
    }
}
