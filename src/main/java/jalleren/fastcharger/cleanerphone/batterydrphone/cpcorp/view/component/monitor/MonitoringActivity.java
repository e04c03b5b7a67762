/*
 * Monitor screen that lists running apps with their cache share and shows banner and interstitial
 * ads. initializeInjector fills the presenter, memory helper and view model. initViews builds the
 * list and loads the ads, and initData asks the presenter for the app list one second later.
 * Results arrive through getListAppsSuccessful, which swaps the spinner for the list and stores
 * the total cache that MonitorAdapter divides by. The activity and the adapter share one list
 * object.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.monitor;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityMoniteringBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.MemoryUtil;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BaseActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BasePresenter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerContract;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerModule;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.DaggerCleanerComponent;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;

public class MonitoringActivity extends BaseActivity<ActivityMoniteringBinding>
    implements CleanerContract.View {

  private RecyclerView mRecyclerView;
  private MonitorAdapter mAdapter;

  private InterstitialAd mInterstitialAd;

  @Inject CleanerContract.Presenter mPresenter;
  @Inject MemoryUtil mMemoryUtil;
  @Inject CleanerViewModel mViewModel;


 /**
  * Handed to MonitorAdapter, which clears and refills this same list in addItems.
  */
 private List<AppsListItem> mAppsListItems = new ArrayList<>();



  @Override protected BasePresenter getPresenter() {
    return mPresenter;
  }

  @Override protected void initializeInjector() {
    DaggerCleanerComponent.builder()
        .applicationComponent(getApp().getAppComponent())
        .cleanerModule(new CleanerModule(this))
        .build()
        .inject(this);
  }



  /**
   * Uses the mInterstitialAd created in initViews, so a back press must not be handled before
   * initViews runs. A loaded ad is shown, a new ad is requested in either case, and super then
   * handles the press.
   */
  @Override public void onBackPressed() {
    if (mInterstitialAd.isLoaded()) {
      mInterstitialAd.show();
    } else {
      Log.d("TAG", "The interstitial wasn't loaded yet.");
    }
    mInterstitialAd.loadAd(new AdRequest.Builder().build());
    super.onBackPressed();
  }

  @Override protected void initViews() {
    mInterstitialAd = new InterstitialAd(this);
    mInterstitialAd.setAdUnitId(getResources().getString(R.string.ads_full));
    mInterstitialAd.loadAd(new AdRequest.Builder().build());

    AdView adView = findViewById(R.id.adView);
    adView.loadAd(new AdRequest.Builder().build());
    mRecyclerView = mBinding.recyclerView;
    mRecyclerView.setLayoutManager(new LinearLayoutManager(MonitoringActivity.this));
    mRecyclerView.setHasFixedSize(true);

    mAdapter = new MonitorAdapter(MonitoringActivity.this, mAppsListItems, mViewModel);

    mRecyclerView.setAdapter(mAdapter);


  }

  @Override protected void initData() {
    // Observable.timer emits once after one second on RxJava's computation scheduler, and
    // subscribeOn does not change that, so the presenter is called off the main thread. Errors end
    // the stream quietly, and the subscription is added to mSubscription.
    mSubscription.add(Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
        .onErrorResumeNext((Throwable throwable) -> Observable.empty())
        .subscribe(ignored -> mPresenter.onGetMemoryCache(this)));
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_monitering;
  }

  @Override protected String title() {
    return "Monitor";
  }

  @Override
  public void getListAppsSuccessful(List<AppsListItem> appProcesses, long cacheSize) {
    mBinding.progressBar.setVisibility(View.GONE);
    mBinding.recyclerView.setVisibility(View.VISIBLE);
    mAdapter.addItems(appProcesses);
    // MonitorAdapter reads this total on every bind and shows 0 % for each row while it is zero.
    mViewModel.sizeCache.set(cacheSize);
  }

}
