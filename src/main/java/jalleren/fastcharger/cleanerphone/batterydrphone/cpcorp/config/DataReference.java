/*
 * Keeps the app's user settings in one private SharedPreferences file named "PREF_KEY_CONFIG".
 * Each setting has a key constant and a put/get pair. Every put writes through apply(), so a
 * following get on the same instance sees the new value at once while the disk write finishes in
 * the background. The getters fall back to fixed defaults when a key has never been written.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di.ApplicationScope;

@Singleton
public class DataReference {
	public static final String PREF_KEY_CONFIG = "PREF_KEY_CONFIG";
	/* check fast charger */
	public static final String PREF_KEY_FAST_CHARGER_WIFI = "pref_fast_charger_wifi";
	public static final String PREF_KEY_FAST_CHARGER_BRIGHTNESS = "pref_fast_charger_brightness";
	public static final String PREF_KEY_FAST_CHARGER_BLUETOOTH = "pref_fast_charger_bluetooth";
	public static final String PREF_KEY_FAST_CHARGER_SYNC = "pref_fast_charger_sync";
	public static final String PREF_KEY_FAST_CHARGER_SETTING = "pref_fast_charger_setting";

	/* battery mode */
	public static final String PREF_KEY_BATTERY_MODE = "pref_battery_mode";

	/* notification */
	public static final String PREF_KEY_NOTIFICATION_TYPE = "pref_notification_type";
	public static final String PREF_KEY_TEMPERATURE_UNIT = "pref_temperature_unit";
	public static final String PREF_KEY_NOTIFICATION_TURN = "pref_notification_turn";

	/* check first time load UI */
	public static final String PREF_KEY_FIRST_TIME = "pref_first_time";

	private final SharedPreferences mSharedPreferences;

	@Inject
	public DataReference(@ApplicationScope Context context) {
		// The file is opened once, in the constructor, and every method then reads and writes that
		// same SharedPreferences instance; MODE_PRIVATE keeps the file readable only by this app.
		mSharedPreferences = context.getSharedPreferences(PREF_KEY_CONFIG, Context.MODE_PRIVATE);
	}

	/**
	 * The int is widened and stored with putLong, so the key holds a long. It must be read back
	 * with getLong, as getBatteryMode does; reading it with getInt would throw ClassCastException.
	 */
	public void putBatteryMode(@NonNull int type) {
		mSharedPreferences.edit().putLong(PREF_KEY_BATTERY_MODE, type).apply();
	}

	@NonNull
	public long getBatteryMode() {
		// -1 means no battery mode has been saved yet; for example, after putBatteryMode(2), this
		// returns 2.
		return mSharedPreferences.getLong(PREF_KEY_BATTERY_MODE, -1);
	}

	public void putFastChargerWifi(boolean isEnable) {
		mSharedPreferences.edit().putBoolean(PREF_KEY_FAST_CHARGER_WIFI, isEnable).apply();
	}

	public boolean getFastChargerWifi() {
		return mSharedPreferences.getBoolean(PREF_KEY_FAST_CHARGER_WIFI, false);
	}

	/**
	 * @param isEnable : whether the brightness may be changed by the fast charger.
	 */
	public void putFastChargerBrightness(boolean isEnable) {
		mSharedPreferences.edit().putBoolean(PREF_KEY_FAST_CHARGER_BRIGHTNESS, isEnable).apply();
	}

	public boolean getFastChargerBrightness() {
		return mSharedPreferences.getBoolean(PREF_KEY_FAST_CHARGER_BRIGHTNESS, false);
	}

	public void putFastChargerBluetooth(boolean isEnable) {
		mSharedPreferences.edit().putBoolean(PREF_KEY_FAST_CHARGER_BLUETOOTH, isEnable).apply();
	}

	public boolean getFastChargerBluetooth() {
		return mSharedPreferences.getBoolean(PREF_KEY_FAST_CHARGER_BLUETOOTH, false);
	}

	public void putFastChargerSync(boolean isEnable) {
		mSharedPreferences.edit().putBoolean(PREF_KEY_FAST_CHARGER_SYNC, isEnable).apply();
	}

	public boolean getFastChargerSync() {
		return mSharedPreferences.getBoolean(PREF_KEY_FAST_CHARGER_SYNC, false);
	}

	public void putFastChargerSetting(boolean isEnable) {
		mSharedPreferences.edit().putBoolean(PREF_KEY_FAST_CHARGER_SETTING, isEnable).apply();
	}

	public boolean getFastChargerSetting() {
		return mSharedPreferences.getBoolean(PREF_KEY_FAST_CHARGER_SETTING, false);
	}

	public void putNotificationType(@NonNull int type) {
		mSharedPreferences.edit().putInt(PREF_KEY_NOTIFICATION_TYPE, type).apply();
	}

	@NonNull
	public int getNotificationType() {
		// 0 is returned when no notification type has been saved.
		return mSharedPreferences.getInt(PREF_KEY_NOTIFICATION_TYPE, 0);
	}

	public void putTemperatureUnit(@NonNull int type) {
		mSharedPreferences.edit().putInt(PREF_KEY_TEMPERATURE_UNIT, type).apply();
	}

	@NonNull
	public int getTemperatureUnit() {
		// 0 is returned when no temperature unit has been saved.
		return mSharedPreferences.getInt(PREF_KEY_TEMPERATURE_UNIT, 0);
	}

	public void putTurnNotification(boolean isEnable) {
		mSharedPreferences.edit().putBoolean(PREF_KEY_NOTIFICATION_TURN, isEnable).apply();
	}

	public boolean getTurnNotification() {
		return mSharedPreferences.getBoolean(PREF_KEY_NOTIFICATION_TURN, false);
	}

	public void putFirstTime(boolean isEnable) {
		mSharedPreferences.edit().putBoolean(PREF_KEY_FIRST_TIME, isEnable).apply();
	}

	public boolean getFirstTime() {
		// Defaults to true, so on a fresh install this reports true until putFirstTime(false) is
		// called.
		return mSharedPreferences.getBoolean(PREF_KEY_FIRST_TIME, true);
	}

}
