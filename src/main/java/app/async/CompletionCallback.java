/*
 * Delivers a finished operation's outcome to a SocketAdapters callback: a non-null exception goes
 * to setException, otherwise the stored result goes to setResult. When waitForLatch is set, a
 * success first starts a new thread running DispatchingRunnable with the WaitTask and a one-count
 * latch, then blocks the calling thread on that latch for at most two seconds before reporting.
 * All four fields are set once, in the constructor.
 */
package app.async;

import app.common.ExecutorHolder;
import app.common.TaskResult;
import app.concurrent.DispatchingRunnable;
import app.listener.CompletionListener;
import app.tasks.SocketAdapters;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class CompletionCallback implements CompletionListener {

    public final SocketAdapters callback;
    public final TaskResult result;
    public final boolean waitForLatch;
    public final WaitTask target;

    @Override
    public final void onComplete(Exception exception) {
        WaitTask waitTask = this.target;
        SocketAdapters socketAdapters = this.callback;
        boolean waitForLatch = this.waitForLatch;
        TaskResult result = this.result;
        // getClass is called only for its NullPointerException when target is null, so a missing
        // task fails before either callback method runs.
        waitTask.getClass();
        if(exception != null) {
            socketAdapters.setException(exception);
        }
        else {
            if(waitForLatch) {
                // Waits up to two seconds for the worker thread, restoring the interrupt flag afterwards.
                boolean interrupted = false;
                try {
                    CountDownLatch latch = new CountDownLatch(1);
                    new Thread(new DispatchingRunnable(8, waitTask, latch)).start();
                    TimeUnit unit = TimeUnit.SECONDS;
                    ExecutorService executorService = ExecutorHolder.executorService;
                    long remainingNanos = unit.toNanos(2L);
                    // An absolute deadline means a retry after an interrupt waits only what is
                    // left: interrupted 0.5 s in, the next await gets about 1.5 s.
                    long deadline = System.nanoTime() + remainingNanos;
                    while(true) {
                        try {
                            latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                            // The boolean from await is ignored, so a timeout also ends the loop
                            // and the result is still delivered.
                            break;
                        }
                        catch(InterruptedException ignored) {
                        }
                        // Once the deadline has passed this goes zero or negative, and await then
                        // returns without waiting.
                        remainingNanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                    if(interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                catch(Throwable throwable) {
                    // The flag is restored before rethrowing so a caller up the stack still sees
                    // the interrupt.
                    if(interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw throwable;
                }
            }
            socketAdapters.setResult(result);
        }
    }

    public CompletionCallback(WaitTask target, SocketAdapters callback, boolean waitForLatch, TaskResult result) {
        this.target = target;
        this.callback = callback;
        this.waitForLatch = waitForLatch;
        this.result = result;
    }
}
