/*
 * Checks HandlerExecutor in two cases. Tasks handed to execute are posted to the handler's looper
 * and run there later, in the order they were given. Once the handler's looper has quit, execute
 * throws RejectedExecutionException.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandlerExecutorTest {
    @Test
    public void runsTasksOnTheHandlersLooperInOrder() {
        List<String> ran = new ArrayList<>();
        HandlerExecutor executor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
        executor.execute(() -> ran.add("first"));
        executor.execute(() -> ran.add("second"));
        // Nothing runs inside execute; Robolectric's paused main looper holds the posted tasks
        // until idle drains them.
        assertEquals(0, ran.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first", "second"), ran);
    }

    @Test
    public void refusesTasksOnceTheLooperQuits() {
        HandlerThread thread = new HandlerThread("quitting");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        // The looper quits before the executor is used, so the handler can no longer post, and
        // execute must reject the task.
        thread.quit();
        HandlerExecutor executor = new HandlerExecutor(handler);
        assertThrows(RejectedExecutionException.class, () -> executor.execute(() -> { }));
    }
}
