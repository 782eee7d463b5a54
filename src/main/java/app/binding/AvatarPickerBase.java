/*
 * Exposes the back button and the avatar RecyclerView of a picker layout. The generated subclass
 * resolves both views and passes them to this constructor, which stores them and registers no
 * observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class AvatarPickerBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonBack;
    @NonNull
    public final RecyclerView recyclerAvatar;

    public AvatarPickerBase(Object bindingComponent, View view, MaterialButton materialButton, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.buttonBack = materialButton;
        this.recyclerAvatar = recyclerView;
    }
}
