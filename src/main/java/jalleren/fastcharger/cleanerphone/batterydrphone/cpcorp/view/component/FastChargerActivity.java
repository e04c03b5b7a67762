/*
 * Shows five switches for the fast-charger options and keeps each one in step with a boolean in
 * the injected DataReference. initViews loads a banner and a full-screen ad, restores each switch
 * from its stored value, then registers the activity as the one change listener for all five.
 * onCheckedChanged writes the new state back, chosen by switch id. Leaving the screen shows the
 * full-screen ad when it has loaded.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import android.util.Log;
import android.widget.CompoundButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import javax.inject.Inject;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityFastChargerBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BaseActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BasePresenter;

public class FastChargerActivity extends BaseActivity<ActivityFastChargerBinding> implements CompoundButton.OnCheckedChangeListener {
    @Inject
    DataReference mDataReference;
    private InterstitialAd mInterstitialAd;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {
        // Injects mDataReference, which initViews reads to restore the switches, so injection must
        // come first.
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
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The banner is looked up by id rather than through mBinding.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // States are restored before listeners are attached, so setting them here does not fire
        // onCheckedChanged and write the same values back.
        mBinding.scWifi.setChecked(mDataReference.getFastChargerWifi());
        mBinding.scBluetooth.setChecked(mDataReference.getFastChargerBluetooth());
        mBinding.scBrightness.setChecked(mDataReference.getFastChargerBrightness());
        mBinding.scSetting.setChecked(mDataReference.getFastChargerSetting());
        mBinding.scSync.setChecked(mDataReference.getFastChargerSync());
        mBinding.scWifi.setOnCheckedChangeListener(this);
        mBinding.scBluetooth.setOnCheckedChangeListener(this);
        mBinding.scBrightness.setOnCheckedChangeListener(this);
        mBinding.scSetting.setOnCheckedChangeListener(this);
        mBinding.scSync.setOnCheckedChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        // If the ad is still loading, nothing is shown and the screen closes anyway; a new load is
        // requested either way.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        super.onBackPressed();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_charger;
    }

    @Override
    protected String title() {
        return "Fast Charger";
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Routes by view id, so each switch must keep its layout id; a change from a view with any
        // other id is ignored.
        switch (compoundButton.getId()) {
            case R.id.sc_wifi:
                mDataReference.putFastChargerWifi(isChecked);
                break;
            case R.id.sc_bluetooth:
                mDataReference.putFastChargerBluetooth(isChecked);
                break;
            case R.id.sc_sync:
                mDataReference.putFastChargerSync(isChecked);
                break;
            case R.id.sc_brightness:
                mDataReference.putFastChargerBrightness(isChecked);
                break;
            case R.id.sc_setting:
                mDataReference.putFastChargerSetting(isChecked);
                break;
        }
    }
}
