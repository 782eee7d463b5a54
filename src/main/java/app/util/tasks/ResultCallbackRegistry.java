/*
 * Registry that accepts callbacks either on their own or paired with an Executor.
 */
package app.util.tasks;

import java.util.concurrent.Executor;

import app.util.callbacks.Callback;

public interface ResultCallbackRegistry {

    void addCallback(Callback callback);

    void addCallbackOnExecutor(Executor executor, ResultCallback callback);
}
