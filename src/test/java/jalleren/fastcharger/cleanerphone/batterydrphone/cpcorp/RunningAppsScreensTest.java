/*
 * Runs the Monitor, RAM Boost, Phone Cooler and Optimize screens against real host processes that
 * RunningApps starts. The KillRecorder shadow replaces ActivityManager.killBackgroundProcesses and
 * only notes package names, so those processes live on until the fixture closes. Screens are
 * reached from the home activity, either by a drawer item or a button. List rows are read back
 * through their data bindings. Waiting is done with runUntil, which steps the virtual Rx clock and
 * the main looper together.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityRamBoostBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ItemMonitorBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ItemRamBoostBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.OptimizeActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.PhoneCoolerActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.monitor.MonitoringActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.ram.RamBoostActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.ram.RamBoostAdapter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.main.MainActivity;

/**
 * Monitor, RAM Boost, Phone Cooler and Optimize over apps running on this host. Rx's computation
 * timers run on a test clock that runUntil moves with the main looper's. Other areas' apps may be
 * listed too, so rows are picked by package; a tall screen lays out every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunningAppsScreensTest.KillRecorder.class, qualifiers = "h2000dp")
public class RunningAppsScreensTest {

    /** Records each package whose background processes the app stops. */
    @Implements(ActivityManager.class)
    public static class KillRecorder extends ShadowActivityManager {
        /**
         * Static, so it survives between tests and setUp clears it. A copy-on-write list lets app
         * threads add to it while the test iterates it.
         */
        static final List<String> KILLED = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            // Only records the package; nothing is actually stopped.
            KILLED.add(packageName);
        }
    }

    /**
     * Installs the virtual computation scheduler before each test and resets the Rx plugins after
     * it.
     */
    @Rule
    public final RxClock mClock = new RxClock();

    @Before
    public void setUp() {
        KillRecorder.KILLED.clear();
    }

    @Test
    public void monitorListsEachRunningAppOnceWithItsShareOfTheTotal() throws Exception {
        // Closing the fixture stops the host processes and deletes the data folders it created.
        try (RunningApps ignored = RunningApps.start(
                "com.example.apps.mon1", "Apps One", "com.example.apps.mon2", "Apps Two")) {
            List<ItemMonitorBinding> rows = rows(fromDrawer(AppDriver.startHome(),
                    R.id.nav_monitoring, MonitoringActivity.class));
            // The total covers every listed row, including apps from other areas, since the shown
            // share is measured against all rows.
            long total = rows.stream().mapToLong(row -> row.getItem().cacheSize).sum();
            List<String> mine = new ArrayList<>();
            for (ItemMonitorBinding row : rows) {
                if (row.getItem().packageName.startsWith("com.example.apps.mon")) {
                    mine.add(row.tvTitleApp.getText().toString());
                    String percent = row.tvPercent.getText().toString().replace(" %", "");
                    // The 0.06 tolerance absorbs the rounding of the displayed percent.
                    assertEquals(row.getItem().cacheSize * 100.0 / total,
                            Double.parseDouble(percent), 0.06);
                }
            }
            // An exact list match checks both that each app appears once and that they appear in
            // this order.
            assertEquals(List.of("Apps One", "Apps Two"), mine);
        }
    }

    @Test
    public void ramBoostShowsMemoryAndStopsTheSelectedApps() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4096 << 20 is 4096 MB in bytes. With 1024 MB free, 3072 MB is in use, hence
        // "3072MB/4096MB".
        memory.totalMem = 4096L << 20;
        memory.availMem = 1024L << 20;
        try (RunningApps ignored = RunningApps.start(
                "com.example.apps.ram1", "Apps One", "com.example.apps.ram2", "Apps Two")) {
            MainActivity home = AppDriver.startHome();
            shadowOf(home.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
            home.findViewById(R.id.rl_ram).performClick();
            RamBoostActivity ram = AppDriver.follow(home, RamBoostActivity.class);
            ActivityRamBoostBinding screen = DataBindingUtil.getBinding(
                    ((ViewGroup) ram.findViewById(android.R.id.content)).getChildAt(0));
            assertEquals("3072MB/4096MB", screen.tvCurrentRam.getText().toString());

            List<ItemRamBoostBinding> rows = rows(ram);
            long total = 0;
            for (ItemRamBoostBinding row : rows) {
                total += row.getItem().cacheSize;
                // Every row starts ticked.
                assertEquals(R.drawable.setting_on,
                        shadowOf(row.ivSelect.getDrawable()).getCreatedFromResId());
            }
            assertEquals(Formatter.formatShortFileSize(ram, total), screen.tvSizeCache.getText().toString());
            ItemRamBoostBinding unticked = rows.stream()
                    .filter(row -> row.getItem().packageName.equals("com.example.apps.ram1"))
                    .findFirst().get();
            // Unticking ram1 must take its cacheSize out of both the view model total and the
            // shown size.
            unticked.ivSelect.performClick();
            AppDriver.idle();
            total -= unticked.getItem().cacheSize;
            assertEquals(total, screen.getViewModel().sizeCacheJunkFile.get());
            assertEquals(Formatter.formatShortFileSize(ram, total), screen.tvSizeCache.getText().toString());

            // A new result replaces the rows: a shorter list shows just its rows.
            ((RamBoostAdapter) screen.recyclerView.getAdapter()).addItems(List.of(unticked.getItem()));
            // 100 ms of looper time lets the replaced list lay itself out again before its
            // children are counted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(1, screen.recyclerView.getChildCount());

            screen.fab.performClick();
            AppDriver.idle();
            // Each row that stayed ticked must have been handed to killBackgroundProcesses.
            rows.stream().filter(row -> row != unticked).forEach(row ->
                    assertTrue(KillRecorder.KILLED.contains(row.getItem().packageName)));
            // The result panel only appears after the app's Rx timers run, so virtual time must be
            // stepped.
            runUntil("the result panel", () -> screen.last.getVisibility() == View.VISIBLE);
            screen.btnDone.performClick();
            assertTrue(ram.isFinishing());
        }
    }

    @Test
    public void phoneCoolerScansTheAppsAndStopsTheRunningOnes() throws Exception {
        try (RunningApps ignored = RunningApps.start(
                "com.example.apps.cool1", "Apps Cool A", "com.example.apps.cool2", "Apps Cool B")) {
            // The label prefix gives the expected texts "Scanning Apps Cool A" and "Scanning Apps
            // Cool B".
            scan(fromDrawer(AppDriver.startHome(), R.id.nav_reduce_the_temperature,
                    PhoneCoolerActivity.class), R.id.after, "Apps Cool", "com.example.apps.cool");
        }
    }

    @Test
    public void optimizeScansTheAppsAndStopsTheRunningOnes() throws Exception {
        try (RunningApps ignored = RunningApps.start(
                "com.example.apps.opt1", "Apps Opt A", "com.example.apps.opt2", "Apps Opt B")) {
            MainActivity home = AppDriver.startHome();
            home.findViewById(R.id.iv_optimize).performClick();
            scan(AppDriver.follow(home, OptimizeActivity.class), R.id.last, "Apps Opt",
                    "com.example.apps.opt");
        }
    }

    /** The "Scanning" names shown until the list arrives, the stopped apps, the result panel. */
    private void scan(Activity screen, int result, String label, String pkg) {
        List<String> shown = new ArrayList<>();
        ((TextView) screen.findViewById(R.id.tv_message)).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int n, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int n) {}
            @Override public void afterTextChanged(Editable text) {
                shown.add(text.toString());
            }
        });
        View panel = screen.findViewById(result);
        runUntil("the result panel", () -> panel.getVisibility() == View.VISIBLE);
        // containsAll is used because other texts may also pass through the message view.
        assertTrue(shown.toString(), shown.containsAll(
                List.of("Scanning " + label + " A", "Scanning " + label + " B")));
        assertTrue(KillRecorder.KILLED.toString(),
                KillRecorder.KILLED.containsAll(List.of(pkg + "1", pkg + "2")));
    }

    private <T extends Activity> T fromDrawer(MainActivity home, int item, Class<T> type) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        runUntil("the screen to start", () -> {
            // Only peeks, so follow can still take the same intent.
            Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && type.getName().equals(next.getComponent().getClassName());
        });
        return AppDriver.follow(home, type);
    }

    private <B extends ViewDataBinding> List<B> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        runUntil("the app list", () -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        // Relies on the h2000dp qualifier: on a shorter screen the list would lay out fewer
        // children than it has items.
        assertEquals("every row laid out", list.getAdapter().getItemCount(), list.getChildCount());
        List<B> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(DataBindingUtil.getBinding(list.getChildAt(i)));
        }
        return rows;
    }

    /** Moves the Rx and looper clocks 50 ms a step, the app's threads running in real time. */
    private void runUntil(String what, BooleanSupplier done) {
        // Each 50 ms step moves both clocks, and waitFor gives up after 20 s.
        mClock.runUntil(what, 50, done);
    }
}
