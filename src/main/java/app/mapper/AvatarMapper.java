/*
 * Builds an Avatar from an avatar response, keeping the id and filling the image URL's size
 * placeholder with a fixed 200x300.
 */
package app.mapper;

import com.obritec.data.model.response.AvatarResponse;
import com.obritec.domain.model.Avatar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AvatarMapper implements Mapper<AvatarResponse, Avatar> {
    @Override
    public Avatar map(AvatarResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        String id = dto.id;
        String imageUrl = dto.imageUrl;
        if (imageUrl == null) {
            imageUrl = "";
        }
        // A null URL becomes "" before the replace; a URL without the "{width}x{height}"
        // placeholder passes through unchanged.
        return new Avatar(id, StringsKt.replace(imageUrl, "{width}x{height}", "200x300", false));
    }
}
