/*
 * Maps a server user to the domain User, keeping the id and turning a missing name, email or
 * avatar into an empty string.
 */
package app.mapper;

import app.model.User;
import com.obritec.data.model.response.UserResponse;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoMapper implements Mapper<UserResponse, User> {
    @Override
    public User map(UserResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return new User(dto.id, dto.name != null ? dto.name : "", dto.email != null ? dto.email : "", dto.avatar != null ? dto.avatar : "");
    }
}
