/*
 * Reads the user out of a login response and maps it with a new UserInfoMapper.
 */
package app.mapper;

import app.model.User;
import com.obritec.data.model.response.LoginResponse;

import kotlin.jvm.internal.Intrinsics;

public final class UserMapper implements Mapper<LoginResponse, User> {
    @Override
    public User map(LoginResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return new UserInfoMapper().map(dto.user);
    }
}
