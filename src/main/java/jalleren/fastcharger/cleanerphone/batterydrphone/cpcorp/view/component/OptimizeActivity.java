/*
 * Runs a fake "optimize" screen. initData starts three streams. One asks the presenter for memory
 * cache data after one second. One shows "Scanning <app>" for a new installed app every 200 ms.
 * One waits on a subject to swap the before and after panels. When the presenter reports back
 * through getListAppsSuccessful, the scan ticker stops, each listed package's background processes
 * are killed, and the subject fires. That plays a fade transition and then tries to show an
 * interstitial ad. The back button also tries the ad.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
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
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityOptimizeBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.AppUtils;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.CacheUtil;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BaseActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BasePresenter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppProcessInfo;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;

import timber.log.Timber;

public class OptimizeActivity extends BaseActivity<ActivityOptimizeBinding>
        implements CleanerContract.View {

    /**
     * Filled by initializeInjector; the delayed timer in initData calls it, so injection must come
     * before initData.
     */
    @Inject
    CleanerContract.Presenter mPresenter;
    private AnimationDrawable mAnimationDrawable;
    private AnimationDrawable mAnimationDrawableStart;
    private Animation mRotation;

    /**
     * Used only to supply names for the scan text; replaced in initData by AppUtils.getAllApp.
     */
    private List<AppProcessInfo> mAllApps = new ArrayList<>();
    private List<AppsListItem> mAppsListItems = new ArrayList<>();
    /**
     * Emits true once every package has gone through the kill pass; initData subscribes to it
     * before any emission can reach it.
     */
    private PublishSubject<Boolean> mPublishSubject = PublishSubject.create();
    /**
     * Holds the 200 ms scan ticker so getListAppsSuccessful can stop it. It stays null until
     * initData assigns it.
     */
    private Disposable mSubscription;
    private InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed() {
        // Tries the ad, asks for a fresh one whether or not it showed, then leaves the screen.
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
        return null;
    }

    @Override
    protected void initializeInjector() {
        DaggerCleanerComponent.builder()
                .applicationComponent(getApp().getAppComponent())
                .cleanerModule(new CleanerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ads_full));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The casts require the layout backgrounds of these image views to be animation drawables,
        // or a ClassCastException is thrown here.
        mAnimationDrawable = (AnimationDrawable) mBinding.ivRocket.getBackground();
        mAnimationDrawableStart = (AnimationDrawable) mBinding.ivStarBlink.getBackground();
        mAnimationDrawable.start();
        mAnimationDrawableStart.start();
        mRotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // Both spinner views start the same loaded Animation instance.
        mBinding.ivRamIndeterminate.startAnimation(mRotation);
        mBinding.ivRamIndeterminate2.startAnimation(mRotation);
        mBinding.btnDone.setOnClickListener(view -> finish());
        mBinding.btnDone.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        mAllApps = AppUtils.getAllApp();
        // A one-element array lets the map lambda bump a counter, since captured locals must be
        // effectively final.
        int[] index = {-1};

        // The presenter is called on a fresh thread one second after initData. The activity is
        // passed in as the context for the cache lookup.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .subscribe(tick -> mPresenter.onGetMemoryCache(OptimizeActivity.this)
                );

        // The first tick comes at 200 ms and maps to index 0. With three apps, their names show at
        // 200, 400 and 600 ms. Later ticks fail the size check below, so the last name stays until
        // the ticker is disposed.
        mSubscription = Observable.interval(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .map(tick -> ++index[0])
                .subscribe(integer -> {
                    if (mAllApps.size() > integer) {
                        mBinding.tvMessage.setText(
                                "Scanning " + mAllApps.get(integer).appName);
                    }
                });

        // Each emission runs on the main thread and plays the whole transition once.
        mPublishSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .subscribe(isComplete -> {
                    Timber.d("isComplete");
                    // Fades the "before" panel out. The panel swap waits for the end callback so
                    // the panels never show together mid-fade.
                    YoYo.with(new FadeOutAnimator()).duration(1200).repeat(1).pivot(Float.MAX_VALUE,
                            Float.MAX_VALUE)
                            .interpolate(new AccelerateDecelerateInterpolator())
                            .withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(final Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(final Animator animator) {
                                    // Hides the scan panel and reveals the result panel, which
                                    // then fades in.
                                    mBinding.before.setVisibility(View.GONE);
                                    mBinding.last.setVisibility(View.VISIBLE);
                                    YoYo.with(new FadeInAnimator()).duration(1200).repeat(1)
                                            .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                                            .interpolate(new AccelerateDecelerateInterpolator())
                                            .playOn(mBinding.last);

                                    // The ad comes after the result panel is made visible. A new
                                    // ad is requested in either case.
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                                    }

                                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                }

                                @Override
                                public void onAnimationCancel(final Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(final Animator animator) {

                                }
                            }).playOn(mBinding.before);
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optimize;
    }

    @Override
    protected String title() {
        return null;
    }

    @Override
    public void getListAppsSuccessful(
            List<AppsListItem> appProcesses, long cacheSize) {
        // Stops the scan text updates. This requires initData to have run first.
        mSubscription.dispose();
        mBinding.tvMessage.setText("Optimize Battery, CPU, GPU");
        // Items add to any already held, so a second call would run the kill pass over both
        // batches.
        mAppsListItems.addAll(appProcesses);
        // Each package's kill call runs on the main thread because of observeOn. Upstream errors
        // are turned into an empty stream, so the stream still completes. If
        // killBackgroundProcesses throws, the error handler prints it, and completion, along with
        // the transition it triggers, never runs.
        Observable.fromIterable(mAppsListItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .subscribe(appsListItem -> {
                    CacheUtil.killBackgroundProcesses(appsListItem.packageName, this);
                }, Throwable::printStackTrace,
                        () -> mPublishSubject.onNext(true));
    }
}
