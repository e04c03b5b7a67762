/*
 * Runs the home screen. It shows live battery level and charger state, a RAM readout refreshed
 * every 5 seconds, a row of quick-setting toggle buttons, and a navigation drawer that opens the
 * other tool screens. Battery data arrives through an ACTION_BATTERY_CHANGED receiver registered
 * in onCreate, which also copies the values into public static fields exposed through static
 * getters. Toggle taps go to onClick, which changes the setting through ActionQuickSettings;
 * changeActiveTools then repaints the button, either right away or when a second receiver sees the
 * matching system broadcast. Drawer selections pass through a PublishSubject, so navigation
 * happens after a short delay on the main thread, and on first run initData seeds three battery
 * saver presets into the database.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.main;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.skyfishjy.library.RippleBackground;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.itangqi.waveloadingview.WaveLoadingView;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityMainBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.ActionQuickSettings;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.MemoryUtil;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BaseActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BasePresenter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.DeviceInformationActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.OptimizeActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.PhoneCoolerActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.SettingActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver.BatterySaverActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.junkfile.JunkFilesActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.monitor.MonitoringActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.ram.RamBoostActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.BatterySaver;

import timber.log.Timber;

public class MainActivity extends BaseActivity<ActivityMainBinding>
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Battery values copied from the latest ACTION_BATTERY_CHANGED intent by batteryInfoReceiver,
     * their only writer here. They stay 0, or null for sTechnology, until the first broadcast
     * arrives. Being static, they keep their last values after this screen is destroyed.
     */
    public static int sLevel;
    public static int sPlugged;
    public static int sTemp;
    public static int sHealth;
    public static String sTechnology;
    public static int sVoltage; // Represents battery voltage level,

    /**
     * Static so the static getBatteryCapacity can pass a Context to the reflective constructor. It
     * is the application context, so no destroyed screen is kept.
     */
    private static Context mContext;

    private DrawerLayout mDrawerLayout;
    private NavigationView mNavView;
    /**
     * Carries drawer selections from onNavigationItemSelected to the subscriber built in
     * handlerNavigation. It is completed and set to null in onDestroy.
     */
    private PublishSubject<MenuItem> mNavSubject = PublishSubject.create();
    private WaveLoadingView mWaveLoadingView;
    private ImageButton mIbWifi;
    private ImageButton mIbMobileData;
    private ImageButton mIbSync;
    private ImageButton mIbBluetooth;
    private ImageButton mIbAirplane;
    private ImageButton mIbBrightness;
    private ImageButton mIbVibration;
    private ImageButton mIbTimeLock;
    private ImageButton mIbRotate;
    private ImageButton mIbGps;
    private ImageButton mIbQuick;
    private ImageButton mIbFull;
    private ImageButton mIbTrickle;
    /**
     * Created and given its first load in initViews. onBackPressed shows it only once a load has
     * finished, then requests the next one.
     */
    private InterstitialAd mInterstitialAd;

    // Handle Quick Setting
    private ActionQuickSettings mActionQuickSettings;

    // animation
    private Animation mRotation;

    /**
     * These fields are null until initializeInjector runs. initData and getRamInfor dereference
     * them.
     */
    @Inject
    DatabaseManager mDatabaseManager;

    @Inject
    MemoryUtil mMemoryUtil;

    @Inject
    DataReference mDataReference;

    @Override
    public void onBackPressed() {
        // The ad is shown only if a load has completed; otherwise the state is just logged. In
        // both cases a fresh load is requested and the normal back handling in super.onBackPressed
        // follows.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in the static field so the static getBatteryCapacity can build the PowerProfile
        // instance with it.
        mContext = getApplicationContext();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after registering, without waiting for a change. Its handler writes to the
        // wave view and charge buttons that initViews assigns.
        registerReceiver(batteryInfoReceiver, new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED));
        // handlerNavigation reads mNavView, so this call needs initViews to have assigned that
        // field already.
        handlerNavigation();

    }

    @Override
    protected BasePresenter getPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void initializeInjector() {
        // Builds this screen's Dagger component on top of the application component and fills the
        // three @Inject fields.
        DaggerMainComponent.builder()
                .applicationComponent(getApp()
                        .getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // On API 23 and later, writing system settings needs a separate user grant. Without it,
        // the screen sends the user to the system page for this package and still goes on building
        // its views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                Toast.makeText(this, "Please TURN ON permission to using", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ads_full));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        // ActionQuickSettings must exist before any changeActiveTools call, because the
        // brightness, vibration and time lock branches query it.
        mActionQuickSettings = new ActionQuickSettings(this);
        mWaveLoadingView = mBinding.contentMain.waveLoadingView;
        mIbWifi = mBinding.contentMain.ibWifi;
        mIbMobileData = mBinding.contentMain.ibMobileData;
        mIbSync = mBinding.contentMain.ibSync;
        mIbBluetooth = mBinding.contentMain.ibBluetooth;
        mIbAirplane = mBinding.contentMain.ibAirplane;
        mIbBrightness = mBinding.contentMain.ibBrightness;
        mIbVibration = mBinding.contentMain.ibVibration;
        mIbTimeLock = mBinding.contentMain.ibTimeLock;
        mIbRotate = mBinding.contentMain.ibRotate;
        mIbGps = mBinding.contentMain.ibGps;
        mIbQuick = mBinding.contentMain.ibQuick;
        mIbFull = mBinding.contentMain.ibFull;
        mIbTrickle = mBinding.contentMain.ibTrickle;

        // All thirteen buttons share onClick, which dispatches on view id. Quick, full and trickle
        // have no case there; they only show charge stage, and batteryInfoReceiver paints them.
        mIbWifi.setOnClickListener(this);
        mIbMobileData.setOnClickListener(this);
        mIbSync.setOnClickListener(this);
        mIbBluetooth.setOnClickListener(this);
        mIbAirplane.setOnClickListener(this);
        mIbBrightness.setOnClickListener(this);
        mIbVibration.setOnClickListener(this);
        mIbTimeLock.setOnClickListener(this);
        mIbRotate.setOnClickListener(this);
        mIbGps.setOnClickListener(this);
        mIbQuick.setOnClickListener(this);
        mIbFull.setOnClickListener(this);
        mIbTrickle.setOnClickListener(this);

        // Gives each toggle its first look from the current system state. An exception anywhere in
        // this block is swallowed, and the buttons after the failing call keep their layout look.
        try {
            changeActiveTools(mIbWifi, mActionQuickSettings.isWifiConnected());
            changeActiveTools(mIbMobileData, mActionQuickSettings.isMobileConnected());
            changeActiveTools(mIbSync, mActionQuickSettings.isSync());
            changeActiveTools(mIbBluetooth, mActionQuickSettings.isBluetoothConnected());
            changeActiveTools(mIbAirplane, mActionQuickSettings.isAirplaneModeOn());
            // For these three ids the flag is not read: changeActiveTools queries brightness mode,
            // ringer mode and screen timeout itself.
            changeActiveTools(mIbBrightness, false);
            changeActiveTools(mIbVibration, false);
            changeActiveTools(mIbTimeLock, false);
        } catch (Exception e) {
        }
        // Kept in its own try because getStateRotationScreen declares SettingNotFoundException. A
        // failure leaves only the rotate button unpainted.
        try {
            changeActiveTools(mIbRotate, mActionQuickSettings.getStateRotationScreen());
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // The GPS state is read outside any try block.
        changeActiveTools(mIbGps, mActionQuickSettings.isGps());

        // Replaces the home-as-up icon with the drawer icon. onOptionsItemSelected turns a tap on
        // it, reported as android.R.id.home, into opening the drawer.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_nav_drawer);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        mNavView = mBinding.navView;
        mDrawerLayout = mBinding.drawerLayout;
        if (mNavView != null) {
            mNavView.setNavigationItemSelectedListener(this);
        }

        // animation
        mRotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // One Animation instance drives both RAM spinner images, so they rotate in step.
        mBinding.contentMain.ivRamIndeterminate.startAnimation(mRotation);
        mBinding.contentMain.ivRamIndeterminate2.startAnimation(mRotation);

        // The view with id content is the ripple container; findViewById takes the
        // RippleBackground type from the assignment.
        RippleBackground rippleBackground = findViewById(R.id.content);
        rippleBackground.startRippleAnimation();
        // Tapping the RAM block opens the RAM boost screen, the battery wave opens device
        // information, and the optimize icon opens the optimize screen.
        mBinding.contentMain.rlRam.setOnClickListener(view -> {
            startActivity(new Intent(this, RamBoostActivity.class));
        });
        mWaveLoadingView.setOnClickListener(view -> {
            startActivity(new Intent(this, DeviceInformationActivity.class));
        });

        mBinding.contentMain.ivOptimize.setOnClickListener(view -> {
            startActivity(new Intent(this, OptimizeActivity.class));
        });

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void initData() {
        // Refreshes the RAM readout every 5 seconds. interval emits on RxJava's computation
        // scheduler, so observeOn moves each tick to the main thread before getRamInfor touches
        // views. The first tick comes 5 seconds after subscribing, so the RAM text shows its
        // layout value until then.
        mSubscription.add(Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .subscribe(tick -> {
                    getRamInfor();
                }));

        // Registered here rather than in onCreate; onDestroy unregisters it together with
        // batteryInfoReceiver.
        registerBroadcastReceiver();

        // First-run seeding. The flag is cleared before the save starts, and the three presets are
        // written as one list. Only the first preset passes true as its first constructor
        // argument.
        if (mDataReference.getFirstTime()) {
            mDataReference.putFirstTime(false);
            List<BatterySaver> batterySaverList = new ArrayList<>();
            BatterySaver batterySaver1 = new BatterySaver(true, 50, 60000, false, false, true, true, false, "General Mode");
            BatterySaver batterySaver2 = new BatterySaver(false, 20, 30000, false, false, true, false, false, "Sleep Mode");
            BatterySaver batterySaver3 = new BatterySaver(false, 15, 15000, false, false, false, false, false, "Prolong Mode");
            batterySaverList.add(batterySaver1);
            batterySaverList.add(batterySaver2);
            batterySaverList.add(batterySaver3);

            // The save runs on the io scheduler. Any error is turned into an empty stream, so a
            // failed save ends quietly with nothing logged.
            mDatabaseManager.saveApps(batterySaverList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .onErrorResumeNext((Throwable throwable) -> {
                        return Observable.empty();
                    })
                    .subscribe();
        }
    }

    /**
     * The NETWORK_STATE_CHANGED_ACTION action is registered but has no case in receiver, so it
     * is ignored there.
     */
    private void registerBroadcastReceiver() {
        IntentFilter filters = new IntentFilter();
        filters.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filters.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filters.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filters.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filters.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        filters.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filters.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        registerReceiver(receiver, filters);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected String title() {
        return "Battery Power";
    }

    private void handlerNavigation() {
        // Each pushed MenuItem is delayed 200 ms, which moves it onto RxJava's computation
        // scheduler, so observeOn brings it back to the main thread for startActivity. Ids with no
        // case below are ignored.
        mSubscription.add(mNavSubject.delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(menuItem -> {
                    switch (menuItem.getItemId()) {
                        case R.id.nav_battery_saver_mode:
                            startActivity(new Intent(this, BatterySaverActivity.class));
                            break;
                        case R.id.nav_monitoring:
                            startActivity(new Intent(this, MonitoringActivity.class));
                            break;
                        case R.id.nav_reduce_the_temperature:
                            startActivity(new Intent(this, PhoneCoolerActivity.class));
                            break;
                        case R.id.nav_junk_file:
                            startActivity(new Intent(this, JunkFilesActivity.class));
                            break;
                        case R.id.nav_setting:
                            startActivity(new Intent(this, SettingActivity.class));
                            break;
                        default:
                            break;
                    }
                }));
        // Pushes the menu's first item at once, so the screen that item maps to opens about 200 ms
        // later without a user tap. If its id has no case, nothing opens.
        mNavSubject.onNext(mNavView.getMenu().getItem(0));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled here; every other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                mDrawerLayout.openDrawer(GravityCompat.START);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Completing the subject ends the navigation stream. The field is then null.
        if (mNavSubject != null) {
            mNavSubject.onComplete();
            mNavSubject = null;
        }
        // Both receivers are removed in one try block, and any failure is only logged through
        // Timber.
        try {
            unregisterReceiver(batteryInfoReceiver);
            unregisterReceiver(receiver);
        } catch (Exception e) {
            Timber.e("Can't unregister battery receiver");
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The item is queued rather than handled here: the drawer closes now, and navigation
        // happens in handlerNavigation's subscriber after the delay. Returning true shows the item
        // as selected in the drawer.
        mNavSubject.onNext(item);
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /*Receive and handle Battery state backgroup*/
    private BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Level is shown as a percent as-is, without reading EXTRA_SCALE. A missing
            // EXTRA_PLUGGED gives -1 and counts as not charging. Temperature is in tenths of a
            // degree Celsius, e.g. 315 means 31.5 °C.
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                sPlugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                sLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                sTemp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                sHealth = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
                sTechnology = intent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
                sVoltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);

                mWaveLoadingView.setCenterTitle(sLevel + " %");
                mWaveLoadingView.setProgressValue(sLevel);
                /*Change color of icon*/
                if (sPlugged == BatteryManager.BATTERY_PLUGGED_USB
                        || sPlugged == BatteryManager.BATTERY_PLUGGED_AC) {
                    if (sLevel <= 20) {
                        mIbQuick.setColorFilter(Color.parseColor("#1484d9"));
                        mIbFull.setColorFilter(Color.parseColor("#aab2bd"));
                        mIbTrickle.setColorFilter(Color.parseColor("#aab2bd"));
                    } else if (sLevel <= 60) {
                        mIbQuick.setColorFilter(Color.parseColor("#1484d9"));
                        mIbFull.setColorFilter(Color.parseColor("#1484d9"));
                        mIbTrickle.setColorFilter(Color.parseColor("#aab2bd"));
                    } else {
                        mIbQuick.setColorFilter(Color.parseColor("#1484d9"));
                        mIbFull.setColorFilter(Color.parseColor("#1484d9"));
                        mIbTrickle.setColorFilter(Color.parseColor("#1484d9"));
                    }
                } else {
                    mIbQuick.setColorFilter(Color.parseColor("#aab2bd"));
                    mIbFull.setColorFilter(Color.parseColor("#aab2bd"));
                    mIbTrickle.setColorFilter(Color.parseColor("#aab2bd"));
                }

                // The same USB-or-AC test picks the charger status text and icon.
                if (sPlugged == BatteryManager.BATTERY_PLUGGED_USB
                        || sPlugged == BatteryManager.BATTERY_PLUGGED_AC) {
                    mBinding.contentMain.tvMessageCharger.setText("Charging");
                    mBinding.contentMain.ivMessageCharger.setImageResource(R.drawable.ic_usb);
                } else {
                    mBinding.contentMain.tvMessageCharger.setText("No Charger");
                    mBinding.contentMain.ivMessageCharger.setImageResource
                            (R.drawable.icon_battery_low_status);
                }
            }
        }
    };

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                // Wi-Fi state and connectivity broadcasts both repaint the Wi-Fi and mobile data
                // buttons together. This is how those icons change after onClick asks for a
                // switch.
                case WifiManager.WIFI_STATE_CHANGED_ACTION:
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    changeActiveTools(mIbWifi, mActionQuickSettings.isWifiConnected());
                    changeActiveTools(mIbMobileData, mActionQuickSettings.isMobileConnected());
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    changeActiveTools(mIbBluetooth, mActionQuickSettings.isBluetoothConnected());
                    break;
                case Intent.ACTION_AIRPLANE_MODE_CHANGED:
                    changeActiveTools(mIbAirplane, mActionQuickSettings.isAirplaneModeOn());
                    break;
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    changeActiveTools(mIbGps, mActionQuickSettings.isGps());
                    break;
                // For the vibration id, changeActiveTools reads the ringer mode itself, so the
                // false passed here is not used. This broadcast is what repaints the button after
                // onClick changes the ringer mode.
                case AudioManager.RINGER_MODE_CHANGED_ACTION:
                    changeActiveTools(mIbVibration, false);
                    break;
            }
        }
    };

    /**
     * Reads free and total memory from MemoryUtil, rounds each to a whole number, and takes used
     * as total minus free. For example, free 1024.4 and total 3000 give "1976MB/3000MB" and
     * (int)(100.0 × 1976 / 3000) = (int)65.87 = 65 %, truncated rather than rounded. A total of 0
     * does not throw, because the division is done in double.
     */
    private void getRamInfor() {
        int ramFree = Math.round(mMemoryUtil.availableMemory());
        int ramTotal = Math.round(mMemoryUtil.totalMemory());
        int ramUsed = ramTotal - ramFree;
        mBinding.contentMain.tvValueRam.setText(ramUsed + "MB/" + ramTotal + "MB");
        mBinding.contentMain.tvPercentRam.setText((int) (100.0 * ((double) ramUsed / ramTotal)) + " %");
    }

    /**
     * Paints one toggle button. Brightness, vibration and time lock take their look from
     * ActionQuickSettings and ignore isActive. Every other id uses the flag to choose the active
     * or inactive circle and tint.
     */
    private void changeActiveTools(ImageButton ib, boolean isActive) {
        // Brightness always gets the active background and tint; only the icon varies, auto for
        // automatic mode and plain otherwise. If the mode cannot be read, the button is left as it
        // was.
        if (ib.getId() == R.id.ib_brightness) {
            try {
                if (mActionQuickSettings.getBrightnessMode() == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                    ib.setImageResource(R.drawable.ic_brightness_auto);
                } else {
                    ib.setImageResource(R.drawable.ic_brightness);
                }
                ib.setBackground(getResources().getDrawable(R.drawable.bg_circle_active));
                ib.setColorFilter(Color.parseColor("#1484d9"));
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        } else if (ib.getId() == R.id.ib_vibration) {
            // Silent gets the inactive look. Vibrate and any other ringer mode, including normal,
            // get the active look with their own icon.
            if (mActionQuickSettings.getRingMode() == AudioManager.RINGER_MODE_SILENT) {
                ib.setImageResource(R.drawable.ic_silent);
                ib.setBackground(getResources().getDrawable(R.drawable.bg_circle_unactive));
                ib.setColorFilter(Color.parseColor("#aab2bd"));
            } else if (mActionQuickSettings.getRingMode() == AudioManager.RINGER_MODE_VIBRATE) {
                ib.setImageResource(R.drawable.ic_vibration);
                ib.setBackground(getResources().getDrawable(R.drawable.bg_circle_active));
                ib.setColorFilter(Color.parseColor("#1484d9"));
            } else {
                ib.setImageResource(R.drawable.ic_volume_on);
                ib.setBackground(getResources().getDrawable(R.drawable.bg_circle_active));
                ib.setColorFilter(Color.parseColor("#1484d9"));
            }
        } else if (ib.getId() == R.id.ib_time_lock) {
            // Only the seven listed timeouts, in milliseconds, have icons. Any other value, such
            // as 45000, keeps the current image but still gets the active background and tint.
            int timeOut = mActionQuickSettings.timeOutScreen();
            switch (timeOut) {
                case 15000:
                    ib.setImageResource(R.drawable.timeout_15s);
                    break;
                case 30000:
                    ib.setImageResource(R.drawable.timeout_30s);
                    break;
                case 60000:
                    ib.setImageResource(R.drawable.timeout_1m);
                    break;
                case 120000:
                    ib.setImageResource(R.drawable.timeout_2m);
                    break;
                case 300000:
                    ib.setImageResource(R.drawable.timeout_5m);
                    break;
                case 600000:
                    ib.setImageResource(R.drawable.timeout_10m);
                    break;
                case 1800000:
                    ib.setImageResource(R.drawable.timeout_30m);
                    break;
            }
            ib.setBackground(getResources().getDrawable(R.drawable.bg_circle_active));
            ib.setColorFilter(Color.parseColor("#1484d9"));
        } else {
            if (isActive) {
                ib.setBackground(getResources().getDrawable(R.drawable.bg_circle_active));
                ib.setColorFilter(Color.parseColor("#1484d9"));
            } else {
                ib.setBackground(getResources().getDrawable(R.drawable.bg_circle_unactive));
                ib.setColorFilter(Color.parseColor("#aab2bd"));
            }
        }
    }

    /**
     * Returns the level last stored by batteryInfoReceiver, or 0 if no battery broadcast has been
     * received since the class loaded.
     */
    public static int getBatteryLevel() {
        return sLevel;
    }

    /**
     * Temperature in tenths of a degree Celsius, as stored by the receiver; 0 before the first
     * broadcast.
     */
    public static int getBatteryTemp() {
        return sTemp;
    }

    /**
     * Reflects into the hidden PowerProfile class. The result is its "battery.capacity" value,
     * rounded, e.g. "3000 mAh". If the constructor fails, the instance stays null and the second
     * block fails too.
     */
    public static String getBatteryCapacity() {

        Object powerProfile = null;

        String batteryCapacity = "unknown";

        final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";

        try {

            // Uses the static mContext, which stays null until a MainActivity has run onCreate.
            powerProfile = Class.forName(POWER_PROFILE_CLASS)
                    .getConstructor(Context.class).newInstance(mContext);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // The result is reset from "unknown" to an empty string here. If the reflective call
            // below fails, the method returns "" rather than "unknown".
            batteryCapacity = "";

            // invoke returns an Object that the cast unboxes to double. A result that is not a
            // Double throws ClassCastException, which is caught below.
            batteryCapacity += Math
                    .round(((double) Class.forName(POWER_PROFILE_CLASS)
                            .getMethod("getAveragePower", String.class)
                            .invoke(powerProfile, "battery.capacity")))
                    + " mAh";

        } catch (Exception e) {
            e.printStackTrace();
        }

        return batteryCapacity;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id. Wi-Fi, mobile data and Bluetooth only request the
        // opposite of their current state; receiver repaints their icons later, when the system
        // broadcasts the change.
        switch (view.getId()) {
            case R.id.ib_wifi:
                mActionQuickSettings.turnWifi(mActionQuickSettings.isWifiConnected() ? false : true);
                break;
            case R.id.ib_mobile_data:
                mActionQuickSettings.turnDataConnection(mActionQuickSettings.isMobileConnected() ? false : true);
                break;
            case R.id.ib_sync:
                mActionQuickSettings.enableSync(mActionQuickSettings.isSync() ? false : true);
                // No broadcast covers sync, so the icon is set here.
                changeActiveTools(mIbSync, mActionQuickSettings.isSync());
                break;
            case R.id.ib_bluetooth:
                mActionQuickSettings.turnBluetooth(mActionQuickSettings.isBluetoothConnected() ? false : true);
                break;
            // Airplane mode and GPS are not switched here. These cases open the matching system
            // settings page, and receiver repaints the icon when the state changes there.
            case R.id.ib_airplane:
                startActivity(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
                break;
            case R.id.ib_brightness:
                // Flips between automatic and manual brightness, then repaints from the new mode.
                // A read failure leaves both the setting and the icon unchanged.
                try {
                    if (mActionQuickSettings.getBrightnessMode() == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                        mActionQuickSettings.putBrightnessMode(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                    } else {
                        mActionQuickSettings.putBrightnessMode(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                    }
                    changeActiveTools(mIbBrightness, false);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ib_vibration:
                // Cycles silent to vibrate to normal and back to silent. Any mode other than
                // silent or vibrate counts as normal and goes to silent. The icon is updated
                // through RINGER_MODE_CHANGED_ACTION in receiver.
                if (mActionQuickSettings.getRingMode() == AudioManager.RINGER_MODE_SILENT) {
                    mActionQuickSettings.putRingMode(AudioManager.RINGER_MODE_VIBRATE);
                } else if (mActionQuickSettings.getRingMode() == AudioManager.RINGER_MODE_VIBRATE) {
                    mActionQuickSettings.putRingMode(AudioManager.RINGER_MODE_NORMAL);
                } else {
                    mActionQuickSettings.putRingMode(AudioManager.RINGER_MODE_SILENT);
                }
                break;
            case R.id.ib_time_lock:
                // Steps the screen timeout through 15 s, 30 s, 1 min, 2 min, 5 min, 10 min and 30
                // min, then back to 15 s, and sets the icon directly because no registered
                // broadcast covers the timeout. A timeout outside this list, such as 45000,
                // matches no case, so the tap changes nothing.
                int timeOut = mActionQuickSettings.timeOutScreen();
                switch (timeOut) {
                    case 15000:
                        mActionQuickSettings.setTimeOutScreen(30000);
                        mIbTimeLock.setImageResource(R.drawable.timeout_30s);
                        break;
                    case 30000:
                        mActionQuickSettings.setTimeOutScreen(60000);
                        mIbTimeLock.setImageResource(R.drawable.timeout_1m);
                        break;
                    case 60000:
                        mActionQuickSettings.setTimeOutScreen(120000);
                        mIbTimeLock.setImageResource(R.drawable.timeout_2m);
                        break;
                    case 120000:
                        mActionQuickSettings.setTimeOutScreen(300000);
                        mIbTimeLock.setImageResource(R.drawable.timeout_5m);
                        break;
                    case 300000:
                        mActionQuickSettings.setTimeOutScreen(600000);
                        mIbTimeLock.setImageResource(R.drawable.timeout_10m);
                        break;
                    case 600000:
                        mActionQuickSettings.setTimeOutScreen(1800000);
                        mIbTimeLock.setImageResource(R.drawable.timeout_30m);
                        break;
                    case 1800000:
                        mActionQuickSettings.setTimeOutScreen(15000);
                        mIbTimeLock.setImageResource(R.drawable.timeout_15s);
                        break;
                }
                break;
            case R.id.ib_rotate:
                try {
                    // Writes the opposite of the current rotation state, then reads it back to
                    // paint the button, so the icon follows the value the system stored.
                    mActionQuickSettings.autoRotationScreen(mActionQuickSettings.getStateRotationScreen() ? false : true);
                    changeActiveTools(mIbRotate, mActionQuickSettings.getStateRotationScreen());
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ib_gps:
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
        }
    }
}
