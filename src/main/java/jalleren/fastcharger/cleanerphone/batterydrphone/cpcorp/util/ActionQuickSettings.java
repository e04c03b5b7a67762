/*
 * Wraps Android calls that read and toggle quick-settings state: radios, airplane mode, location,
 * brightness, screen timeout, rotation, ringer, sync and the camera torch. Most methods fetch a
 * system service or the content resolver from the shared static context on each call rather than
 * keeping handles. Platform exceptions, such as a missing permission, reach the caller; only
 * turnDataConnection and the camera opening catch anything. The torch methods share the camera and
 * parameters fields, so turnOffFlash has an effect only after a successful turnOnFlash.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Reads and writes device settings, radios and the torch. Context and ActivityManager are static,
 * so each new instance replaces them for every instance; both come from the application context,
 * so no destroyed screen is kept.
 */
public class ActionQuickSettings {

    /**
     * Holds the camera settings. It is null until getCamera succeeds, and the flash methods treat
     * null as meaning no camera.
     */
    Camera.Parameters parameters;
    /**
     * Open camera handle. It is null while the torch is off or if opening failed; getCamera sets
     * it and turnOffFlash clears it.
     */
    private Camera camera;
    private boolean hasFlash;

    private static Context context;
    private static ActivityManager activityManager;
    private static List<ActivityManager.RunningTaskInfo> listRunningTaskInfo;
    private static List<ActivityManager.RunningAppProcessInfo> listRunningAppProcessInfo;

    /**
     * The camera is opened only when the torch is turned on, and released when it is turned off;
     * if opening fails, the flash methods do nothing.
     */
    public ActionQuickSettings(Context context) {
        ActionQuickSettings.context = context.getApplicationContext();
        ActionQuickSettings.activityManager = (ActivityManager) ActionQuickSettings.context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public boolean isWifiConnected() {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Counts a network that is still connecting as connected, not only one that is fully up.
        return networkInfo.isConnectedOrConnecting();
    }

    /**
     * Reports whether the Bluetooth radio is switched on, not whether any device is linked.
     */
    public boolean isBluetoothConnected() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return mBluetoothAdapter.isEnabled();
    }

    public boolean isMobileConnected() {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // A device without a mobile radio has no mobile network info.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public void turnWifi(boolean status) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The boolean from setWifiEnabled is dropped, so callers cannot tell whether the request
        // was accepted.
        wifiManager.setWifiEnabled(status);
    }

    public void putBrightnessValue(double value) {
        // The cast truncates toward zero; for example, 127.9 is stored as 127. The platform reads
        // this setting on a 0 to 255 scale.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, (int) value);
    }

    /**
     * The adapter's enable and disable calls are asynchronous, so isBluetoothConnected may still
     * report the old state right after this returns.
     */
    public void turnBluetooth(boolean enable) {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!enable) {
            mBluetoothAdapter.disable();
        } else {
            mBluetoothAdapter.enable();
        }
    }


    /**
     * Each reflection failure is printed and swallowed, so callers get no sign that mobile data
     * was left unchanged. An exception thrown by the invoked method arrives wrapped in
     * InvocationTargetException and is swallowed too.
     */
    public void turnDataConnection(boolean state) {
        ConnectivityManager dataManager;
        dataManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Method dataMtd;
        try {
            // Toggles mobile data through the hidden IConnectivityManager service via reflection
            Field iConnectivityManagerField = Class.forName(dataManager.getClass().getName()).getDeclaredField("mService");
            iConnectivityManagerField.setAccessible(true);
            Object iConnectivityManager = iConnectivityManagerField.get(dataManager);
            // Uses the concrete runtime class because getDeclaredMethod finds only methods
            // declared on that exact class, not inherited ones.
            Class<?> iConnectivityManagerClass = Class.forName(iConnectivityManager.getClass().getName());
            dataMtd = iConnectivityManagerClass.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
            dataMtd.setAccessible(true);
            dataMtd.invoke(iConnectivityManager, state);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws SettingNotFoundException when the timeout was never stored, unlike timeOutScreen,
     * which falls back to a default.
     */
    public int getScreenTimeOut() throws Settings.SettingNotFoundException {
        return Settings.System
                .getInt(context.getContentResolver(),
                        Settings.System.SCREEN_OFF_TIMEOUT);
    }

    @SuppressLint("NewApi")
    public boolean isAirplaneModeOn() {
        // Settings.Global exists only from API 17 on, and the lint suppression hides that check.
        // Any non-zero value counts as on, and a missing setting reads as off.
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public int getBrightnessMode() throws Settings.SettingNotFoundException {
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE);

    }

    public void putBrightnessMode(int mode) {
        Settings.System.putInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
    }

    /**
     * LOCATION_MODE 0 means location is off; any other mode, such as sensors-only or
     * battery-saving, counts as on.
     */
    public boolean isGps() {
        return Settings.Secure.getInt(context.getContentResolver(),
                Settings.Secure.LOCATION_MODE, 0) != 0;
    }

    @SuppressLint("NewApi")
    private void setSettings(int value) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Settings.System.putInt(context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, value);
        } else {
            Settings.System.putInt(context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, value);
        }
    }

    /**
     * Opens the camera unless it is already open. If opening or reading parameters throws,
     * parameters stays null and the flash methods return early.
     */
    private void getCamera() {
        if (camera == null) {
            try {
                // With no argument, open picks the first back-facing camera and returns null if
                // there is none. The following getParameters call then throws, the catch absorbs
                // it, and both fields stay null.
                camera = Camera.open();
                parameters = camera.getParameters();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void turnOnFlash() {
        getCamera();
        if (camera == null || parameters == null) {
            return;
        }
        // Fetches the parameters again instead of reusing the cached copy, so changes made since
        // the camera opened are not overwritten.
        parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        camera.startPreview();
    }

    public void turnOffFlash() {
        if (camera == null || parameters == null) {
            return;
        }
        parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        camera.stopPreview();
        // Frees the camera for other apps; turnOnFlash opens it again.
        camera.release();
        // Clearing the handle lets the next turnOnFlash reopen the camera through getCamera, which
        // also refreshes parameters.
        camera = null;
    }

    public void autoRotationScreen(boolean state) {
        Settings.System.putInt(context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, state ? 1 : 0);
    }

    public boolean getStateRotationScreen() throws Settings.SettingNotFoundException {
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION) != 0;

    }

    /**
     * Returns one of AudioManager's RINGER_MODE_SILENT, VIBRATE or NORMAL values; putRingMode
     * takes the same values.
     */
    public int getRingMode() {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am.getRingerMode();
    }

    public void putRingMode(int mode) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.setRingerMode(mode);
    }

    public boolean isSync() {
        // Reads the device-wide master auto-sync switch, not the sync state of any single account.
        return ContentResolver.getMasterSyncAutomatically();
    }

    public void enableSync(boolean isEnable) {
        ContentResolver.setMasterSyncAutomatically(isEnable);
    }

    public int timeOutScreen() {
        // Falls back to 15000 ms (15 seconds) when the setting is missing, so it never throws in
        // that case.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 15000);
    }
    public void setTimeOutScreen(int screenOffTimeout) {
        // The value is in milliseconds; for example, 30000 sets a 30-second timeout. It is stored
        // as given, with no range check.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, screenOffTimeout);
    }
}
