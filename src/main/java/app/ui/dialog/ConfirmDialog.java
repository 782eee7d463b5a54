/*
 * A confirm dialog whose title, message and button labels are plain fields set by the caller.
 * onCreate, run when the dialog is first shown, binds them into the confirm_dialog layout and
 * hides any element whose text is empty. The positive button runs onPositiveClick through
 * ViewClickDispatcher and then dismisses; the negative button is wired to ActionClickListener.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.AbstractConfirmDialogBinding;
import app.ui.listener.ActionClickListener;

import com.obritec.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialog extends Dialog {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Click callback for Positive button
     */
    public Function0<Unit> onPositiveClick;

    public Function0<Unit> onNegativeClick;

    /**
     * Fields start empty rather than null, so the length checks in onCreate cannot throw; they
     * must be set before the first show, because only onCreate reads them.
     */
    public String title = "";
    public String message = "";
    public String positiveText = "";
    public String negativeText = "";

    public ConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with no parent and not attached, so setContentView below takes ownership of the
        // root.
        AbstractConfirmDialogBinding binding = (AbstractConfirmDialogBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.confirm_dialog, null, false, null);
        setContentView(binding.getRoot());

        // An empty title is set to GONE, so the layout reserves no space for it.
        binding.textTitle.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
        binding.textTitle.setText(this.title);
        binding.messageText.setText(this.message);

        // OK text
        binding.buttonPositive.setVisibility(positiveText.length() > 0 ? View.VISIBLE : View.GONE);
        binding.buttonPositive.setText(this.positiveText);
        // ViewClickDispatcher type 0 invokes onPositiveClick when it is set and dismisses in every
        // case.
        binding.buttonPositive.setOnClickListener(new ViewClickDispatcher(0, this));

        // Cancel text
        binding.buttonNegative.setVisibility(negativeText.length() > 0 ? View.VISIBLE : View.GONE);
        binding.buttonNegative.setText(this.negativeText);
        binding.buttonNegative.setOnClickListener(new ActionClickListener(1, this));

        // Expand to parent
        Window window = getWindow();
        if (window != null) {
            // Width fills the parent, height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        window = getWindow();
        if (window != null) {
            // The transparent background removes the default dialog frame, so only the inflated
            // layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
