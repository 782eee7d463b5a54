/*
 * Base binding for a search bar that holds its icon, button and text input. Subclasses pass them
 * in that order, and the 0 argument tells ViewDataBinding that no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final MaterialButton searchButton;

    @NonNull
    public final TextInputEditText searchInput;

    public SearchBarBinding(Object _bindingComponent, View _root
            , AppCompatImageView searchIcon, MaterialButton searchButton
            , TextInputEditText searchInput
        ) {
        super(_bindingComponent, _root, 0
        );
        this.searchIcon = searchIcon;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
    }

}
