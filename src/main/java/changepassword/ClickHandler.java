package changepassword;

import android.view.View;

import app.binding.PasswordBaseBinding;

import com.obritec.android.ui.profile.changepassword.ChangePasswordViewModel;

/**
 * The change-password tap (kind 3 of home.adapter.ClickHandler): hands the three fields, as they
 * stand, to the view model's ChangePasswordCoroutine.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final PasswordBaseBinding binding;
    public final ChangePasswordFragment fragment;

    public ClickHandler(int kind, Object binding, ChangePasswordFragment fragment) {
        this.kind = kind;
        this.binding = (PasswordBaseBinding) binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String current = String.valueOf(binding.currentPasswordEdit.getText());
        String newPassword = String.valueOf(binding.newPasswordEdit.getText());
        String retype = String.valueOf(binding.retypePasswordEdit.getText());
        ChangePasswordViewModel viewModel = (ChangePasswordViewModel) fragment.viewModel.getValue();
        viewModel.launchWithLoading(true, new ChangePasswordCoroutine(current, newPassword, retype, viewModel, null));
    }
}
