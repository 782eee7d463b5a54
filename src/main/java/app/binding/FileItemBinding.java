/*
 * Holds the name and file-size text views of one download list row, and exposes the same two
 * views, plus the row root, under a second set of names. The static inflate method creates such a
 * row from the item_download layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.R;

public abstract class FileItemBinding extends ViewDataBinding {
    public static final int NO_VARIABLE_ID = 0;
    public final AppCompatTextView textFileSize;
    public final AppCompatTextView textName;

    /** The download list's names: the quality label, the size, and the row that picks it. */
    public final AppCompatTextView qualityText;
    public final AppCompatTextView sizeText;
    public final View qualityButton;

    /**
     * qualityText and textName end up as one object, as do sizeText and textFileSize, so text set
     * through either name lands in the same view.
     */
    public FileItemBinding(Object binding, View root, AppCompatTextView textFileSize, AppCompatTextView textName) {
        super(binding, root, 0);
        this.textFileSize = textFileSize;
        this.textName = textName;
        this.qualityText = textName;
        this.sizeText = textFileSize;
        this.qualityButton = root;
    }

    /**
     * Inflates item_download; the mapper builds its FileItemBindingImpl.
     */
    public static FileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_download, parent, attachToParent, null);
    }
}
