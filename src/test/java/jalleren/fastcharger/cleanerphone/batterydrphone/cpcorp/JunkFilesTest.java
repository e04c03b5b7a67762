/*
 * Robolectric tests of the Junk File screen. One test reaches the screen from the home drawer with
 * two registered running apps whose cache folders hold known byte counts, then checks the Memory
 * Cache and System Cache groups, the total, deselecting a row, and the state after cleaning. The
 * other builds the activity directly, taps Clean before the service is bound, and leaves in the
 * middle of a scan. List rows are reached through the data binding attached to each RecyclerView
 * view holder. The run helper polls a condition while RxClock moves time on in 500 ms steps,
 * because the screen waits on timers and animations.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableLong;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityJunkCleanBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ItemChildJunkFileBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ItemParentJunkFileBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.junkfile.JunkFilesActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.junkfile.JunkFilesAdapter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.main.MainActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.ParentAppListItem;

/** The Junk File screen, opened from the home screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class JunkFilesTest {

    /**
     * Package names of the two fake running apps; their labels are what the System Cache rows
     * show.
     */
    private static final String ALPHA = "com.example.junk.alpha";
    private static final String BETA = "com.example.junk.beta";

    /** Rx's computation scheduler (the screen's 2 s and 5 s timers), moved by hand. */
    @Rule
    public final RxClock mClock = new RxClock();

    @Test
    public void listsMemoryAndSystemCacheThenCleans() throws IOException {
        // The apps stay registered until the try block closes RunningApps.
        try (RunningApps apps = RunningApps.start(ALPHA, "Junk Alpha", BETA, "Junk Beta")) {
            File alpha = CleanerServiceTest.cacheDir(ALPHA);
            File beta = CleanerServiceTest.cacheDir(BETA);
            // 3000 + 7000 bytes in the two cache folders gives a System Cache of 10000 bytes.
            CleanerServiceTest.write(new File(alpha, "a.tmp"), 3000);
            CleanerServiceTest.write(new File(beta, "b/c.tmp"), 7000);
            // Cache is cleaned only where external storage may be written.
            shadowOf(RuntimeEnvironment.getApplication())
                    .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            MainActivity home = AppDriver.startHome();
            NavigationView nav = home.findViewById(R.id.nav_view);
            nav.getMenu().performIdentifierAction(R.id.nav_junk_file, 0);
            // Waits out the drawer's delay until the Junk File intent is queued.
            run("the drawer item", () -> shadowOf(home).peekNextStartedActivity() != null);
            JunkFilesActivity junk = AppDriver.follow(home, JunkFilesActivity.class);
            ActivityJunkCleanBinding screen = DataBindingUtil.getBinding(
                    ((ViewGroup) junk.findViewById(android.R.id.content)).getChildAt(0));
            RecyclerView list = screen.recyclerView;
            // The adapter is set only once the scans are ready, so its presence is the signal to
            // read rows.
            run("both cache groups", () -> list.getAdapter() != null);

            AppDriver.idle();
            ItemParentJunkFileBinding memory = group(list, "Memory Cache");
            ItemParentJunkFileBinding system = group(list, "System Cache");
            assertEquals(size(junk, 10000), system.tvSize.getText().toString());
            // The Memory Cache size comes from its own item, since the test does not control it;
            // the total is that size plus the 10000 cache bytes.
            long total = memory.getItem().cacheSize + 10000;
            assertEquals(size(junk, total), screen.tvSizeCache.getText().toString());

            // Expanding the System Cache group inserts its children right after it in the adapter,
            // at positions at + 1 and at + 2.
            system.getRoot().performClick();
            AppDriver.idle();
            int at = list.getChildAdapterPosition(system.getRoot());
            ItemChildJunkFileBinding first = row(list, at + 1);
            ItemChildJunkFileBinding second = row(list, at + 2);
            // Compared as sets because the two child rows may come in either order.
            assertEquals(Set.of("Junk Alpha " + size(junk, 3000), "Junk Beta " + size(junk, 7000)),
                    Set.of(first.tvTitleApp.getText() + " " + first.tvMemApp.getText(),
                            second.tvTitleApp.getText() + " " + second.tvMemApp.getText()));
            // Deselecting one row takes its size out of the shown total.
            long firstSize = first.getItem().cacheSize;
            first.ivSelect.performClick();
            AppDriver.idle();
            assertEquals(size(junk, total - firstSize), screen.tvSizeCache.getText().toString());

            List<String> running = new ArrayList<>();
            // The Memory Cache children are the running packages, so both fake apps must be among
            // them.
            memory.getItem().getChildList().forEach(item -> running.add(item.packageName));
            assertTrue(running.toString(), running.contains(ALPHA) && running.contains(BETA));

            screen.fab.performClick();
            // The panels swap after a 5 s timer and a fade animation on the main looper's clock.
            run("the result panel and empty cache folders", () -> screen.last.getVisibility() == View.VISIBLE
                    && alpha.list().length == 0 && beta.list().length == 0);
            assertEquals(View.GONE, screen.middle.getVisibility());
            ActivityManager am = (ActivityManager) junk.getSystemService(Context.ACTIVITY_SERVICE);
            // The shadow records the last package passed to killBackgroundProcesses, which is the
            // last one in the Memory Cache list.
            assertEquals(running.get(running.size() - 1), shadowOf(am).getBackgroundPackage());

            // A group added later is listed after the others.
            int rows = list.getAdapter().getItemCount();
            ((JunkFilesAdapter) list.getAdapter()).addItems(List.of(new ParentAppListItem("Extra", 5, List.of())));
            assertEquals(rows + 1, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void cleanTappedBeforeTheServiceConnectsAndLeavingBeforeTheResults() {
        RxJavaPlugins.setIoSchedulerHandler(s -> mClock.scheduler); // the size ticker too
        // create() only, so the screen has not yet bound its cleaning service.
        ActivityController<JunkFilesActivity> controller =
                Robolectric.buildActivity(JunkFilesActivity.class).create();
        ActivityJunkCleanBinding screen = DataBindingUtil.getBinding(
                ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
        // With no service, the Clean tap does nothing visible and the middle panel stays shown.
        screen.fab.performClick(); // no service yet
        assertEquals(View.VISIBLE, screen.middle.getVisibility());
        // Starting and resuming binds the service and begins the scans.
        controller.start().resume();
        AppDriver.idle();

        ObservableLong size = screen.getViewModel().sizeCacheJunkFile;
        // One second of Rx time lets the size ticker add to the shown size.
        mClock.advance(1000);
        long shown = size.get();
        assertTrue(shown > 0); // the size climbs while the scans run
        // Leaving the screen must unbind the service, so no bound connections are left.
        controller.pause().stop().destroy();
        assertEquals(List.of(), shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections());
        // Three more seconds must not change the size, so the ticker stopped when the screen was
        // destroyed.
        mClock.advance(3000);
        assertEquals(shown, size.get());
    }

    /** Moves the Rx and looper clocks on half a second at a time until {@code done} holds. */
    private void run(String what, BooleanSupplier done) {
        // Checks the condition every 500 ms of virtual time; the label names what was awaited if
        // it never holds.
        mClock.runUntil(what, 500, done);
    }

    private ItemParentJunkFileBinding group(RecyclerView list, String title) {
        // The two groups are the first two rows while they are collapsed, so only positions 0 and
        // 1 are searched.
        for (int i = 0; i < 2; i++) {
            ItemParentJunkFileBinding group = row(list, i);
            if (title.contentEquals(group.tvName.getText())) {
                return group;
            }
        }
        throw new AssertionError("no group " + title);
    }

    @SuppressWarnings("unchecked")
    private <T extends android.databinding.ViewDataBinding> T row(RecyclerView list, int position) {
        // The cast is unchecked; the caller's target type must match the binding of the row at
        // that position.
        return (T) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static String size(Context context, long bytes) {
        // Uses the same formatter the screen uses, so the expected strings match its units and
        // rounding.
        return Formatter.formatShortFileSize(context, bytes);
    }
}
