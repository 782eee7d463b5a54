/*
 * Binds the profile edit layout. viewIds gives six layout ids slots 1 to 6, and mapBindings fills
 * a seven-slot array with the root in slot 0. Four of those slots reach ProfileEditBase. After
 * tagging the root with itself, the binding schedules one rebind, which only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obritec.android.R;


public final class ProfileEditBinding extends ProfileEditBase {
    public static final SparseIntArray viewIds;
    /**
     * Set to 1 by the constructor and invalidateAll, and back to 0 by executeBindings.
     * hasPendingBindings reports whether it is nonzero, reading it under this object's lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.imageAvatar, 1);
        viewIds.put(R.id.layoutInputDisplayName, 2);
        viewIds.put(R.id.editDisplayName, 3);
        viewIds.put(R.id.layoutInputEmail, 4);
        viewIds.put(R.id.editEmail, 5);
        viewIds.put(R.id.buttonSaveProfile, 6);
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Parameter order differs from slot order: the button is slot 6, the display name 3, the
        // email 5 and the avatar 1.
        super(bindingComponent, view, (MaterialButton) objArr[6], (TextInputEditText) objArr[3], (TextInputEditText) objArr[5], (ShapeableImageView) objArr[1]);
        this.dirtyFlags = -1;
        // The input layouts are only type-checked; no reference to them is kept
        TextInputLayout layoutInputDisplayName = (TextInputLayout) objArr[2];
        TextInputLayout layoutInputEmail = (TextInputLayout) objArr[4];
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it, so hasPendingBindings
        // stays true until that pass or an executePendingBindings call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            return flags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object BaseViewModel) {
        return true;
    }

    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 1; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
