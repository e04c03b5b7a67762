/*
 * Runs a phone-cooling screen with spinning images and a 200 ms ticker that shows "Scanning" plus
 * each installed app's name. One second in, it asks the presenter for memory-cache data on a new
 * thread. When the presenter calls back getListAppsSuccessful, the ticker stops and background
 * processes are killed for each returned package. Completion is then signalled through the publish
 * subject, which fades the before panel out, fades the after panel in and shows an interstitial ad
 * if one has loaded.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import android.animation.Animator;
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
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityDeviceCoolerBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.AppUtils;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.CacheUtil;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BaseActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BasePresenter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppProcessInfo;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;

import timber.log.Timber;

public class PhoneCoolerActivity extends BaseActivity<ActivityDeviceCoolerBinding> implements CleanerContract.View {

    @Inject
    CleanerContract.Presenter mPresenter;
    private Animation mRotation;
    private Disposable mSubscription;
    private List<AppsListItem> mAppsListItems = new ArrayList<>();
    /**
     * A PublishSubject only reaches subscribers already present, so initData subscribes to it
     * before any kill pass can complete.
     */
    private PublishSubject<Boolean> mPublishSubject = PublishSubject.create();
    private List<AppProcessInfo> mAllApps = new ArrayList<>();
    private InterstitialAd mInterstitialAd;

    @Override
    protected BasePresenter getPresenter() {
        // The presenter is held in mPresenter and injected below, not handed to the base class.
        return null;
    }

    @Override
    protected void initializeInjector() {
        // mPresenter is only set by this inject call, with this activity passed to the module as
        // the view.
        DaggerCleanerComponent.builder()
                .applicationComponent(getApp().getAppComponent())
                .cleanerModule(new CleanerModule(this))
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ads_full));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mRotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        mBinding.ivRamIndeterminate.startAnimation(mRotation);
        mBinding.ivRamIndeterminate2.startAnimation(mRotation);
        mBinding.ivFan.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_fan));
        mBinding.btnDone.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void initData() {
        mAllApps = AppUtils.getAllApp();
        // A one-element array lets the lambda change the counter; the pre-increment in map makes
        // the first emitted index 0.
        final int[] index = {-1};
        // The request is sent once, one second later; errors become an empty stream and the
        // subscription is not kept.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .subscribe(tick -> mPresenter.onGetMemoryCache(this));

        // With 3 apps, ticks yield indexes 0, 1 and 2, each showing a name; from index 3 on, the
        // text stays as it is until this subscription is disposed.
        mSubscription = Observable.interval(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .map(tick -> ++index[0])
                .subscribe(integer -> {
                    if (mAllApps.size() > integer) {
                        mBinding.tvMessage.setText("Scanning " + mAllApps.get(integer).appName);
                    }
                });
        mPublishSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .subscribe(
                        isComplete -> {
                            Timber.d("isComplete");
                            // Fades the before panel out; the view swap and ad display wait for
                            // the animation end.
                            YoYo.with(new FadeOutAnimator()).duration(1200).repeat(1).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    mBinding.lnBefore.setVisibility(View.GONE);
                                    mBinding.after.setVisibility(View.VISIBLE);
                                    YoYo.with(new FadeInAnimator()).duration(1200).repeat(1).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(mBinding.after);
                                    // Loading began in initViews, so the ad may still be in flight
                                    // when the animation ends.
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            }).playOn(mBinding.lnBefore);
                        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_cooler;
    }

    @Override
    protected String title() {
        return "Phone Cooler";
    }

    @Override
    public void getListAppsSuccessful(List<AppsListItem> appProcesses, long cacheSize) {
        // The request is sent one second after initData started the timer, and mSubscription has
        // been assigned by then. Disposing it stops the ticker from overwriting the message set
        // next.
        mSubscription.dispose();
        mBinding.tvMessage.setText("Optimize Battery, CPU, GPU");
        // The list is never cleared, so a second callback would add the same packages again and
        // kill them again.
        mAppsListItems.addAll(appProcesses);
        // observeOn places each kill on the main thread; the completion handler emits true only
        // after every item has been processed.
        Observable.fromIterable(mAppsListItems).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable throwable) -> Observable.empty()).
                subscribe(appProcessInfo -> {
                    CacheUtil.killBackgroundProcesses(appProcessInfo.packageName, this);
                }, throwable -> throwable.printStackTrace(), () -> {
                    mPublishSubject.onNext(true);
                });
    }
}
