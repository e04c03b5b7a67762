/*
 * Robolectric tests that start the home screen through AppDriver and check it against shadowed
 * system services: battery broadcasts, memory info, Wi-Fi, Bluetooth, system settings, audio,
 * camera and connectivity, plus the modes stored on first start. RxClock holds the app's timers,
 * so the 5 s RAM refresh and the 200 ms drawer delay fire only on mClock.advance. Clicks and
 * broadcasts are followed by AppDriver.idle so that looper work settles before a setting is read.
 * Screens started from home are checked only by their intent, through opened. The torch test works
 * on ActionQuickSettings directly and reads its private camera field by reflection.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.ActionQuickSettings;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.DeviceInformationActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.OptimizeActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.PhoneCoolerActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.SettingActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver.BatterySaverActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.junkfile.JunkFilesActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.monitor.MonitoringActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.ram.RamBoostActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.main.MainActivity;

/** The home screen's jobs from the launcher: battery and RAM, quick toggles, navigation, seeding. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** Runs the app's timers (5 s RAM interval, 200 ms drawer delay) only when advanced. */
    @Rule
    public final RxClock mClock = new RxClock();
    /**
     * Application context used for system services, settings and broadcasts in every test.
     */
    private final Context mApp = RuntimeEnvironment.getApplication();

    @Test
    public void showsBatteryChargeStateAndRamAfterFiveSeconds() {
        // Sizes are in MiB: shifting left by 20 multiplies by 1,048,576.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 2000L << 20;
        memory.availMem = 501L << 20;
        shadowOf((ActivityManager) mApp.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        MainActivity home = AppDriver.startHome();

        // Level 57 while plugged into USB reads "Charging"; a plugged value of 0 reads "No
        // Charger".
        sendBattery(57, BatteryManager.BATTERY_PLUGGED_USB);
        // The wave view draws its percentage on the canvas rather than holding it in a TextView,
        // so drawnText records it.
        assertEquals("57 %", drawnText(home.findViewById(R.id.wave_loading_view)));
        assertEquals("Charging", text(home, R.id.tv_message_charger));
        sendBattery(57, 0);
        assertEquals("No Charger", text(home, R.id.tv_message_charger));

        // Nothing is shown before the first 5 s tick, so the RAM text is still empty at 4900 ms.
        mClock.advance(4900);
        assertEquals("", text(home, R.id.tv_value_ram));
        mClock.advance(100);
        // Used memory is 2000 − 501 = 1499 MB.
        assertEquals("1499MB/2000MB", text(home, R.id.tv_value_ram));
        // 1499 / 2000 is 74.95 %, shown as 74.
        assertEquals("74 %", text(home, R.id.tv_percent_ram)); // truncated, not rounded
    }

    @Test
    public void quickTogglesChangeTheirSettings() {
        ContentResolver settings = mApp.getContentResolver();
        WifiManager wifi = (WifiManager) mApp.getSystemService(Context.WIFI_SERVICE);
        // Known starting states (Wi-Fi off, manual brightness, rotation off) fix what each first
        // click must change them to.
        wifi.setWifiEnabled(false);
        Settings.System.putInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(settings, Settings.System.ACCELEROMETER_ROTATION, 0);
        MainActivity home = AppDriver.startHome();

        clicks(home, R.id.ib_wifi, wifi::isWifiEnabled, true);
        // Reports Wi-Fi as connected before the second click, which then turns Wi-Fi off.
        shadowOf((ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        clicks(home, R.id.ib_wifi, wifi::isWifiEnabled, false);
        // Each expected value after the id is one click, so sync goes on and then off.
        clicks(home, R.id.ib_sync, ContentResolver::getMasterSyncAutomatically, true, false);
        clicks(home, R.id.ib_bluetooth, BluetoothAdapter.getDefaultAdapter()::isEnabled, true, false);
        clicks(home, R.id.ib_brightness, () -> setting(Settings.System.SCREEN_BRIGHTNESS_MODE),
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        clicks(home, R.id.ib_rotate, () -> setting(Settings.System.ACCELEROMETER_ROTATION), 1, 0);
        AudioManager audio = (AudioManager) mApp.getSystemService(Context.AUDIO_SERVICE);
        // The ringer cycles silent, vibrate, normal, and a third click lands back on the normal
        // mode.
        clicks(home, R.id.ib_vibration, audio::getRingerMode, AudioManager.RINGER_MODE_SILENT,
                AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_NORMAL);
        // Seven clicks step through the timeouts in milliseconds and wrap from 30 minutes back to
        // 15 s.
        clicks(home, R.id.ib_time_lock, () -> setting(Settings.System.SCREEN_OFF_TIMEOUT), // none stored: 15 s
                30000, 60000, 120000, 300000, 600000, 1800000, 15000);

        // Airplane mode and GPS cannot be set by the app; their toggles only open the matching
        // system settings screen.
        home.findViewById(R.id.ib_airplane).performClick();
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        home.findViewById(R.id.ib_gps).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        // A phone with no mobile radio has no mobile network info: the data toggle shows off.
        View data = home.findViewById(R.id.ib_mobile_data);
        // The background resource id tells the active look from the inactive one.
        assertEquals(R.drawable.bg_circle_active, shadowOf(data.getBackground()).getCreatedFromResId());
        // Clearing the mobile network info and sending a connectivity change makes the home screen
        // redraw the data toggle as inactive.
        shadowOf((ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        mApp.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.idle();
        assertEquals(R.drawable.bg_circle_unactive, shadowOf(data.getBackground()).getCreatedFromResId());
    }

    @Test
    public void torchHoldsTheCameraOnlyWhileOn() throws Exception {
        ActionQuickSettings settings = new ActionQuickSettings(mApp);
        // The torch's camera is private, so it is read by reflection to check that it is held only
        // while the light is on.
        Field held = ActionQuickSettings.class.getDeclaredField("camera");
        held.setAccessible(true);
        assertNull(held.get(settings));
        settings.turnOnFlash();
        // Turning the torch on opens a camera and sets it to torch mode.
        Camera camera = (Camera) held.get(settings);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        settings.turnOffFlash();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        // Turning the torch off sets the flash mode to off, releases the camera and clears the
        // field.
        assertTrue(shadowOf(camera).isReleased());
        assertNull(held.get(settings));
    }

    @Test
    public void drawerAndHomeItemsOpenTheirScreens() {
        MainActivity home = AppDriver.startHome();
        // One millisecond before the 200 ms delay, no screen has been started.
        mClock.advance(199);
        assertNull(shadowOf(home).getNextStartedActivity());
        mClock.advance(1); // the first drawer item opens by itself
        opened(home, BatterySaverActivity.class);

        pickFromDrawer(home, R.id.nav_monitoring, MonitoringActivity.class);
        pickFromDrawer(home, R.id.nav_reduce_the_temperature, PhoneCoolerActivity.class);
        pickFromDrawer(home, R.id.nav_junk_file, JunkFilesActivity.class);
        pickFromDrawer(home, R.id.nav_setting, SettingActivity.class);

        // Home screen items start their screens at once, with no delay to advance.
        home.findViewById(R.id.rl_ram).performClick();
        opened(home, RamBoostActivity.class);
        home.findViewById(R.id.wave_loading_view).performClick();
        opened(home, DeviceInformationActivity.class);
        home.findViewById(R.id.iv_optimize).performClick();
        opened(home, OptimizeActivity.class);

        // Left right after a drawer tap: neither the tap nor the RAM ticker reaches the closed screen.
        TextView ram = home.findViewById(R.id.tv_value_ram);
        // Blanking the RAM text shows whether a later tick writes to the destroyed screen.
        ram.setText("");
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_monitoring, 0);
        // Destroyed inside the 200 ms drawer delay; advancing 5000 ms passes both the drawer delay
        // and the RAM tick.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        mClock.advance(5000);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("", ram.getText().toString());
    }

    @Test
    public void firstStartStoresTheThreeModesOnce() {
        // One io thread, so a task queued after the app's save runs after it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.single());
        // The app's own DatabaseManager, so the test reads the same store the app seeds.
        DatabaseManager database = SpeedBoosterApplication.getInstance().getAppComponent().databaseManager();

        AppDriver.startHome();
        // The first start seeds the three modes in this order.
        assertEquals(List.of("General Mode", "Sleep Mode", "Prolong Mode"), titles(database));
        // A second start must not add the modes again, so the count stays 3.
        AppDriver.startHome();
        assertEquals(3, titles(database).size());
    }

    private static List<String> titles(DatabaseManager database) {
        // blockingFirst waits for the first list that getApps emits, and only the titles are kept
        // for comparison.
        return database.getApps().subscribeOn(Schedulers.io()).blockingFirst()
                .stream().map(mode -> mode.title).toList();
    }

    private int setting(String name) {
        // Returns -1 when the setting is absent, which no setting checked here stores.
        return Settings.System.getInt(mApp.getContentResolver(), name, -1);
    }

    private void sendBattery(int level, int plugged) {
        // Only the level and plugged extras are sent; that is all the home screen's charge display
        // reads.
        mApp.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        AppDriver.idle();
    }

    private void pickFromDrawer(Activity home, int item, Class<? extends Activity> screen) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // The drawer starts the chosen screen after a 200 ms delay.
        mClock.advance(200);
        opened(home, screen);
    }

    /** The next screen asked for is {@code screen}; not built here, other areas test it. */
    private static void opened(Activity home, Class<? extends Activity> screen) {
        Intent next = shadowOf(home).getNextStartedActivity();
        // A missing intent is compared as null, so the failure names the expected class instead of
        // throwing.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** Clicks the toggle once per expected value, checking the setting after each click. */
    @SafeVarargs
    private static <T> void clicks(Activity home, int id, Supplier<T> setting, T... afterEachClick) {
        // One click per expected value; with no values the toggle is never clicked.
        for (T expected : afterEachClick) {
            home.findViewById(id).performClick();
            AppDriver.idle();
            // The failure message names the clicked view by its resource entry name.
            assertEquals(home.getResources().getResourceEntryName(id), expected, setting.get());
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text a view draws, recorded from its draw calls. */
    private static String drawnText(View view) {
        StringBuilder drawn = new StringBuilder();
        // Bitmap.createBitmap throws on a zero width or height, so the view must already be laid
        // out.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // Only the string overload of drawText is recorded; other draw calls are ignored.
                drawn.append(text);
            }
        });
        return drawn.toString();
    }
}
