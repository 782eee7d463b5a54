/*
 * Runs one of two jobs chosen by kind. Kind 0 stores a new connection state on a cast controller
 * and reports it to every registered observer. Any other kind passes arg to a StatusHandler.
 */
package cast2;

import java.util.Iterator;

import handlers.StatusHandler;

public final class ReceiverTask implements Runnable {
    public final Object target;
    public final int arg;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ControllerCallback callback = (ControllerCallback) this.target;
                int state = this.arg;
                CastController controller = callback.controller;
                controller.connectionState = state;
                // The observer collection stays locked for the whole loop, so other code that
                // locks it cannot change it mid-iteration.
                synchronized (controller.observers) {
                    Iterator<ConnectionObserver> iterator = callback.controller.observers.iterator();
                    while (iterator.hasNext()) { iterator.next().onConnectionStateChanged(state); }
                }
                break;
            }
            default: {
                StatusHandler handler = (StatusHandler) this.target;
                handler.onStatus(this.arg);
                break;
            }
        }
    }

    /**
     * Arguments come in the order arg, kind, target, which differs from the order of the fields.
     */
    public ReceiverTask(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    public final int kind;
}
