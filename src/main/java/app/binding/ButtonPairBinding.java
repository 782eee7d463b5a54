/*
 * Holds the back and Telegram buttons as final fields that a binding subclass fills.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public final MaterialButton buttonBack;
    public final MaterialButton buttonTelegram;

    public ButtonPairBinding(Object _bindingComponent, View _root,
            MaterialButton buttonBack, MaterialButton buttonTelegram) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.buttonBack = buttonBack;
        this.buttonTelegram = buttonTelegram;
    }
}
