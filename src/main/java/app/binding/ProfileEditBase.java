/*
 * Holds the views of a profile edit form: the avatar image, the display name and email input
 * fields, and the save button. A generated subclass resolves them and passes them in; this
 * constructor stores each one and registers no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ProfileEditBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonSaveProfile;
    @NonNull
    public final TextInputEditText editDisplayName;
    @NonNull
    public final TextInputEditText editEmail;
    @NonNull
    public final ShapeableImageView imageAvatar;

    public ProfileEditBase(Object bindingComponent, View view, MaterialButton buttonSaveProfile, TextInputEditText editDisplayName, TextInputEditText editEmail, ShapeableImageView imageAvatar) {
        super(bindingComponent, view, 0);
        this.buttonSaveProfile = buttonSaveProfile;
        this.editDisplayName = editDisplayName;
        this.editEmail = editEmail;
        this.imageAvatar = imageAvatar;
    }
}
