/*
 * Sends a sync request only when the login state or device id differs from the values shared
 * preferences last stored, and then stores the new values. The login state is 1 when
 * PreferenceUtils.getUser returns a user and 0 otherwise. That state also picks the API call:
 * syncProgress for 0 and syncWatchHistory for 1. Each request carries a two-character token made
 * of "1" followed by a random digit.
 */
package app.repository

import config.ApiConstants
import app.data.utils.PreferenceUtils
import result.Result
import com.obritec.data.model.request.SyncRequest

internal suspend fun SettingRepositoryImpl.deviceSync(deviceId: String): Result<Unit> {
        val savedKey = preferences.sharedPreferences
            .getString(ApiConstants.getDgC(), "") as String
        val savedStatus = preferences.sharedPreferences
            .getInt(ApiConstants.getRegInC(), 0)
        val status = if (PreferenceUtils.getUser(preferences) != null) 1 else 0
        // A stored true flag draws the digit from 1, 3, 5, 7, 9 and false draws it from 0, 2, 4,
        // 6, 8, so the token is for example "13" or "14".
        val capability = if (preferences.sharedPreferences
                .getBoolean(ApiConstants.getFInC(), false)) {
            (0..9)
                .filter { (it % 2) != 0 }
        } else {
            (0..9)
                .filter { (it % 2) == 0 }
        }
        val capabilityToken = "1${capability.random()}"

        // A blank device id always triggers a request.
        if (status != savedStatus || deviceId.isBlank() || deviceId != savedKey) {
            val key = PreferenceUtils.getUserId(preferences)
            val url = ApiConstants.getSyncUrl()
            val request = SyncRequest(status, key, deviceId, capabilityToken)

            when (status) {
                0 -> api.syncProgress(url, request)
                1 -> api.syncWatchHistory(url, request)
            }
            // Values are saved after the request, so if it throws, the next call syncs again.
            preferences.sharedPreferences.edit()
                .putInt(ApiConstants.getRegInC(), status)
                .apply()
            preferences.sharedPreferences.edit()
                .putString(ApiConstants.getDgC(), deviceId)
                .apply()
        }
        // Returns success whether or not a request was sent; an exception from the api call is not
        // caught here and reaches the caller.
        return Result.Success(Unit)
    }
