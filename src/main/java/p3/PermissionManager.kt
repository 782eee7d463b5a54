package p3

import logging.logInfo

/** The notification-permission request; the permission screen releases it once answered or closed. */
class PermissionManager {
    fun release() {
        logInfo("notification permission request released")
    }
}
