/*
 * Checks CleanerPresenter through a lambda view that records each delivery. The first test lists
 * packages set up by RunningApps and inspects their order, merging, total and which threads did
 * the lookups. The second shows that unsubscribe drops a result still queued for the main thread.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerContract;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerPresenter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;

/** The running-app list that Monitor, RAM Boost, Phone Cooler and Optimize are built on. */
@RunWith(RobolectricTestRunner.class)
public class CleanerPresenterTest {

    /**
     * One entry per delivery to the view; mTotals holds the matching size at the same index.
     */
    private final List<List<AppsListItem>> mLists = new ArrayList<>();
    private final List<Long> mTotals = new ArrayList<>();

    @Test
    public void listsOneEntryPerPackageSortedByNameWithTheSumOfTheirSizes() throws Exception {
        // Records the threads that look up app names: the listing is to stay off the main thread.
        Set<Thread> lookups = ConcurrentHashMap.newKeySet();
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public PackageManager getPackageManager() {
                lookups.add(Thread.currentThread());
                return super.getPackageManager();
            }
        };
        // Labels sort opposite to package names, and "Zulu" sorts before "alpha" only by case.
        try (RunningApps ignored = RunningApps.start(
                "com.example.apps.pa", "Zulu",
                "com.example.apps.pz", "alpha",
                "com.example.apps.pz", "alpha")) {
            new CleanerPresenter((CleanerContract.View) (list, size) -> {
                mLists.add(list);
                mTotals.add(size);
            }).onGetMemoryCache(context);
            AppDriver.waitFor("the app list", 10_000, () -> !mLists.isEmpty());
        }
        // One more idle lets any second delivery arrive before the test asserts a single answer.
        AppDriver.idle();
        assertEquals("one answer", 1, mLists.size());
        List<AppsListItem> list = mLists.get(0);
        List<String> mine = list.stream().map(AppsListItem::getPackageName)
                .filter(p -> p.startsWith("com.example.apps.")).collect(Collectors.toList());
        // pz, labelled alpha, sorts first, so the list is ordered by label, not by package.
        assertEquals(List.of("com.example.apps.pz", "com.example.apps.pa"), mine);
        List<String> names = list.stream().map(AppsListItem::getApplicationName)
                .collect(Collectors.toList());
        List<String> sorted = new ArrayList<>(names);
        sorted.sort(String::compareToIgnoreCase);
        assertEquals(sorted, names);
        assertEquals(list.stream().mapToLong(AppsListItem::getCacheSize).sum(),
                (long) mTotals.get(0));
        assertFalse(lookups.isEmpty());
        // Lookups happened, and none ran on the test's thread, which is the one running the main
        // looper.
        assertFalse(lookups.contains(Thread.currentThread()));
    }

    @Test
    public void aResultNotYetDeliveredIsDroppedOnceTheScreenIsGone() throws InterruptedException {
        CleanerPresenter presenter = new CleanerPresenter((CleanerContract.View) (list, size) -> mLists.add(list));
        AppDriver.idle();
        presenter.onGetMemoryCache(RuntimeEnvironment.getApplication());
        // Sleeps in 20 ms steps, at most 500 times (ten seconds), until the presenter has posted
        // its result to the main looper but before that result runs.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20); // until the result is posted to the main thread
        }
        // idle then runs the queued result, and unsubscribe must keep it from reaching the view.
        presenter.unsubscribe(); // as the screen's onDestroy does
        AppDriver.idle();
        assertEquals(List.of(), mLists);
    }
}
