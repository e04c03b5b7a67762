/*
 * Shows a junk-cleaning screen that gathers two cache results, one from the presenter's
 * memory-cache lookup and one from a bound CleanerService scan, then lists them and lets the user
 * clean. onCreate binds the service and starts a one-second ticker that raises the shown size by
 * random amounts. initData asks the presenter for memory cache two seconds later, and the
 * connected service starts its scan. Each result goes through increaseCountScan, and when the
 * second one arrives the ticker stops and the real total and list replace the progress bar. The
 * floating button kills the listed processes, cleans the service cache and, five seconds later,
 * swaps the middle panel for the final one and offers an interstitial ad.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.junkfile;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.fading_entrances.FadeInAnimator;
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityJunkCleanBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.CacheUtil;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.CleanerService;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BaseActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BasePresenter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerContract;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerModule;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.DaggerCleanerComponent;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.ParentAppListItem;

import timber.log.Timber;

/**
 * Acts both as the presenter's view, which receives the memory-cache list, and as the service's
 * action listener, which receives the scan result; both paths feed the same counter.
 */
public class JunkFilesActivity extends BaseActivity<ActivityJunkCleanBinding>
        implements CleanerContract.View, CleanerService.OnActionListener{
    @Inject
    CleanerContract.Presenter mPresenter;
    private RecyclerView mRecyclerView;
    @Inject
    CleanerViewModel mViewModel;
    private JunkFilesAdapter mAdapter;
    private Animation mRotation;
    private AnimationDrawable mAnimationDrawable;
    private CleanerService mCleanerService;
    /**
     * Only read in the connect handler, and nothing in this class sets it, so an idle service is
     * asked to scan on every connect.
     */
    private boolean mAlreadyScanned = false;
    /**
     * Starts true, so the connect handler takes the scan branch rather than the clean branch.
     */
    private boolean mAlreadyCleaned = true;
    /**
     * Carries the running number of scan results; the subscriber in onCreate reacts only to the
     * value 2.
     */
    private PublishSubject<Integer> mObCompleteScan = PublishSubject.create();
    private Disposable mSubscriptionRandom;
    private List<ParentAppListItem> mParentAppListItems = new ArrayList<>();
    /**
     * Number of scan results received so far: one from the presenter and one from the service.
     */
    private int mCount = 0;
    /**
     * Sum of the real sizes reported by both results, shown once both have arrived.
     */
    private long mCacheSize = 0;
    /**
     * Value grown by the ticker while scanning; it has no link to real sizes and is replaced by
     * mCacheSize at count 2.
     */
    private long mTempSize = 0;
    /**
     * Packages whose background processes the floating button kills; each memory-cache result
     * replaces it.
     */
    private List<AppsListItem> mMemoryItems = new ArrayList<>();
    private InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            getApplication().bindService(new Intent(this, CleanerService.class),
                    mServiceConnection, BIND_AUTO_CREATE);
            // Emissions are moved to the main thread so the view and RecyclerView work runs there,
            // whichever thread called onNext.
            mObCompleteScan.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                    .subscribe(count->{
                        // Exactly 2 means both results are in; a later emission would not rebuild
                        // the list.
                        if(count==2){
                            if(mSubscriptionRandom!=null){
                                mSubscriptionRandom.dispose();
                            }
                            mBinding.progressBar.setVisibility(View.GONE);
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                            // Overwrites the climbing random value with the real total, e.g. 400
                            // from memory plus 250 from the system cache shows 650.
                            mViewModel.sizeCacheJunkFile.set(mCacheSize);
                            mAdapter = new JunkFilesAdapter(mParentAppListItems, mViewModel,this);
                            mRecyclerView.setAdapter(mAdapter);
                        }
                    });
            Random random = new Random();
            // Until both scan results arrive, the shown size climbs once per second. This
            // subscription is disposed when the count reaches 2, or with mSubscription on destroy.
            mSubscription.add(mSubscriptionRandom = Observable.interval(1, TimeUnit.SECONDS).observeOn(Schedulers.io())
                    .onErrorResumeNext((Throwable throwable) -> Observable.empty()).subscribe(
                    tick->{
                        // Each tick adds between 8888576 and 19777151, since nextInt(10888576)
                        // yields 0 to 10888575.
                        mTempSize+=random.nextInt(10888576) + 8888576;
                        mViewModel.sizeCacheJunkFile.set(mTempSize);
                    }
            ));
    }

    @Override
    protected void onDestroy() {
        // Lets the service go, and with it its listener reference to this screen.
        getApplication().unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // If an ad is ready it is shown; either way a new one is requested before the screen
        // closes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        super.onBackPressed();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initializeInjector() {
        // mViewModel is only set by this injection, so binding it to the layout must come after
        // inject.
        DaggerCleanerComponent.builder().applicationComponent(getApp().getAppComponent())
                .cleanerModule(new CleanerModule(this))
                .build().inject(this);
        mBinding.setViewModel(mViewModel);
    }
    @Override
    protected void initViews(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ads_full));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        // The rocket's background must be an AnimationDrawable or this cast throws; its frames
        // start only when the floating button is pressed.
        mAnimationDrawable = (AnimationDrawable) mBinding.ivRocket.getBackground();
        mRotation = AnimationUtils.loadAnimation(this,R.anim.rotate);
        // One Animation instance drives both spinner views.
        mBinding.ivRamIndeterminate.startAnimation(mRotation);
        mBinding.ivRamIndeterminate2.startAnimation(mRotation);

        mBinding.btnDone.setOnClickListener(view -> {
            finish();
        });
        mBinding.fab.setOnClickListener(view -> {
            // Five seconds after the press, fades the middle panel out and, when that fade ends,
            // fades the last panel in and offers the ad.
            mSubscription.add(Observable.timer(5,TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Throwable throwable) -> Observable.empty()).subscribe(
                    tick->{
                        Timber.d("Completed");
                        YoYo.with(new FadeOutAnimator())
                                .duration(1000)
                                .repeat(1)
                                .pivot(Float.MAX_VALUE,Float.MAX_VALUE)
                                .interpolate(new AccelerateDecelerateInterpolator())
                                .withListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        Timber.d("onAnimationEnd");
                                        mBinding.middle.setVisibility(View.GONE);
                                        mBinding.last.setVisibility(View.VISIBLE);
                                        YoYo.with(new FadeInAnimator())
                                                .duration(1000)
                                                .repeat(1)
                                                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                                                .interpolate(new AccelerateDecelerateInterpolator())
                                                .playOn(mBinding.last);
                                        if (mInterstitialAd.isLoaded()) {
                                            mInterstitialAd.show();
                                        } else {
                                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                                        }
                                        // Requests the next ad so a later show has one ready.
                                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                })
                                .playOn(mBinding.middle);
                    }
            ));

            // On subscribe, swaps the begin panel for the middle one and starts the rocket frames,
            // then asks for each memory item's package to have its background processes killed,
            // all on the main thread.
            mSubscription.add(Observable.fromIterable(mMemoryItems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                    .doOnSubscribe(disposable -> {
                        mBinding.middle.setVisibility(View.VISIBLE);
                        mBinding.begin.setVisibility(View.GONE);
                        mAnimationDrawable.start();
                    })
                    .subscribe(appProcessInfo -> CacheUtil.killBackgroundProcesses(appProcessInfo.packageName,this))
            );


            // Runs right after the kill requests; it does nothing if the service is not yet
            // connected.
            cleanCache();
        });

    }

    @Override
    protected void initData() {
        // The presenter call runs after two seconds on the timer's thread, not the main thread;
        // its result comes back through getListAppsSuccessful.
        mSubscription.add(Observable.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .subscribe(tick -> {
                    mPresenter.onGetMemoryCache(this);
                }));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_junk_clean;
    }
    @Override
    protected String title() {
        return "Junk Clean";
    }

    @Override
    public void getListAppsSuccessful(List<AppsListItem> appProcesses, long cacheSize) {
        // Copies the list so the button's later iteration uses this snapshot rather than the
        // caller's list.
        mMemoryItems = new ArrayList<>();
        mMemoryItems.addAll(appProcesses);
        ParentAppListItem item = new ParentAppListItem("Memory Cache",cacheSize,appProcesses);
        mParentAppListItems.add(item);
        increaseCountScan(cacheSize);
    }

    // Cleaner action
    @Override
    public void onScanStarted(Context context) {

    }

    @Override
    public void onScanProgressUpdated(Context context, int current, int max) {

    }

    @Override
    public void onScanCompleted(Context context, List<AppsListItem> apps) {
        // If the service has disconnected, the system cache counts as zero but still advances the
        // counter.
        long cacheSize = mCleanerService != null? mCleanerService.getCacheSize() : 0;
        ParentAppListItem item = new ParentAppListItem("System Cache",cacheSize,apps);
        mParentAppListItems.add(item);
        increaseCountScan(cacheSize);
    }
    /**
     * Called once per result. Whichever result arrives second triggers the list: memory first
     * gives count 1, which is ignored, and system next gives count 2.
     */
    private void increaseCountScan(long size){
        mCount++;
        mCacheSize+=size;
        mObCompleteScan.onNext(mCount);
    }

    @Override
    public void onCleanStarted(Context context) {

    }

    @Override
    public void onCleanCompleted(Context context, boolean succeeded) {

    }

    // Clean cache method
    private void cleanCache() {
        // The cache is cleared only when the service is connected and says external cache can be
        // cleaned.
        if (mCleanerService != null && CleanerService.canCleanExternalCache(this)) {
            mCleanerService.cleanCache();
        }

    }
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mCleanerService = ((CleanerService.CleanerServiceBinder) service).getService();
            mCleanerService.setOnActionListener(JunkFilesActivity.this);

            // Acts only when the service is idle, so a connect during a scan or clean starts
            // nothing new.
            if (!mCleanerService.isCleaning() && !mCleanerService.isScanning()) {
                if (!mAlreadyCleaned) {
                    mAlreadyCleaned = true;
                    cleanCache();
                } else {
                    if (!mAlreadyScanned) {
                        mCleanerService.scanCache();
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Detaches this screen before dropping the reference so the service stops calling back
            // into it.
            mCleanerService.setOnActionListener(null);
            mCleanerService = null;
        }
    };
}
