package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FileItemBinding extends ViewDataBinding {
    public static final int NO_VARIABLE_ID = 0;
    public final AppCompatTextView textFileSize;
    public final AppCompatTextView textName;

    /**
     * textFileSize comes before textName. Both are AppCompatTextView, so swapped arguments still
     * compile.
     */
    public FileItemBinding(Object binding, View root, AppCompatTextView textFileSize, AppCompatTextView textName) {
        super(binding, root, 0);
        this.textFileSize = textFileSize;
        this.textName = textName;
    }
}
