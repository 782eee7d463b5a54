/*
 * Holds direct references to eight views of one inflated layout: two material buttons, a circular
 * progress indicator and five text views. A concrete subclass finds them in the view tree and
 * hands them to the constructor, which stores each in a final field for callers to read.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class CodeGenerateBinding extends ViewDataBinding {
    public final MaterialButton buttonBack;
    public final MaterialButton buttonGenerate;
    public final CircularProgressIndicator progressCircular;
    public final TextView textCode1;
    public final TextView textCode2;
    public final TextView textCode3;
    public final TextView textCode4;
    public final TextView textCodeTimeout;

    /**
     * Arguments must come in this order; the five text views share one type, so passing two of
     * them swapped still compiles and puts text in the wrong view.
     */
    public CodeGenerateBinding(Object binding, View root, MaterialButton buttonBack, MaterialButton buttonGenerate, CircularProgressIndicator progressCircular, TextView textCode1, TextView textCode2, TextView textCode3, TextView textCode4, TextView textCodeTimeout) {
        // Passes 0 up, which matches the Impl's onFieldChange never reporting a field change.
        super(binding, root, 0);
        this.buttonBack = buttonBack;
        this.buttonGenerate = buttonGenerate;
        this.progressCircular = progressCircular;
        this.textCode1 = textCode1;
        this.textCode2 = textCode2;
        this.textCode3 = textCode3;
        this.textCode4 = textCode4;
        this.textCodeTimeout = textCodeTimeout;
    }
}
