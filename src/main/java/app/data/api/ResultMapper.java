/*
 * Maps an AvatarResponse to an untyped Object result.
 */
package app.data.api;

import avatars.AvatarResponse;

public interface ResultMapper {
    Object mapFrom(AvatarResponse avatarResponse);
}
