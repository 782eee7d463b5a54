/*
 * Requests the POST_NOTIFICATIONS runtime permission as soon as it is created and finishes once
 * the answer for its request code arrives. It shares the PermissionManager held in EventTypes and
 * calls release on it when the result arrives, on stop and on destroy, so one request can lead to
 * several release calls.
 */
package co.dorvobex.push.permissions;

import android.app.Activity;
import android.os.Bundle;

import d3.EventTypes;

import e3.PermissionFactory;

import kotlin.jvm.internal.Intrinsics;

import p3.PermissionManager;

public final class NotificationsPermissionActivity extends Activity {
    public final PermissionManager permissionManager;

    public NotificationsPermissionActivity() {
        PermissionFactory factory = EventTypes.permissionFactory;
        this.permissionManager = EventTypes.permissionManager;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Throws NullPointerException here if the shared manager was never set, before any
        // permission dialog is shown.
        this.permissionManager.getClass();
        requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 71283);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 71283) {
            this.permissionManager.release();
            finish();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.permissionManager.release();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.permissionManager.release();
    }
}
