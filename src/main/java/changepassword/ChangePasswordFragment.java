/*
 * Shows the change-password form and reports each outcome from the view model as a snackbar. The
 * view model is created lazily and shared by getViewModel and setupViews. setupViews wires the
 * button to the shared click handler and observes the view model's state flow, turned into
 * LiveData, on the view's lifecycle. Each event's content is taken once, and only the three named
 * states lead to a message; the success state also clears all three fields.
 */
package changepassword;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;

import app.binding.PasswordBaseBinding;
import app.ui.base.BaseViewModel;
import app.ui.base.OneShotEvent;
import app.ui.base.UiText;

import com.obritec.android.R;
import com.obritec.android.ui.profile.changepassword.ChangePasswordViewModel;

import home.adapter.ClickHandler;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ui.BaseFragment;

/**
 * The profile's second page: current, new and retyped password; its button sends them through
 * the view model, whose state picks the message shown.
 */
public final class ChangePasswordFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Built on the first getValue from this fragment's own ViewModelStore, default creation extras
     * and default factory, so both methods below get the same instance.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class),
        () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (ChangePasswordViewModel) viewModel.getValue();
    }

    @Override
    public void setupViews() {
        PasswordBaseBinding binding = (PasswordBaseBinding) getBinding();
        ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) viewModel.getValue();
        binding.changePasswordButton.setOnClickListener(new ClickHandler(3, binding, this));
        // Tied to the view lifecycle owner, so the observer stops when the view is destroyed, not
        // when the fragment is.
        FlowLiveDataConversions.asLiveData(changePasswordViewModel.state).observe(getViewLifecycleOwner(), event -> {
            // A null content, or any state other than the three below, matches no branch, so
            // nothing is shown.
            Object state = ((OneShotEvent) event).getContentIfNotHandled();
            if (state == ChangePasswordViewModel.ChangePasswordState.FILL_FULL_DATA) {
                // Both refusals pass true to showSnackbar, and the success message passes false.
                showSnackbar(new UiText.ResourceText(R.string.message_fill_full_info), true);
            } else if (state == ChangePasswordViewModel.ChangePasswordState.NOT_MATCH) {
                showSnackbar(new UiText.ResourceText(R.string.message_password_not_match), true);
            } else if (state == ChangePasswordViewModel.ChangePasswordState.SUCCESS) {
                // The fields are emptied once the server took the new password.
                binding.currentPasswordEdit.setText("");
                binding.newPasswordEdit.setText("");
                binding.retypePasswordEdit.setText("");
                showSnackbar(new UiText.ResourceText(R.string.msg_saved_profile), false);
            }
        });
    }
}
