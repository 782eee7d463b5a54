/*
 * Converts a cast response into a Cast, replacing null text fields with "", a null order with 0,
 * and sizing the avatar URL template to 150x150.
 */
package app.mapper;

import com.obritec.data.model.response.CastResponse;
import com.obritec.domain.model.Cast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CastMapper implements Mapper<CastResponse, Cast> {
    @Override
    public Cast map(CastResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        long id = dto.id;
        String name = dto.name;
        if (name == null) {
            name = "";
        }
        String avatarUrl = dto.avatarUrl;
        if (avatarUrl == null) {
            avatarUrl = "";
        }
        // Only the literal "{width}x{height}" is swapped, case-sensitively, so
        // "/a/{width}x{height}.jpg" becomes "/a/150x150.jpg".
        String sizedAvatarUrl = StringsKt.replace(avatarUrl, "{width}x{height}", "150x150", false);
        String character = dto.character;
        if (character == null) {
            character = "";
        }
        Integer order = dto.order;
        // The id is a primitive long and is copied as-is.
        return new Cast(id, name, sizedAvatarUrl, character, order != null ? order.intValue() : 0);
    }
}
