/*
 * Account operations in suspend style: each method that takes a continuation returns Object,
 * either a result or COROUTINE_SUSPENDED. isLoggedIn returns at once.
 */
package app.data.api;

import setting.ChangePasswordContinuation;

public interface AccountApi {
    Object login(LoginContinuation loginContinuation);
    Object changePassword(String passwordPayload, ChangePasswordContinuation changePasswordContinuation);
    Object getSession(SessionContinuation sessionContinuation);
    Object refreshSession(SessionContinuation sessionContinuation);
    Boolean isLoggedIn();
    Object getProfile(ProfileContinuation profileContinuation);
}
