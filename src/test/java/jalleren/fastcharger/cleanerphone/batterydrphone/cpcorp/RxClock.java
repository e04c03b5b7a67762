package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/**
 * Test rule: Rx's computation scheduler (the app's intervals, timers and delays) runs on virtual
 * time for one test, moved by hand; Rx's plugins are reset afterwards.
 */
final class RxClock extends ExternalResource {

    final TestScheduler scheduler = new TestScheduler();

    @Override
    protected void before() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
    }

    /** Moves virtual time on by {@code millis} and runs the main looper's work that is due. */
    void advance(long millis) {
        scheduler.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        AppDriver.idle();
    }

    /**
     * Moves virtual time and the main looper's clock on {@code stepMillis} at a time, while the
     * app's other threads run in real time, until {@code done} holds.
     */
    void runUntil(String what, long stepMillis, BooleanSupplier done) {
        AppDriver.waitFor(what, 20_000, () -> {
            scheduler.advanceTimeBy(stepMillis, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
            return done.getAsBoolean();
        });
    }
}
