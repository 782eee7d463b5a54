/*
 * Binds one Cast item to an item layout. setCast stores the object and marks it dirty, and
 * executeBindings later copies its profile path, name, role and formatted credit id into the image
 * and text views. A single dirtyFlags word, guarded by synchronizing on this, links the calls:
 * setCast and invalidateAll set bits and request a rebind, executeBindings takes and clears them,
 * and hasPendingBindings reports whether any remain. The views come from the slot array that
 * mapBindings fills from the root, with slot 0 as the root layout.
 */
package app.binding;

import com.obritec.android.BR;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obritec.android.R;
import com.obritec.domain.model.Cast;

import app.adapters.ViewBindingAdapters;
import textbinding.TextBindingAdapter;

public final class CastItemBindingImpl extends CastItemBase {
    /**
     * Bit 0x1 marks a changed cast and bit 0x2 a full refresh; the -1 start is replaced with 0x2
     * in the constructor before any pass.
     */
    public long dirtyFlags = -1;

    public CastItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root ConstraintLayout and 1 to 5 are the views passed to the
        // base constructor; with no id map, every slot is found through the binding tags in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private CastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ShapeableImageView) bindings[1],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5]
        );
        // The tags are reset to null once mapBindings has used them to locate each view.
        imageProfile.setTag(null);
        imageBadge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textName.setTag(null);
        textRole.setTag(null);
        textCharacter.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 falls inside the 0x3 mask tested by executeBindings, so the first pass fills
            // every view even before setCast is called, using the null-cast defaults.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, from setCast or invalidateAll, counts as pending until executeBindings
        // zeroes the word.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object lifecycleOwner) {
        return false;
    }

    @Override
    public final void setCast(@Nullable Cast item) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads the new
        // item. Example: after construction the word is 0x2, this call makes it 0x3, and the next
        // pass rebinds once and clears both bits.
        this.cast = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cast);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 0x2L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under one lock means a setCast that runs during the
            // pass sets a fresh bit for a later pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Cast cast = this.cast;
        // Defaults used when cast is null: null strings and a credit id of 0.
        java.lang.String castRole = null;
        int castCreditId = 0;
        java.lang.String castProfilePath = null;
        java.lang.String castName = null;
        boolean castRoleIsEmpty = false;
        java.lang.String textCharacterString = null;
        boolean castRoleIsNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null cast every read is skipped: castRole stays null, castRoleIsEmpty
            // therefore stays false, and the character text is formatted with 0.
            if (cast != null) {
                // read cast.role
                castRole = cast.role;
                // read cast.profile_path
                castProfilePath = cast.profilePath;
                // read cast.name
                castName = cast.name;
                // read cast.credit_id
                castCreditId = cast.creditId;
            }


            // read cast.role.isEmpty()
            castRoleIsEmpty = castRole != null ? castRole.isEmpty() : false;
            // read @string/format_number_result
            textCharacterString = textCharacter.getResources().getString(R.string.format_number_result, castCreditId);
            castRoleIsNotEmpty = !castRoleIsEmpty;
        }
        // Views are written only when bit 0x1 or 0x2 is set, and castRoleIsNotEmpty decides what
        // the badge receives.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setImageUrl(this.imageProfile, castProfilePath);
            ViewBindingAdapters.setVisible(this.imageBadge, castRoleIsNotEmpty);
            TextBindingAdapter.setText(this.textName, castName);
            // an empty role keeps its space in the layout
            this.textRole.setVisibility(castRoleIsEmpty ? View.INVISIBLE : View.VISIBLE);
            TextBindingAdapter.setText(this.textRole, castRole);
            TextBindingAdapter.setText(this.textCharacter, textCharacterString);
        }
    }
}
