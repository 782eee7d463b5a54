/*
 * Converts a latest-version response, which may itself be null, into a LatestVersion whose fields
 * are never null.
 */
package app.mapper;

import com.obritec.data.model.response.LatestVersionResponse;
import com.obritec.domain.model.LatestVersion;

public final class LatestVersionMapper implements Mapper<LatestVersionResponse, LatestVersion> {
    /**
     * Unlike the other mappers there is no parameter check: a null dto yields "", 0, "", "" and
     * false.
     */
    public static LatestVersion toLatestVersion(LatestVersionResponse dto) {
        String versionName;
        Integer versionCode;
        int versionCodeValue;
        String downloadUrl;
        String changelog;
        Integer forceUpdate;
        boolean isForceUpdate;
        // Each condition first tests dto, then assigns and tests the field in one step, so a null
        // dto and a null field fall through to the same default.
        if (dto == null || (versionName = dto.versionName) == null) {
            versionName = "";
        }
        if (dto != null && (versionCode = dto.versionCode) != null) {
            versionCodeValue = versionCode.intValue();
        } else {
            versionCodeValue = 0;
        }
        if (dto == null || (downloadUrl = dto.downloadUrl) == null) {
            downloadUrl = "";
        }
        if (dto == null || (changelog = dto.changelog) == null) {
            changelog = "";
        }
        // Only a forceUpdate value of 1 forces the update; 0, 2 or null do not.
        if (dto != null && (forceUpdate = dto.forceUpdate) != null && forceUpdate.intValue() == 1) {
            isForceUpdate = true;
        } else {
            isForceUpdate = false;
        }
        return new LatestVersion(versionName, versionCodeValue, downloadUrl, changelog, isForceUpdate);
    }

    @Override
    public LatestVersion map(LatestVersionResponse dto) {
        return toLatestVersion(dto);
    }
}
