/*
 * Extracts the nested latest-version object from a version settings response and converts it with
 * LatestVersionMapper.
 */
package app.mapper;

import com.obritec.data.model.response.LatestVersionResponse;
import com.obritec.data.model.response.VersionSettingsResponse;
import com.obritec.domain.model.LatestVersion;

import kotlin.jvm.internal.Intrinsics;

public final class LastVersionSettingsMapper implements Mapper<VersionSettingsResponse, LatestVersion> {

    /**
     * Held only to null-check it here; the conversion itself goes through the static method.
     */
    public final LatestVersionMapper lastVersionMapper;

    public LastVersionSettingsMapper(LatestVersionMapper lastVersionMapper) {
        Intrinsics.checkNotNullParameter(lastVersionMapper, "lastVersionMapper");
        this.lastVersionMapper = lastVersionMapper;
    }

    @Override
    public LatestVersion map(VersionSettingsResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        LatestVersionMapper latestVersionMapper = this.lastVersionMapper;
        // latestVersion may be null: toLatestVersion accepts null and returns a LatestVersion with
        // empty strings, code 0 and no forced update.
        LatestVersionResponse latestVersionResponse = dto.latestVersion;
        latestVersionMapper.getClass();
        return LatestVersionMapper.toLatestVersion(latestVersionResponse);
    }
}
