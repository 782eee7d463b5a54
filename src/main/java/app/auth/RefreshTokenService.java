/*
 * Declares one suspending POST, without the IncludeAuthorization header, that sends a
 * RefreshTokenRequest to a caller-supplied URL and yields the parsed RefreshTokenResponse.
 */
package app.auth;

import com.obritec.data.model.request.RefreshTokenRequest;
import com.obritec.data.model.response.RefreshTokenResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Service for refreshing the access token.
 */
public interface RefreshTokenService {
    /**
     * An HTTP error status surfaces as an exception, since the result is the parsed model and not
     * a Response.
     */
    @POST
    Object refreshToken(
            @Url String url,
            @Body RefreshTokenRequest refreshTokenRequest,
            Continuation<? super RefreshTokenResponse> continuation
    );
}
