/*
 * Base binding for the settings screen. It holds six setting rows, five buttons, the profile
 * group, the avatar, the sign-in layout, and the name and email texts. Subclasses must pass all
 * sixteen views in the constructor's exact order, because each argument is assigned by position to
 * its field. The 0 argument tells ViewDataBinding that no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.obritec.android.customviews.SettingActionView;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SettingActionView contactSetting;

    @NonNull
    public final MaterialButton continueLoginButton;

    @NonNull
    public final SettingActionView generalSetting;

    @NonNull
    public final MaterialButton historyButton;

    @NonNull
    public final MaterialButton logoutButton;

    @NonNull
    public final MaterialButton myProfileButton;

    @NonNull
    public final SettingActionView rateSetting;

    @NonNull
    public final SettingActionView termsSetting;

    @NonNull
    public final SettingActionView tvLoginSetting;

    @NonNull
    public final SettingActionView userInterfaceSetting;

    @NonNull
    public final MaterialButton watchListButton;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so one call on
     * this field covers the whole profile block.
     */
    @NonNull
    public final Group profileGroup;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final RelativeLayout signInLayout;

    @NonNull
    public final AppCompatTextView displayNameText;

    @NonNull
    public final AppCompatTextView emailText;

    /**
     * Each parameter is assigned to the field of the same name. Swapping two arguments of the same
     * type still compiles but binds the wrong view.
     */
    public SettingsFragmentBinding(Object _bindingComponent, View _root
            , SettingActionView contactSetting, MaterialButton continueLoginButton
            , SettingActionView generalSetting, MaterialButton historyButton
            , MaterialButton logoutButton, MaterialButton myProfileButton, SettingActionView rateSetting
            , SettingActionView termsSetting, SettingActionView tvLoginSetting
            , SettingActionView userInterfaceSetting, MaterialButton watchListButton
            , Group profileGroup, ShapeableImageView avatarImage, RelativeLayout signInLayout
            , AppCompatTextView displayNameText, AppCompatTextView emailText
        ) {
        super(_bindingComponent, _root, 0
        );
        this.contactSetting = contactSetting;
        this.continueLoginButton = continueLoginButton;
        this.generalSetting = generalSetting;
        this.historyButton = historyButton;
        this.logoutButton = logoutButton;
        this.myProfileButton = myProfileButton;
        this.rateSetting = rateSetting;
        this.termsSetting = termsSetting;
        this.tvLoginSetting = tvLoginSetting;
        this.userInterfaceSetting = userInterfaceSetting;
        this.watchListButton = watchListButton;
        this.profileGroup = profileGroup;
        this.avatarImage = avatarImage;
        this.signInLayout = signInLayout;
        this.displayNameText = displayNameText;
        this.emailText = emailText;
    }

}
