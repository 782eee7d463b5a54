/*
 * Holds the views of a confirmation dialog with a title, a message and two buttons, assigned once
 * by a subclass constructor. Each button and the title can be reached under two field names that
 * point to the same view, so either name works; the message has only one name.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractConfirmDialogBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;

    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;

    /** The dialog's names for the same views. */
    public final MaterialButton buttonNegative;
    public final MaterialButton buttonPositive;
    public final AppCompatTextView textTitle;

    public AbstractConfirmDialogBinding(Object bindingComponent, View view, MaterialButton negativeButton, MaterialButton positiveButton, AppCompatTextView messageText, AppCompatTextView titleText) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, so no data change
        // triggers a rebind on its own.
        super(bindingComponent, view, 0);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.buttonNegative = negativeButton;
        this.buttonPositive = positiveButton;
        this.textTitle = titleText;
    }
}
