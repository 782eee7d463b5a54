/*
 * Extracts the login code string from its response, giving "" when the code is missing.
 */
package app.mapper;

import com.obritec.data.model.response.LoginCodeResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps to a bare String rather than a domain model.
 */
public final class LoginCodeMapper implements Mapper<LoginCodeResponse, String> {
    @Override
    public String map(LoginCodeResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        String code = dto.code;
        return code == null ? "" : code;
    }
}
