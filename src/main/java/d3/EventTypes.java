package d3;

import app.reporting.EventReporter;

import e3.PermissionFactory;

import p3.PermissionManager;

/** The SDK's services that its screens take, set when the SDK starts (initialization.PerseveranceInitializer). */
public final class EventTypes {
    public static EventReporter eventReporter;
    public static PermissionFactory permissionFactory;
    public static PermissionManager permissionManager;

    private EventTypes() {
    }
}
