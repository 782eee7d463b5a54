/*
 * Runs submitted tasks one after another on the delegate executor, with active holding the task
 * currently handed over, or null once the queue has drained.
 */
package app.support;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor delegate;
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    public final synchronized void scheduleNext() {
        Runnable r = tasks.poll();
        // A null poll clears active, so the next execute starts a new chain.
        active = r;
        if (r != null) {
            delegate.execute(active);
        }
    }

    // Queues the task; each task starts the next one when it finishes, so they run one at a time.
    @Override
    public final synchronized void execute(Runnable command) {
        tasks.offer(new Runnable() {
            @Override
            public final void run() {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        // Only start a chain when none is running; otherwise the running task's finally step picks
        // this one up.
        if (active == null) {
            scheduleNext();
        }
    }
}
