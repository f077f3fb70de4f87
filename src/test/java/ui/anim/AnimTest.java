/*
 * Covers AnimatedValue and TaskRunner on Robolectric's main looper, where idling for a time moves
 * the clock forward. The first test animates a value from 1 to 4, checks its duration, then steps
 * time to the middle and past the end. The second runs a task on TaskRunner.EXECUTOR, waits for
 * the executor and drains the main looper. It expects doWork and onDone to each run once, while
 * executing null adds no run.
 */
package ui.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimTest {

    @Test
    public void valueMovesTowardsTargetAndFinishes() {
        AnimatedValue value = new AnimatedValue();
        // A value that was never started has nothing to advance.
        assertFalse(value.advance());
        value.start(1f, 4f, 10, 40, new LinearInterpolator());
        // For these arguments the expected duration is 340 ms, so 170 ms below is halfway and a
        // further 200 ms passes the end.
        assertEquals(340, value.duration);
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(170, TimeUnit.MILLISECONDS);
        assertTrue(value.advance());
        // With a linear interpolator, the midpoint lies strictly between the two ends.
        assertTrue(value.getCurrent() > 1f && value.getCurrent() < 4f);
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        assertTrue(value.advance());
        // After 370 ms in all, the value sits exactly on the target.
        assertEquals(4f, value.getCurrent(), 0f);
        assertTrue(value.isFinished());
        // Once finished, advance reports false again.
        assertFalse(value.advance());
    }

    @Test
    public void taskRunsInTheBackgroundThenReportsDone() throws Exception {
        AtomicInteger work = new AtomicInteger();
        AtomicInteger done = new AtomicInteger();
        TaskRunner.BackgroundTask task = new TaskRunner.BackgroundTask() {
            @Override
            public void doWork() {
                work.incrementAndGet();
            }

            @Override
            public void onDone() {
                done.incrementAndGet();
            }
        };
        new TaskRunner().execute(task);
        new TaskRunner().execute(null);
        // Waits up to 5 s for an empty job on the same executor, then drains the main looper so
        // that anything posted back there runs.
        TaskRunner.EXECUTOR.submit(() -> { }).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, work.get());
        assertEquals(1, done.get());
    }
}
