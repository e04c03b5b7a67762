/*
 * Robolectric tests that drive the app from its home screen into Device Information, Settings and
 * Fast Charger, and check what those screens show and what they store. Each helper reaches a
 * screen by clicking on one shared home activity and then following the started intent with
 * AppDriver. That activity sits in the home field and is built once per test, after its 200 ms
 * startup drawer item has opened Battery Saver. Battery readings come from a sticky
 * ACTION_BATTERY_CHANGED broadcast, and the app's timers move only when time.advance is called.
 * Stored preferences are read back through a DataReference over the same application, and
 * DonutProgress values are read from its private fields by reflection.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.support.design.widget.NavigationView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.internal.os.PowerProfile;
import com.github.lzyzsd.circleprogress.DonutProgress;

import androidx.test.platform.app.InstrumentationRegistry;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.DeviceInformationActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.FastChargerActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.PhoneCoolerActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.SettingActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver.BatterySaverActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.notification.NotificationService;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.notification.NotificationToolbarActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.main.MainActivity;

/** Device Information, Settings (temperature unit, notification switch, rows) and Fast Charger. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {

    /** Rx's computation (intervals, the drawer's delay) and io schedulers on virtual time. */
    @Rule
    public final RxClock time = new RxClock();
    /**
     * Preference store over the test application, used both to preset flags before a screen opens
     * and to read back what a screen wrote.
     */
    private DataReference stored;
    /**
     * Lazily created by home() and reused for every navigation in a test; JUnit builds a new test
     * instance per method, so each test starts with null here.
     */
    private MainActivity home;

    @Before
    public void setUp() {
        // Io work is queued on the rule's virtual-time scheduler, so it runs only when
        // time.advance is called, alongside the computation timers.
        RxJavaPlugins.setIoSchedulerHandler(s -> time.scheduler);
        stored = new DataReference(RuntimeEnvironment.getApplication());
    }

    @Test
    public void waveOpensDeviceInformationWithBatteryCpuAndLinks() {
        // 312 tenths of a degree is 31.2 °C; the level is always 57 of a 100 scale, so the battery
        // donut reads 57.
        battery(312, BatteryManager.BATTERY_HEALTH_GOOD);
        DeviceInformationActivity info = deviceInformation();

        assertEquals(57f, progress(info, R.id.donut_progress_battery), 0f);
        // The label and the progress both carry the whole-degree value 31, not 31.2.
        assertEquals("31 \u00B0C", label(info, R.id.donut_progress_temp_battery));
        assertEquals(31f, progress(info, R.id.donut_progress_temp_battery), 0f);
        assertEquals("Good", text(info, R.id.tv_battery_health));
        assertEquals("4123", text(info, R.id.tv_battery_voltage));
        assertEquals("Li-ion", text(info, R.id.tv_battery_type));
        // PowerProfile's battery.capacity as it is, whatever the level.
        assertEquals(Math.round(new PowerProfile(info).getAveragePower("battery.capacity")) + " mAh",
                text(info, R.id.tv_battery_capacity));
        // A positive count with no leading zero, followed by " cores".
        assertTrue(text(info, R.id.tv_cpu_cores), text(info, R.id.tv_cpu_cores).matches("[1-9]\\d* cores"));
        assertFalse(text(info, R.id.tv_cpu_model).isEmpty());
        // Two decimal frequencies, for example "300.0MHz - 1800.0MHz", with no space before the
        // unit.
        assertTrue(text(info, R.id.tv_cpu_clock_range),
                text(info, R.id.tv_cpu_clock_range).matches("\\d+\\.\\d+MHz - \\d+\\.\\d+MHz"));
        assertTrue(label(info, R.id.donut_progress_temp_cpu).matches("[1-9]\\d* \u00B0C"));

        // CPU usage: nothing before 5 s, then a percentage every 5 s, and no more once closed.
        DonutProgress cpu = info.findViewById(R.id.donut_progress_cpu);
        // A -1 sentinel, which no reading can produce, shows whether the ticker has written since
        // this point.
        cpu.setProgress(-1f);
        // At 4900 ms the 5 s ticker has not fired yet; the next 100 ms reaches the first tick at
        // exactly 5000 ms.
        time.advance(4900);
        assertEquals(-1f, progress(info, R.id.donut_progress_cpu), 0f);
        time.advance(100);
        assertUsage(info);
        // Resetting the sentinel proves that a second value arrives on the next 5 s period, not
        // only once.
        cpu.setProgress(-1f);
        time.advance(5000);
        assertUsage(info);
        cpu.setProgress(-1f);

        // Each click starts one screen, and assertStarted takes intents in the order they were
        // started, so these checks pair up one to one.
        info.findViewById(R.id.tv_extends).performClick();
        assertStarted(BatterySaverActivity.class);
        info.findViewById(R.id.tv_cool_down).performClick();
        assertStarted(PhoneCoolerActivity.class);

        // Destroying the activity must stop the ticker: a further 5 s leaves the -1 sentinel in
        // place.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(info);
        time.advance(5000);
        assertEquals(-1f, progress(info, R.id.donut_progress_cpu), 0f);
    }

    @Test
    public void temperatureUnitDialogStoresTheUnitThatDeviceInformationShows() {
        // The same 31.2 °C reading as the first test, so the Fahrenheit label can be checked
        // against a known Celsius value.
        battery(312, BatteryManager.BATTERY_HEALTH_GOOD);
        SettingActivity settings = settings();

        // Cancel keeps Celsius, Ok stores Fahrenheit, and the dialog opens on the stored unit.
        MaterialDialog dialog = unitDialog(settings, R.id.rb_celsius);
        ((RadioGroup) dialog.getCustomView().findViewById(R.id.rg_unit)).check(R.id.rb_fahrenheit);
        // Cancel after picking Fahrenheit stores nothing, so the unit is still 0 (Celsius), and
        // the reopened dialog still preselects Celsius.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(0, stored.getTemperatureUnit());
        dialog = unitDialog(settings, R.id.rb_celsius);
        ((RadioGroup) dialog.getCustomView().findViewById(R.id.rg_unit)).check(R.id.rb_fahrenheit);
        // Ok stores 1 (Fahrenheit) and closes the dialog.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(1, stored.getTemperatureUnit());
        assertFalse(dialog.isShowing());
        // The dialog now opens on Fahrenheit, and Ok without a change keeps the unit at 1.
        unitDialog(settings, R.id.rb_fahrenheit).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(1, stored.getTemperatureUnit());

        // 31 °C is 87 °F; the donut keeps the Celsius number.
        DeviceInformationActivity info = deviceInformation();
        // 31 × 1.8 + 32 = 87.8, shown as 87, so the fraction is dropped, not rounded.
        assertEquals("87 \u00B0F", label(info, R.id.donut_progress_temp_battery));
        assertEquals(31f, progress(info, R.id.donut_progress_temp_battery), 0f);
        assertTrue(label(info, R.id.donut_progress_temp_cpu).matches("\\d+ \u00B0F"));

        // No temperature reading falls back to 32 °C (89 °F); an unlisted health is "Unknown".
        battery(0, BatteryManager.BATTERY_HEALTH_COLD);
        // The screen is reopened because it reads the sticky broadcast when it is created.
        info = deviceInformation();
        // 32 × 1.8 + 32 = 89.6, shown as 89, the same dropping of the fraction.
        assertEquals("89 \u00B0F", label(info, R.id.donut_progress_temp_battery));
        assertEquals(32f, progress(info, R.id.donut_progress_temp_battery), 0f);
        assertEquals("Unknown", text(info, R.id.tv_battery_health));
    }

    @Test
    public void notificationSwitchStartsAndStopsTheServiceAndRowsOpenTheirScreens() {
        SettingActivity settings = settings();
        CompoundButton toggle = settings.findViewById(R.id.sc_notification_toggle);
        // With nothing stored, the notification switch starts off.
        assertFalse(toggle.isChecked());
        // One click both starts NotificationService and stores true.
        toggle.performClick();
        assertEquals(NotificationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(stored.getTurnNotification());

        // Back in Settings the switch shows the stored state, and restoring it starts nothing.
        settings = settings();
        toggle = settings.findViewById(R.id.sc_notification_toggle);
        assertTrue(toggle.isChecked());
        // Restoring the checked state when the screen is built must not start the service a second
        // time.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // Unchecking stops the service and stores false.
        toggle.performClick();
        assertEquals(NotificationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertFalse(stored.getTurnNotification());

        // Row clicks start their screens directly, with no drawer delay to advance.
        settings.findViewById(R.id.rl_fast_charger).performClick();
        assertStarted(FastChargerActivity.class);
        settings.findViewById(R.id.rl_battery_saver).performClick();
        assertStarted(BatterySaverActivity.class);
        settings.findViewById(R.id.rl_notification_toggle).performClick();
        assertStarted(NotificationToolbarActivity.class);

        // The action bar's Up button leaves the screen.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void fastChargerSwitchesShowAndStoreEachFlag() {
        // Wi-Fi and sync are preset, so the new screen must show a mix of on and off switches.
        stored.putFastChargerWifi(true);
        stored.putFastChargerSync(true);
        // The order of the ids matches the order of the getters in the array checked below, index
        // for index.
        int[] ids = {R.id.sc_wifi, R.id.sc_bluetooth, R.id.sc_brightness, R.id.sc_setting, R.id.sc_sync};
        FastChargerActivity charger = fastCharger();
        assertSwitches(charger, ids, true, false, false, false, true);

        // Each switch writes its own flag only; a new screen (as after a restart) shows them.
        boolean[] expected = {true, false, false, false, true};
        // Each click flips only expected[i]; comparing all five flags proves the other four were
        // not written.
        for (int i = 0; i < ids.length; i++) {
            ((CompoundButton) charger.findViewById(ids[i])).performClick();
            expected[i] = !expected[i];
            assertArrayEquals("after switch " + i, expected, new boolean[]{stored.getFastChargerWifi(),
                    stored.getFastChargerBluetooth(), stored.getFastChargerBrightness(),
                    stored.getFastChargerSetting(), stored.getFastChargerSync()});
        }
        // After the loop every flag is the opposite of its start (false, true, true, true, false),
        // and a freshly built screen must show exactly that.
        assertSwitches(fastCharger(), ids, expected);
    }

    // --- helpers ---

    private static void battery(int tenthsCelsius, int health) {
        // A sticky broadcast reaches receivers registered later as well, so screens opened after
        // this call still read these values.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsCelsius)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        // Lets the main looper deliver the broadcast before the caller checks anything.
        AppDriver.idle();
    }

    /** The home screen, once its startup drawer item (after 200 ms) has opened its screen. */
    private MainActivity home() {
        // Only the first call in a test starts the home screen; later calls reuse it.
        if (home == null) {
            home = AppDriver.startHome();
            // The home screen opens its startup drawer item after 200 ms of Rx time; taking that
            // intent here keeps it out of later assertStarted checks.
            time.advance(200);
            assertStarted(BatterySaverActivity.class);
        }
        return home;
    }

    private DeviceInformationActivity deviceInformation() {
        // Clears the intents left by earlier steps so that AppDriver.follow and assertStarted see
        // this step's screen first.
        drainStarted();
        home().findViewById(R.id.wave_loading_view).performClick();
        return AppDriver.follow(home, DeviceInformationActivity.class);
    }

    private SettingActivity settings() {
        drainStarted();
        NavigationView drawer = home().findViewById(R.id.nav_view);
        // performIdentifierAction returns true only when the menu handled the item, which catches
        // an unknown item id.
        assertTrue(drawer.getMenu().performIdentifierAction(R.id.nav_setting, 0));
        // The drawer starts the chosen screen after a 200 ms delay.
        time.advance(200);
        return AppDriver.follow(home, SettingActivity.class);
    }

    private FastChargerActivity fastCharger() {
        // Always goes through Settings, the only route to Fast Charger used here.
        SettingActivity settings = settings();
        settings.findViewById(R.id.rl_fast_charger).performClick();
        return AppDriver.follow(settings, FastChargerActivity.class);
    }

    private MaterialDialog unitDialog(SettingActivity settings, int checkedId) {
        settings.findViewById(R.id.rl_temperature_unit).performClick();
        // Lets the click's posted work run so the dialog is showing before it is fetched.
        AppDriver.idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Checks which radio button is preselected, which reflects the stored unit.
        assertEquals(checkedId, ((RadioGroup) dialog.getCustomView().findViewById(R.id.rg_unit)).getCheckedRadioButtonId());
        return dialog;
    }

    private static void drainStarted() {
        // Pops queued intents until none are left; the empty body is intended.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens started before this step are not this step's
        }
    }

    private static void assertStarted(Class<? extends Activity> type) {
        // A missing intent is compared as null, so the failure shows the expected class name
        // instead of throwing a NullPointerException.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    private static void assertUsage(Activity info) {
        float usage = progress(info, R.id.donut_progress_cpu);
        // CPU usage must be a percentage in the range 0 to 100 inclusive.
        assertTrue("usage " + usage, usage >= 0f && usage <= 100f);
    }

    /**
     * ids and checked are paired by index; checked must have at least as many entries as ids.
     */
    private static void assertSwitches(Activity screen, int[] ids, boolean... checked) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals("switch " + i, checked[i], ((CompoundButton) screen.findViewById(ids[i])).isChecked());
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static float progress(Activity screen, int id) {
        // Reads the private "progress" float, the value the donut was last set to.
        return (Float) donutField(screen, id, "progress");
    }

    private static String label(Activity screen, int id) {
        // Reads the private "text" string the donut draws, such as "31 °C".
        return (String) donutField(screen, id, "text");
    }

    /** DonutProgress keeps its value and text in private fields. */
    private static Object donutField(Activity screen, int id, String name) {
        try {
            // The field names must match DonutProgress' private fields exactly.
            Field field = DonutProgress.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(screen.findViewById(id));
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field makes the test fail with the reflection error as the
            // cause.
            throw new AssertionError(e);
        }
    }
}
