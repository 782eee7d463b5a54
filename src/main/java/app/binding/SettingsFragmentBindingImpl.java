/*
 * Locates the settings screen's views by id into twenty slots and hands sixteen of them to
 * SettingsFragmentBinding; no expressions are bound. The title texts in slots 1 and 3 and the
 * sign-in message in slot 4 are located but not kept. dirtyFlags only marks a pending pass: the
 * constructor and invalidateAll set 0x1 and request a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.obritec.android.R;
import com.obritec.android.customviews.SettingActionView;


public final class SettingsFragmentBindingImpl extends SettingsFragmentBinding {
    /**
     * Slot 0 is the root ConstraintLayout; every other view is found by the id mapped here,
     * filling slots 1 to 19.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textTitleSettings, 1);
        viewIdMap.put(R.id.layoutSignIn, 2);
        viewIdMap.put(R.id.textTitleMyProfile, 3);
        viewIdMap.put(R.id.textMessageSignIn, 4);
        viewIdMap.put(R.id.buttonContinueLogin, 5);
        viewIdMap.put(R.id.textDisplayName, 6);
        viewIdMap.put(R.id.textEmail, 7);
        viewIdMap.put(R.id.imageAvatar, 8);
        viewIdMap.put(R.id.buttonMyProfile, 9);
        viewIdMap.put(R.id.buttonWatchList, 10);
        viewIdMap.put(R.id.buttonHistory, 11);
        viewIdMap.put(R.id.groupProfile, 12);
        viewIdMap.put(R.id.buttonGeneral, 13);
        viewIdMap.put(R.id.buttonUserInterface, 14);
        viewIdMap.put(R.id.buttonTerms, 15);
        viewIdMap.put(R.id.buttonContact, 16);
        viewIdMap.put(R.id.buttonRate, 17);
        viewIdMap.put(R.id.buttonTvLogin, 18);
        viewIdMap.put(R.id.buttonLogout, 19);
    }

    public long dirtyFlags = -1;

    public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root plus the nineteen ids in viewIdMap, so adding an id means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, contactSetting
        // receives slot 16 (R.id.buttonContact) and continueLoginButton receives slot 5.
        super(bindingComponent, root,
                (SettingActionView) bindings[16],
                (MaterialButton) bindings[5],
                (SettingActionView) bindings[13],
                (MaterialButton) bindings[11],
                (MaterialButton) bindings[19],
                (MaterialButton) bindings[9],
                (SettingActionView) bindings[17],
                (SettingActionView) bindings[15],
                (SettingActionView) bindings[18],
                (SettingActionView) bindings[14],
                (MaterialButton) bindings[10],
                (Group) bindings[12],
                (ShapeableImageView) bindings[8],
                (RelativeLayout) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the first executeBindings pass clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object lifecycleOwner) {

            return true;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
