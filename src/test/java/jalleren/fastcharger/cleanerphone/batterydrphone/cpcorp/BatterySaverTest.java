/*
 * Exercises Battery Saver through the running app rather than its classes alone. openSaver starts
 * the launcher screen, waits for the three seeded modes and for the app to start Battery Saver
 * itself, then builds that screen from the intent. Rows, marks and form fields are found by child
 * position, so a layout change breaks these helpers first. Stored state is read through a fresh
 * DatabaseManagerImpl with blockingFirst, which waits for the read.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManagerImpl;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver.AddNewModeActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver.BatterySaverActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.main.MainActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.BatterySaver;

/** Battery Saver: the stored modes, applying one, and adding one. */
@RunWith(RobolectricTestRunner.class)
public class BatterySaverTest {

    /**
     * The modes the app stores on first start, in list order; openSaver waits until exactly three
     * rows exist.
     */
    private static final List<String> SEEDED = Arrays.asList("General Mode", "Sleep Mode", "Prolong Mode");

    private final Context app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    @Test
    public void listShowsStoredModes() {
        BatterySaverActivity saver = openSaver().get();
        // The test checks for GONE, not INVISIBLE: the bar must no longer take up space once the
        // list is shown.
        assertEquals(View.GONE, saver.findViewById(R.id.progressBar).getVisibility());
        assertEquals(SEEDED, titles(saver));
    }

    @Test
    public void okAppliesModeAndLeavingStoresSelection() throws Exception {
        // Each setting starts opposite to what Sleep Mode sets, so every assertion below proves a
        // change: Wi-Fi and Bluetooth on, sync off, ringer normal, manual brightness.
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ContentResolver.setMasterSyncAutomatically(false);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0);

        ActivityController<BatterySaverActivity> controller = openSaver();
        BatterySaverActivity saver = controller.get();
        MaterialDialog dialog = tapRow(saver, 1); // Sleep Mode: 20 %, 30 s, sync on, the rest off
        assertEquals("Sleep Mode", dialog.getTitleView().getText().toString());
        assertEquals("20%", text(dialog, R.id.tv_brightness));
        assertEquals("30 secs", text(dialog, R.id.tv_screen_timeout));
        // The positive button applies the mode, and idle runs the work the click posted.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.idle();

        assertEquals(51, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS)); // 20 % of 255
        assertEquals(0, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(30000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
        assertFalse(wifi.isWifiEnabled());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertTrue(ContentResolver.getMasterSyncAutomatically());
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        // Only the applied row shows the on mark, and so far only on screen.
        assertEquals(Arrays.asList(false, true, false), shownSelection(saver));

        // The test expects leaving and destroying the screen to store the selection. It waits
        // because the write may finish after destroy returns.
        saver.onBackPressed();
        controller.pause().stop().destroy();
        AppDriver.waitFor("selection stored", 5000,
                () -> storedSelection().equals(Arrays.asList(false, true, false)));
    }

    @Test
    public void brightnessZeroTurnsOnAutomaticBrightness() throws Exception {
        // A preset level of 200 shows that a zero-brightness mode switches to automatic (mode 1)
        // and leaves the stored level alone.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 200);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        ActivityController<BatterySaverActivity> controller = openSaver(
                new BatterySaver(false, 0, 15000, false, false, false, false, false, "Auto Mode"));

        // Row 3 is the extra mode, stored after the three seeded ones.
        MaterialDialog dialog = tapRow(controller.get(), 3);
        assertEquals("Auto", text(dialog, R.id.tv_brightness));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.idle();
        assertEquals(1, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(200, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
    }

    @Test
    public void addNewModeStoresNamedModeAndRejectsBlankName() {
        ActivityController<BatterySaverActivity> controller = openSaver();
        controller.get().findViewById(R.id.fab).performClick();
        // The list screen is paused and stopped as it would be when the add screen covers it, and
        // restarted later so it reloads.
        controller.pause().stop();
        AddNewModeActivity add = AppDriver.follow(controller.get(), AddNewModeActivity.class);
        // The form is found through the brightness row's parent. Its child 0 is the name field and
        // children 1 to 5 are the toggles, so reordering that layout breaks these indices.
        ViewGroup form = (ViewGroup) add.findViewById(R.id.rl_brightness).getParent();
        EditText name = (EditText) form.getChildAt(0);

        shadowOf(add).clickMenuItem(R.id.menu_add);
        assertEquals("Add mode name", ShadowToast.getTextOfLatestToast());
        name.setText("   ");
        shadowOf(add).clickMenuItem(R.id.menu_add);
        // A count of two proves that the blank name raised its own toast, rather than the first
        // toast lingering.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Add mode name", ShadowToast.getTextOfLatestToast());
        // A rejected name keeps the add screen open.
        assertFalse(add.isFinishing());

        name.setText("Reading");
        for (int i : new int[] {1, 3, 5}) { // Wi-Fi, Bluetooth, sound; mobile data and sync stay off
            ((CompoundButton) form.getChildAt(i)).performClick();
        }
        pick(add, R.id.rl_brightness, R.id.rb_80);
        pick(add, R.id.rl_screen_timeout, R.id.rb_10_mins);
        shadowOf(add).clickMenuItem(R.id.menu_add);
        // Saving ends by finishing the screen, which may happen after the click returns, hence the
        // wait.
        AppDriver.waitFor("add screen closed", 5000, add::isFinishing);
        assertEquals("Added the new mode was successfully", ShadowToast.getTextOfLatestToast());

        List<BatterySaver> stored = stored();
        assertEquals(4, stored.size());
        BatterySaver mode = stored.get(3);
        assertEquals("Reading", mode.title);
        // Clicked toggles read true and the rest false. Brightness 80 and 600000 ms (ten minutes)
        // come from the radio picks, and a new mode is stored unselected.
        assertEquals(Arrays.asList(true, false, true, false, true, 80, 600000, false),
                Arrays.asList(mode.wifi, mode.mobileData, mode.bluetooth, mode.autoSync, mode.sound,
                        mode.brightness, mode.screenTimeOut, mode.select));

        // Back on the list, the screen reads the database again; the test waits until the fourth
        // row appears.
        controller.restart().resume();
        AppDriver.waitFor("list read again", 5000, () -> titles(controller.get()).size() == 4);
        assertEquals(Arrays.asList("General Mode", "Sleep Mode", "Prolong Mode", "Reading"),
                titles(controller.get()));
    }

    /**
     * Starts the app, lets it open Battery Saver from the drawer's first item and shows the list,
     * with {@code extra} modes stored after the seeded ones.
     */
    private ActivityController<BatterySaverActivity> openSaver(BatterySaver... extra) {
        // The seeded modes must exist before the extras are saved, so the extras land after them.
        // blockingFirst makes each save finish before the list loads.
        MainActivity home = AppDriver.startHome();
        AppDriver.waitFor("seeded modes", 5000, () -> stored().size() == 3);
        for (BatterySaver mode : extra) {
            new DatabaseManagerImpl().saveApp(mode).blockingFirst();
        }
        AppDriver.waitFor("Battery Saver opened", 5000, () -> {
            // peek leaves the intent queued, so getNextStartedActivity below takes the same one.
            Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(BatterySaverActivity.class.getName());
        });
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<BatterySaverActivity> controller =
                Robolectric.buildActivity(BatterySaverActivity.class, intent).setup();
        // Returns only after the list is visible, which is the point the tests treat as loaded.
        AppDriver.waitFor("list shown", 5000,
                () -> controller.get().findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE);
        return controller;
    }

    private static MaterialDialog tapRow(BatterySaverActivity saver, int row) {
        // Row index equals child index only while every row is attached, which holds for these few
        // modes.
        list(saver).getChildAt(row).performClick();
        AppDriver.idle();
        // Tapping a row is expected to open a MaterialDialog with the mode's details; the cast
        // fails otherwise.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(AddNewModeActivity add, int row, int radio) {
        add.findViewById(row).performClick();
        AppDriver.idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Checks the radio button in the picker, then confirms with the dialog's positive button.
        dialog.findViewById(radio).performClick();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.idle();
    }

    private static String text(MaterialDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(BatterySaverActivity saver) {
        return saver.findViewById(R.id.recyclerView);
    }

    private static List<String> titles(BatterySaverActivity saver) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = list(saver);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each item's child 0 holds the title at child 0 and the selection mark at child 1.
            ViewGroup row = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            titles.add(((TextView) row.getChildAt(0)).getText().toString());
        }
        return titles;
    }

    private static List<Boolean> shownSelection(BatterySaverActivity saver) {
        List<Boolean> selected = new ArrayList<>();
        RecyclerView list = list(saver);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            ImageView mark = (ImageView) row.getChildAt(1);
            // A row counts as selected when its mark's drawable came from the setting_on resource.
            selected.add(shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.setting_on);
        }
        return selected;
    }

    private static List<BatterySaver> stored() {
        return new DatabaseManagerImpl().getApps().blockingFirst();
    }

    private static List<Boolean> storedSelection() {
        List<Boolean> selected = new ArrayList<>();
        for (BatterySaver mode : stored()) {
            selected.add(mode.select);
        }
        return selected;
    }
}
