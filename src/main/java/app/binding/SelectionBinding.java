/*
 * Holds two buttons, a RecyclerView and title and subtitle text views from one inflated layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SelectionBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final RecyclerView recyclerView;
    public final MaterialButton secondaryButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Field declaration order differs from this parameter order; the two buttons and the two text
     * views are adjacent same-type pairs, so a subclass swapping either pair still compiles.
     */
    public SelectionBinding(Object binding, View root, MaterialButton primaryButton, MaterialButton secondaryButton, RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(binding, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
