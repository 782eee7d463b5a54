/*
 * Runs one of several queued jobs chosen by kind, each casting the two stored objects to the types
 * that job expects. The jobs are: applying a device status to a cast controller, timing out a
 * pending messenger request, delivering a payload, storing consent settings, reading a config
 * value for a waiting thread, sending consent to a remote service, and installing a newly
 * connected service. If kind and the stored objects' types do not match, run fails with
 * ClassCastException.
 */
package cast2;

import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import castcore.CastUtils;
import castcore.DeviceStatus;
import castcore.Logger;
import common.Checks;
import consent.AppRecord;
import consent.ConfigFlags;
import consent.ConsentHost;
import consent.ConsentManager;
import consent.ConsentSettings;
import consent.ConsentType;
import consent.HostComponent;
import consent.ManagerHolder;
import consent.RemoteService;
import consent.ServiceConnectionCallback;
import consent.ServiceManager;
import content.Payload;
import delivery.Recipient;
import messenger.MessengerConnection;
import messenger.PendingRequest;
import messenger.RequestException;

public final class MessageTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MessageTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same fields as the other constructor, but takes second before first, so callers
     * must follow this signature's argument order.
     */
    public MessageTask(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Here first is a ControllerCallback and second the new DeviceStatus. Each part of the
            // status is compared with the value the controller last stored, and the stored value
            // is replaced when it differs.
            case 0: {
                ControllerCallback callback = (ControllerCallback) this.first;
                DeviceStatus status = (DeviceStatus) second;
                CastController controller = callback.controller;
                Logger logger = CastController.LOG;
                AppMetadata metadata = status.metadata;
                // The metadata callback fires only on an actual change, never merely because this
                // is the first update.
                if (!CastUtils.areEqual(metadata, controller.metadata)) {
                    controller.metadata = metadata;
                    controller.listener.onMessageReceived(metadata);
                }
                double volume = status.volume;
                boolean volumeChanged;
                // NaN volumes are ignored, and differences up to 1e-7 count as no change. For
                // example, a stored 0.5 against 0.50000001 differs by 1e-8, so 0.5 is kept and no
                // callback fires.
                if (!Double.isNaN(volume) && Math.abs(volume - controller.volume) > 1e-07) {
                    controller.volume = volume;
                    volumeChanged = true;
                } else {
                    volumeChanged = false;
                }
                boolean muted = status.muted;
                // A mute toggle on its own also counts as a volume change.
                if (muted != controller.muted) {
                    controller.muted = muted;
                    volumeChanged = true;
                }
                logger.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged, controller.firstDeviceStatusUpdate);
                CastSessionHolder.SessionListener volumeListener = controller.listener;
                // On the first status after the flag is set, the volume, input and standby
                // callbacks fire even if nothing changed, so the listener receives a full initial
                // state.
                if (volumeListener != null && (volumeChanged || controller.firstDeviceStatusUpdate)) {
                    volumeListener.onVolumeChanged();
                }
                Double.isNaN(status.secondaryVolume);
                int activeInputState = status.activeInputState;
                boolean activeInputChanged;
                if (activeInputState != controller.activeInputState) {
                    controller.activeInputState = activeInputState;
                    activeInputChanged = true;
                } else {
                    activeInputChanged = false;
                }
                logger.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, controller.firstDeviceStatusUpdate);
                CastSessionHolder.SessionListener inputListener = controller.listener;
                if (inputListener != null && (activeInputChanged || controller.firstDeviceStatusUpdate)) {
                    inputListener.onActiveInputChanged(controller.activeInputState);
                }
                int standbyState = status.standbyState;
                boolean standbyChanged;
                if (standbyState != controller.standbyState) {
                    controller.standbyState = standbyState;
                    standbyChanged = true;
                } else {
                    standbyChanged = false;
                }
                logger.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyChanged, controller.firstDeviceStatusUpdate);
                CastSessionHolder.SessionListener standbyListener = controller.listener;
                if (standbyListener != null && (standbyChanged || controller.firstDeviceStatusUpdate)) {
                    standbyListener.onStandbyChanged(controller.standbyState);
                }
                // The status info is stored silently; no listener callback reports it.
                if (!CastUtils.areEqual(controller.statusInfo, status.statusInfo)) {
                    controller.statusInfo = status.statusInfo;
                }
                // The flag is cleared only at the end so that all three checks above see this same
                // status as the first update.
                controller.firstDeviceStatusUpdate = false;
                return;
            }
            // Times out one request: first is the connection, and second is the request whose id
            // is looked up under the connection's lock.
            case 1: {
                MessengerConnection connection = (MessengerConnection) this.first;
                int requestId = ((PendingRequest) second).requestId;
                synchronized (connection) {
                    PendingRequest request = connection.pendingRequests.get(requestId);
                    // A null here means the id is no longer in the pending map, so a late timeout
                    // does nothing.
                    if (request != null) {
                        Log.w("MessengerIpcClient",
                                new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                        // Removing the entry before failing it means a second timeout for the same
                        // id finds null and cannot fail it again. checkIdle then runs with the map
                        // already shrunk.
                        connection.pendingRequests.remove(requestId);
                        request.fail(new RequestException("Timed out waiting for response", null));
                        connection.checkIdle();
                    }
                }
                return;
            }
            // Hands the payload in second directly to the recipient in first.
            case 2: {
                ((Recipient) first).receive((Payload) second);
                return;
            }
            // Here second holds the consent manager and first the record to apply. The manager
            // must be started, running on its worker thread and ready, and the record's package
            // name must be non-empty, before anything is stored.
            case 3: {
                ((ManagerHolder) second).manager.checkStarted();
                ConsentManager manager = ((ManagerHolder) second).manager;
                AppRecord record = (AppRecord) this.first;
                manager.scheduler().checkOnWorkerThread();
                manager.checkReady();
                Checks.checkNotEmpty(record.packageName);
                ConsentSettings settings = ConsentSettings.parse(record.consentSettings);
                // The previous consent is read before setConsent overwrites it, so the comparison
                // below is made against the old value.
                ConsentSettings previous = manager.getConsent(record.packageName);
                manager.logger().verbose.logWithArgs(record.packageName, settings, "Setting consent, package, consent");
                manager.setConsent(record.packageName, settings);
                // The comparison covers only the consent types present in the new settings.
                // onConsentChanged runs only when differsFrom reports a difference.
                if (settings.differsFrom(previous, (ConsentType[]) settings.values.keySet().toArray(new ConsentType[0]))) {
                    manager.onConsentChanged(record);
                }
                return;
            }
            case 4: {
                // Holding the reference's monitor is required for notify. Calling notify in
                // finally wakes one waiting thread even if the config lookup throws, in which case
                // the reference is left unset.
                synchronized ((AtomicReference) this.first) {
                    try {
                        AtomicReference reference = (AtomicReference) this.first;
                        HostComponent component = (HostComponent) second;
                        reference.set(((ConsentHost) component.host).config.getValue(
                                ((ConsentHost) component.host).appInfo().getAppId(), ConfigFlags.FLAG));
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            }
            case 5: {
                ServiceManager manager = (ServiceManager) second;
                RemoteService service = manager.service;
                // Without a connected service, the consent is logged as not sent and dropped.
                if (service == null) {
                    ((ConsentHost) manager.host).logger().error.log("Failed to send consent settings to service");
                } else {
                    try {
                        Checks.checkNotNull((AppRecord) this.first);
                        // onServiceUsed runs only after a successful send; a RemoteException skips
                        // it and is logged instead.
                        service.sendConsent((AppRecord) this.first);
                        ((ServiceManager) second).onServiceUsed();
                    } catch (RemoteException e) {
                        ((ConsentHost) ((ServiceManager) second).host).logger().error.logWithCause(e, "Failed to send consent settings to the service");
                    }
                }
                return;
            }
            // Any kind other than 0 to 5 lands here. first is the newly connected RemoteService
            // and second the connection callback, which stays locked while it is updated.
            default: {
                synchronized ((ServiceConnectionCallback) second) {
                    ((ServiceConnectionCallback) second).connecting = false;
                    // The connecting flag is cleared whatever happens next. If a service is
                    // already connected, the new one is not installed.
                    if (!((ServiceConnectionCallback) second).manager.isConnected()) {
                        ((ConsentHost) ((ServiceConnectionCallback) second).manager.host).logger().info.log("Connected to remote service");
                        ServiceManager manager = ((ServiceConnectionCallback) second).manager;
                        RemoteService service = (RemoteService) this.first;
                        manager.assertWorkerThread();
                        Checks.checkNotNull(service);
                        // The service is set before processQueue runs, so queued work sees it.
                        manager.service = service;
                        manager.onServiceUsed();
                        manager.processQueue();
                    }
                }
                return;
            }
        }
    }
}
