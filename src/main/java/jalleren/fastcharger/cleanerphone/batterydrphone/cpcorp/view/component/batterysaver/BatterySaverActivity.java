package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityBatterySaveBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.ActionQuickSettings;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BaseActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BasePresenter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerModule;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.DaggerCleanerComponent;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.BatterySaver;

/**
 * Screen listing the battery-saver modes. It loads them from the database, shows an interstitial
 * ad on resume and on back, and saves the selected mode id when it stops.
 */
public class BatterySaverActivity extends BaseActivity<ActivityBatterySaveBinding> {


    @Inject
    DatabaseManager mDatabaseManager;
    @Inject
    CleanerViewModel mViewModel;
    private List<BatterySaver> mBatterySavers = new ArrayList<>();
    private BatterySaverAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private ActionQuickSettings mActionQuickSettings;
    private InterstitialAd mInterstitialAd;
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {
        // Fills mDatabaseManager and mViewModel. initViews, initData and onStop all read these
        // fields.
        DaggerCleanerComponent.builder()
                .applicationComponent(getApp().getAppComponent())
                .cleanerModule(new CleanerModule(null))
                .build()
                .inject(BatterySaverActivity.this);
    }

    @Override
    public void onBackPressed() {
        // If an ad is loaded it is shown, then another is requested before the screen finishes.
        // mInterstitialAd is created in initViews, so this needs initViews to have run.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so a loaded interstitial is shown when the screen comes back
        // to the front. The next one is requested only on a resume that showed none, so closing an
        // ad does not bring another straight away.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
    @Override
    protected void initViews() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ads_full));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mActionQuickSettings = new ActionQuickSettings(BatterySaverActivity.this);
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        // The adapter gets this same list instance, so its changes are visible through
        // mBatterySavers.
        mAdapter = new BatterySaverAdapter(this, mBatterySavers, mActionQuickSettings, mViewModel);
        mRecyclerView.setAdapter(mAdapter);
        mBinding.fab.setOnClickListener(view -> {
            startActivity(new Intent(this, AddNewModeActivity.class));
        });
    }

    @Override
    protected void initData() {
        // An error gives an empty list, so the progress bar still goes and the list shows.
        mSubscription.add(mDatabaseManager.getApps()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(new ArrayList<>())
                .subscribe(batterySavers -> {
                    mAdapter.addItems(batterySavers);
                            mBinding.progressBar.setVisibility(View.GONE);
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                        }));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from Add new mode: the list is read again so a stored mode shows.
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves the position held in indexMode, which the adapter sets on bind or on confirm. The
        // work runs on the io scheduler and any error is dropped.
        mDatabaseManager.updateApp(mViewModel.indexMode.get())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .subscribe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_save;
    }

    @Override
    protected String title() {
        return "Battery Saver";
    }
}
