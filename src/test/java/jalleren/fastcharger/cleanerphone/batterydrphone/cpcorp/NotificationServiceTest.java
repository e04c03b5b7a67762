/*
 * Drives the notification toolbar end to end under Robolectric, with native graphics so bitmaps
 * can be compared. The Settings switch queues a start of NotificationService. startService(true)
 * takes that queued intent and runs the service through a ServiceController. Battery broadcasts
 * and shadowed memory info then feed the service. Each check rebuilds the big view of the posted
 * notification and reads its texts, icon and click targets. Order matters: the switch click must
 * come before startService(true), and each stop must be taken with assertStopped before the next
 * one is checked, because both read queues of the shadow application.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.DrawableUtils;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.SettingActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.junkfile.JunkFilesActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.notification.NotificationService;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.notification.NotificationToolbarActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.ram.RamBoostActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.main.MainActivity;

/** The notification toolbar: Settings switch, Notification Setting type, NotificationService. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationServiceTest {

    /**
     * Id under which the service posts its foreground notification; every lookup in the
     * NotificationManager shadow uses it.
     */
    private static final int ID = 150;
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void switchOnShowsBatteryNotificationWithBoost() {
        SettingActivity settings = openSettings();
        // Turning the switch on is what queues the start intent that startService(true) takes
        // next.
        settings.findViewById(R.id.sc_notification_toggle).performClick();
        ServiceController<NotificationService> service = startService(true);

        assertEquals(ID, shadowOf(service.get()).getLastForegroundNotificationId());
        // Level 35 of scale 100 gives "35%", and it lands in the 40 icon bucket because it lies
        // between 21 and 60; 312 tenths is 31.2 degrees, shown as 31.
        battery(35, 312);
        View shown = shown();
        assertEquals("35%", text(shown, R.id.tv_battery_percent));
        assertEquals("31 °C", text(shown, R.id.tv_temperature));
        assertIcon(shown, R.drawable.icon_notif_battery_40);
        assertOpens(shown, R.id.iv_boost, RamBoostActivity.class);
    }

    @Test
    public void otherTypeRestartsServiceWithRamLayoutAndSwitchOffRemovesIt() {
        // 60000 ms is what later reads "1 min".
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        // 1000 MB free of 4000 MB means 3000 MB, or 75 %, in use.
        memory(1000, 4000);
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.sc_notification_toggle).performClick();
        ServiceController<NotificationService> first = startService(true);

        // Opens the type screen; picking the second type there stores type 1.
        settings.findViewById(R.id.rl_notification_toggle).performClick();
        NotificationToolbarActivity types = AppDriver.follow(settings, NotificationToolbarActivity.class);
        types.findViewById(R.id.sc_notification_type_2).performClick();
        AppDriver.idle();
        assertEquals(1, new DataReference(app).getNotificationType());
        // The shadow only records the stop and does not destroy the instance, so the test destroys
        // the first service itself before running the restarted one.
        assertStopped();
        first.destroy();
        // The app must have queued a fresh start after the type change, or this call fails on a
        // null intent.
        ServiceController<NotificationService> second = startService(true);

        View shown = shown();
        assertEquals("75 %", text(shown, R.id.tv_ram));
        // The CPU reading depends on the host, so only its format is checked.
        assertTrue(text(shown, R.id.tv_cpu), text(shown, R.id.tv_cpu).matches("\\d+ °C"));
        assertEquals("1 min", text(shown, R.id.tv_screen_timeout));
        assertOpens(shown, R.id.linear_clean, JunkFilesActivity.class);

        // Switching off stops the service; only after destroy and idle must notification 150 be
        // gone.
        settings.findViewById(R.id.sc_notification_toggle).performClick();
        assertStopped();
        second.destroy();
        AppDriver.idle();
        assertNull(shadowOf(notifications()).getNotification(ID));
    }

    @Test
    public void batteryIconBucketsUnitsAndTimeoutLabels() {
        DataReference prefs = new DataReference(app);
        // Unit 1 selects Fahrenheit. The later "87 °F" matches 31 × 9/5 + 32 = 87.8 with the
        // fraction dropped.
        prefs.putTemperatureUnit(1);
        // Started directly, without the Settings switch, so no queued intent is needed.
        ServiceController<NotificationService> service = startService(false);
        // The pairs pin each edge: 10 gives 00 and 11 gives 20; 20 gives 20 and 21 gives 40; 60
        // gives 60 and 61 gives 100.
        int[][] buckets = {{10, R.drawable.icon_notif_battery_00}, {11, R.drawable.icon_notif_battery_20},
                {20, R.drawable.icon_notif_battery_20}, {21, R.drawable.icon_notif_battery_40},
                {60, R.drawable.icon_notif_battery_60}, {61, R.drawable.icon_notif_battery_100}};
        for (int[] bucket : buckets) {
            battery(bucket[0], 312);
            View shown = shown();
            assertEquals(bucket[0] + "%", text(shown, R.id.tv_battery_percent));
            assertIcon(shown, bucket[1]);
        }
        assertEquals("87 °F", text(shown(), R.id.tv_temperature));
        int actions = actions(); // one more broadcast: the big view holds no more than before
        battery(50, 312);
        assertEquals(actions, actions());
        // A broadcast with no level extra must read as 0%, not keep the previous 50%.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        AppDriver.idle();
        assertEquals("0%", text(shown(), R.id.tv_battery_percent));
        service.destroy();

        // Any stored type other than 0 shows the RAM layout; unlisted timeouts read "15 secs".
        prefs.putNotificationType(5);
        // 1024 MB free of 3072 MB leaves 2048 MB used, 66.67 %, shown as "66 %".
        memory(1024, 3072);
        // Each pair is a timeout in ms and an index into labels; 45000 ms is not a listed value,
        // so it falls back to "15 secs".
        int[][] timeouts = {{30000, 0}, {1800000, 1}, {45000, 2}};
        String[] labels = {"30 secs", "30 mins", "15 secs"};
        for (int[] timeout : timeouts) {
            Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeout[0]);
            // Each timeout gets its own service instance, destroyed before the next one starts.
            service = startService(false);
            View shown = shown();
            assertEquals(labels[timeout[1]], text(shown, R.id.tv_screen_timeout));
            assertEquals("66 %", text(shown, R.id.tv_ram));
            assertTrue(text(shown, R.id.tv_cpu), text(shown, R.id.tv_cpu).matches("\\d+ °F"));
            service.destroy();
        }
    }

    /** Home, drawer item Settings, the Settings screen. */
    private SettingActivity openSettings() {
        MainActivity home = AppDriver.startHome();
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_setting, 0);
        // Polls for up to 3000 ms until the drawer click has queued the Settings screen. It only
        // peeks, so follow can still take that intent.
        AppDriver.waitFor("Settings", 3000, () -> {
            Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(SettingActivity.class.getName());
        });
        return AppDriver.follow(home, SettingActivity.class);
    }

    /** Runs the service the app started next ({@code byApp}) or one started directly. */
    private ServiceController<NotificationService> startService(boolean byApp) {
        Intent intent = new Intent(app, NotificationService.class);
        if (byApp) {
            // getNextStartedService removes the intent from the queue, so each call uses up one
            // start.
            intent = shadowOf(app).getNextStartedService();
            assertNotNull("no service was started", intent);
            assertEquals(NotificationService.class.getName(), intent.getComponent().getClassName());
        }
        ServiceController<NotificationService> service =
                Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1);
        AppDriver.idle();
        return service;
    }

    private void assertStopped() {
        // Removes one stopped-service intent from the queue, so each stop is checked once.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertNotNull("no service was stopped", stopped);
        assertEquals(NotificationService.class.getName(), stopped.getComponent().getClassName());
    }

    private void battery(int level, int tenthsDegree) {
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsDegree));
        AppDriver.idle();
    }

    private void memory(long availMb, long totalMb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Megabytes to bytes: 1000 MB becomes 1048576000.
        info.availMem = availMb * 1024 * 1024;
        info.totalMem = totalMb * 1024 * 1024;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(info);
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    /** The big view of notification 150 as the shade would show it. */
    private View shown() {
        Notification notification = shadowOf(notifications()).getNotification(ID);
        assertNotNull("notification " + ID + " not shown", notification);
        // Inflates the RemoteViews into real views under a throwaway parent, so the test can read
        // them like a layout.
        return notification.bigContentView.apply(app, new FrameLayout(app));
    }

    /** How many view actions the shown big view replays. */
    private int actions() {
        try {
            // mActions is a private list in RemoteViews, so it is read by reflection; any
            // reflection failure becomes a test failure.
            Field field = RemoteViews.class.getDeclaredField("mActions");
            field.setAccessible(true);
            return ((List<?>) field.get(shadowOf(notifications()).getNotification(ID).bigContentView)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View shown, int id) {
        return ((TextView) shown.findViewById(id)).getText().toString();
    }

    private void assertIcon(View shown, int drawable) {
        Bitmap icon = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.iv_battery_percent))
                .getDrawable()).getBitmap();
        // sameAs compares the pixels against the tinted drawable that DrawableUtils builds, so the
        // tint is checked along with the image.
        assertTrue("wrong battery icon", icon.sameAs(DrawableUtils.getTintedNotificationDrawable(app, drawable)));
    }

    private void assertOpens(View shown, int button, Class<?> screen) {
        // Drains earlier activity starts, so the intent read after the click can only come from
        // the button.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened before the click
        }
        shown.findViewById(button).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing opened", opened);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
    }
}
