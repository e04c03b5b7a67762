/*
 * Fills a device information screen with battery and CPU readings and refreshes the CPU usage
 * gauge on a timer. initViews starts loading a full-screen ad, then cpuInfor and batteryInfor push
 * values from MainActivity's static battery members, CpuInfoManager and AppUtils into the
 * data-bound views. Temperatures are formatted by the unit stored in the injected DataReference.
 * The only repeating work is a five-second interval, whose subscription lives in mSubscription and
 * is disposed in onDestroy. Two buttons open the battery saver and phone cooler screens, and going
 * back shows the ad if it has loaded.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityDeviceInformationBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.AppUtils;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.CpuInfoManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BaseActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BasePresenter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver.BatterySaverActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.main.MainActivity;

public class DeviceInformationActivity extends BaseActivity<ActivityDeviceInformationBinding> {
    @Inject
    DataReference mDataReference;
    private InterstitialAd mInterstitialAd;
    /**
     * Holds the CPU usage timer so onDestroy can stop it; without disposal the ticks would keep
     * writing into the binding after the activity is gone.
     */
    private CompositeDisposable mSubscription = new CompositeDisposable();


    @Override
    protected void initializeInjector() {
        // Builds a component from the application component and a CleanerModule given null, then
        // fills the @Inject field; cpuInfor and batteryInfor read mDataReference, so injection
        // must have happened before initViews runs.
        DaggerCleanerComponent.builder()
                .applicationComponent(getApp().getAppComponent())
                .cleanerModule(new CleanerModule(null))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ads_full));
        // Requests the interstitial up front so it has time to load before onBackPressed checks
        // isLoaded.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        cpuInfor();
        batteryInfor();
        mBinding.tvExtends.setOnClickListener(view -> {
            startActivity(new Intent(this, BatterySaverActivity.class));
        });
        mBinding.tvCoolDown.setOnClickListener(view -> {
            startActivity(new Intent(this, PhoneCoolerActivity.class));
        });
    }

    private void batteryInfor() {
        mBinding.donutProgressBattery.setProgress(MainActivity.getBatteryLevel());
        // The raw reading is divided by 10 and truncated, so 357 becomes 35; a result of 0 or
        // below falls to the branch that shows a fixed 32.
        int temBattery = (int) ((1.00 * MainActivity.getBatteryTemp()) / 10);
        if (temBattery > 0) {
            // Unit 0 shows the whole number with a degree Celsius suffix; any other value hands
            // the number to AppUtils.convertToF for the text, while the gauge progress stays in
            // the Celsius figure.
            if (mDataReference.getTemperatureUnit() == 0) {
                mBinding.donutProgressTempBattery.setText(temBattery + " \u00B0C");
            } else {
                mBinding.donutProgressTempBattery.setText(AppUtils.convertToF(temBattery));
            }
            mBinding.donutProgressTempBattery.setProgress(temBattery);
        } else {
            if (mDataReference.getTemperatureUnit() == 0) {
                mBinding.donutProgressTempBattery.setText("32 \u00B0C");
            } else {
                mBinding.donutProgressTempBattery.setText(AppUtils.convertToF(32));
            }
            mBinding.donutProgressTempBattery.setProgress(32);
        }
        // Health, voltage, technology and capacity are read once from MainActivity as they stand
        // when this runs; nothing on this screen refreshes them later.
        mBinding.tvBatteryHealth.setText(getHealthString(MainActivity.sHealth));
        mBinding.tvBatteryVoltage.setText(String.valueOf(MainActivity.sVoltage));
        mBinding.tvBatteryType.setText(MainActivity.sTechnology);
        mBinding.tvBatteryCapacity.setText(MainActivity.getBatteryCapacity());
    }

    private void cpuInfor() {
        int c = CpuInfoManager.getCpuTemp();
        // Same rule as the battery gauge, but 30 is shown when the CPU temperature reading is 0 or
        // less.
        if (c > 0) {
            if (mDataReference.getTemperatureUnit() == 0) {
                mBinding.donutProgressTempCpu.setText(c + " \u00B0C");
            } else {
                mBinding.donutProgressTempCpu.setText(AppUtils.convertToF(c));
            }
            mBinding.donutProgressTempCpu.setProgress(c);
        } else {
            if (mDataReference.getTemperatureUnit() == 0) {
                mBinding.donutProgressTempCpu.setText("30 \u00B0C");
            } else {
                mBinding.donutProgressTempCpu.setText(AppUtils.convertToF(30));
            }
            mBinding.donutProgressTempCpu.setProgress(30);
        }
        // The interval emits first after five seconds, so the CPU usage gauge keeps its layout
        // default until then; ticks are delivered on the main thread because they write to views.
        mSubscription.add(Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .subscribe(tick -> {
                    // Usage is scaled by 100 and rounded to at most two decimals, e.g. 0.4567
                    // gives 45.67; in locales whose decimal separator is a comma the formatter
                    // yields "45,67", and the replace turns it into a string Float.parseFloat
                    // accepts.
                    mBinding.donutProgressCpu.setProgress(Float.parseFloat(new DecimalFormat("#.##").format((100.0F * AppUtils.readUsage())).replace(",", ".")));
                }));
        mBinding.tvCpuCores.setText(AppUtils.getNumCores() + " cores");
        mBinding.tvCpuModel.setText(CpuInfoManager.getCpuName());
        // Each frequency is divided by 1000 as a float, so a value of 1804800 prints as 1804.8MHz.
        mBinding.tvCpuClockRange.setText(CpuInfoManager.getCpuMinFreq() / 1000.0F + "MHz - " + CpuInfoManager.getCpuMaxFreq() / 1000.0F + "MHz");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_information;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected String title() {
        return "Device Information";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }

    /**
     * Maps a BatteryManager health code to a label; codes not listed, such as cold or unknown,
     * keep the default "Unknown".
     */
    private String getHealthString(int health) {
        String healthString = "Unknown";

        switch (health) {
            case BatteryManager.BATTERY_HEALTH_DEAD:
                healthString = "Dead";
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                healthString = "Good";
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                healthString = "Over Heat";
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                healthString = "Over Voltage";
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                healthString = "Failure";
        }

        return healthString;
    }

    @Override
    public void onBackPressed() {
        // Shows the ad only if it finished loading, then starts a fresh load and still lets the
        // default back handling close the screen.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        super.onBackPressed();
    }
}
