/*
 * Base binding whose only view field is the Chip; the 0 passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final Chip chip;

    static {
        NONE = 0;
    }

    public ChipBinding(Object _bindingComponent, View _root
            , Chip chip
        ) {
        super(_bindingComponent, _root, 0
        );
        this.chip = chip;
    }

}
