/*
 * User and session operations in suspend style: methods with a continuation return Object, either
 * a result or COROUTINE_SUSPENDED. getLoginResponse, isLoggedIn and getSuccessResult take no
 * continuation and return directly.
 */
package app.data.api;

import com.obritec.data.model.response.LoginResponse;

import result.Result;
import user.VerifyEmailContinuation;

public interface UserApi {
    Object register(RegisterContinuation registerContinuation);
    Object verifyEmail(String token, VerifyEmailContinuation verifyEmailContinuation);
    LoginResponse getLoginResponse();
    Object requestPasswordReset(String email, PasswordResetContinuation passwordResetContinuation);
    Object resetPassword(String code, String password, ResetPasswordContinuation resetPasswordContinuation);
    Object changeEmail(String currentEmail, String newEmail, String password, ChangeEmailContinuation changeEmailContinuation);
    Object updateProfile(String firstName, String lastName, UpdateProfileContinuation updateProfileContinuation);
    Object getAccount(AccountContinuation accountContinuation);
    boolean isLoggedIn();
    Object deleteAccount(DeleteAccountContinuation deleteAccountContinuation);
    /**
     * avatarId is a boxed Long, so the type allows null here.
     */
    Object updateAvatar(Long avatarId, String avatarUrl, UpdateAvatarContinuation updateAvatarContinuation);
    Object loginWithToken(String token, LoginWithTokenContinuation loginWithTokenContinuation);
    Result.Success getSuccessResult();
    /**
     * Pages notifications by a category string and a page number.
     */
    Object getNotifications(String category, int page, NotificationsContinuation notificationsContinuation);
}
