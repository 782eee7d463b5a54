/*
 * Binds the sign-in layout. Twelve views are found by id into slots 1 to 12, the root
 * LinearLayoutCompat fills slot 0, and nine of the views are handed to AbstractLoginBinding. The
 * title and two message texts in slots 2, 3 and 11 are mapped but not passed on. No data
 * expressions exist, so the dirty flag only tracks whether a requested rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginBinding extends AbstractLoginBinding {

    /**
     * The table runs from the close button at 1 to the create-account link at 12. The array is
     * sized 13 so that slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obritec.android.R.id.buttonClose, 1);
        sViewsWithIds.put(com.obritec.android.R.id.textTitleLogin, 2);
        sViewsWithIds.put(com.obritec.android.R.id.textMessageLogin, 3);
        sViewsWithIds.put(com.obritec.android.R.id.layoutInputEmail, 4);
        sViewsWithIds.put(com.obritec.android.R.id.editEmail, 5);
        sViewsWithIds.put(com.obritec.android.R.id.layoutInputPassword, 6);
        sViewsWithIds.put(com.obritec.android.R.id.editPassword, 7);
        sViewsWithIds.put(com.obritec.android.R.id.buttonForgotPassword, 8);
        sViewsWithIds.put(com.obritec.android.R.id.buttonLogin, 9);
        sViewsWithIds.put(com.obritec.android.R.id.buttonLoginWithGoogle, 10);
        sViewsWithIds.put(com.obritec.android.R.id.textMessageSignUp, 11);
        sViewsWithIds.put(com.obritec.android.R.id.buttonCreateAccount, 12);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are taken out of order to fit the parameters: 12 is the create-account link, 8
        // the forgot-password link, 9 and 10 the two sign-in buttons, 5 and 7 the edit fields, and
        // 4 and 6 their layouts. Any change to the id table needs these indices changed to match.
        super(bindingComponent, view,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[8],
                (MaterialButton) bindings[9],
                (MaterialButton) bindings[10],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[6]
        );

        ((LinearLayoutCompat) bindings[0]).setTag(null);

        // Tagging the root with this binding lets the binding be found again from the view.
        view.setTag(com.obritec.android.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                           int fieldId) {
        return false;
    }

}
