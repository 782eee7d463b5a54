/*
 * Holds the action button and message text of a button-with-text layout for a generated subclass
 * to fill in; the base constructor stores each view as given and registers no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonAction;
    @NonNull
    public final TextView textMessage;

    public ButtonTextBase(Object bindingComponent, View view, MaterialButton buttonAction2, TextView textMessage2) {
        super(bindingComponent, view, 0);
        this.buttonAction = buttonAction2;
        this.textMessage = textMessage2;
    }
}
