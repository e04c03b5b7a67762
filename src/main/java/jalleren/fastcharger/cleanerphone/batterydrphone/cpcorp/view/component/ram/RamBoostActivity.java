/*
 * Shows how much RAM is in use and lists app processes, then on a button tap kills those apps'
 * background processes while a rocket animation plays. initializeInjector fills the three injected
 * fields and binds the view model. initViews must run after it, because it reads mMemoryUtil to
 * show the memory figures and builds the list adapter around mViewModel. initData asks the
 * presenter for memory data after a one-second delay. getListAppsSuccessful receives the process
 * list, fills the adapter and stores the items in mMemoryItems, which the fab handler later walks
 * to kill each package.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.ram;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.fading_entrances.FadeInAnimator;
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityRamBoostBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.CacheUtil;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.MemoryUtil;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BaseActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BasePresenter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerContract;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerModule;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.DaggerCleanerComponent;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;

import timber.log.Timber;

public class RamBoostActivity extends BaseActivity<ActivityRamBoostBinding> implements CleanerContract.View {

    @Inject
    CleanerContract.Presenter mPresenter;

    @Inject
    CleanerViewModel mViewModel;

    @Inject
    MemoryUtil mMemoryUtil;

    private Animation mRotation;

    private RamBoostAdapter mAdapter;

    private RecyclerView mRecyclerView;

    /**
     * Handed to RamBoostAdapter when it is built; rows arrive later through mAdapter.addItems, not
     * by adding to this list here.
     */
    private List<AppsListItem> mAppsListItems = new ArrayList<>();

    /**
     * Holds every process delivered to getListAppsSuccessful and is the list the fab handler
     * kills. If the fab is tapped before any delivery, it is empty and nothing is killed.
     */
    private List<AppsListItem> mMemoryItems = new ArrayList<>();

    /**
     * Rocket frame animation taken from the ivRocket background; it starts when the kill stream
     * subscribes.
     */
    private AnimationDrawable mAnimationDrawable;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initializeInjector() {

        // The component is built from the application component plus a CleanerModule tied to this
        // activity, and inject fills mPresenter, mViewModel and mMemoryUtil.
        DaggerCleanerComponent.builder().applicationComponent(this.getApp().getAppComponent())
                .cleanerModule(new CleanerModule(this))
                .build().inject(this);

        mBinding.setViewModel(mViewModel);

    }

    @Override
    protected void initViews() {

        mRecyclerView = mBinding.recyclerView;

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);

        mAdapter = new RamBoostAdapter(this, mAppsListItems, mViewModel);

        mRecyclerView.setAdapter(mAdapter);

        // Both values are rounded and shown as MB. For example, available 1234.6 and total 3800.2
        // become 1235 and 3800, and the text reads "2565MB/3800MB".
        int freeMem = Math.round(mMemoryUtil.availableMemory());

        int totalMem = Math.round(mMemoryUtil.totalMemory());

        int memInUser = totalMem - freeMem;

        mBinding.tvCurrentRam.setText(memInUser + "MB/" + totalMem + "MB");

        // The cast requires the ivRocket background to be an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        mAnimationDrawable = (AnimationDrawable) mBinding.ivRocket.getBackground();

        mRotation = AnimationUtils.loadAnimation(this, R.anim.rotate);

        // One Animation instance drives both views, so they rotate in step.
        mBinding.ivRamIndeterminate.startAnimation(mRotation);
        mBinding.ivRamIndeterminate2.startAnimation(mRotation);

        mBinding.btnDone.setOnClickListener(view -> finish());

        mBinding.fab.setOnClickListener(view -> {

            // Emits once after five seconds and is observed on the main thread, so the view
            // changes below run on the UI thread. Errors turn into an empty stream, so nothing is
            // emitted and the panels stay as they are. This timer runs separately from the kill
            // stream and does not wait for it to finish.
            mSubscription.add(Observable.timer(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                    .subscribe(item -> {

                        Timber.d("Completed");

                        YoYo.with(new FadeOutAnimator())
                                .duration(1000)
                                .repeat(1)
                                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                                .interpolate(new AccelerateDecelerateInterpolator())
                                .withListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        Timber.d("onAnimationEnd");
                                        // Runs only after the middle panel has faded out: it hides
                                        // that panel, shows the last panel, then fades the last
                                        // panel in.
                                        mBinding.middle.setVisibility(View.GONE);
                                        mBinding.last.setVisibility(View.VISIBLE);
                                        YoYo.with(new FadeInAnimator())
                                                .duration(1000)
                                                .repeat(1)
                                                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                                                .interpolate(new AccelerateDecelerateInterpolator())
                                                .playOn(mBinding.last);

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                })
                                .playOn(mBinding.middle);

                    }));

            // Both subscribeOn and observeOn use the main thread. So doOnSubscribe swaps the begin
            // panel for the middle panel and starts the rocket, then killBackgroundProcesses is
            // called for each item in turn on that thread. Each tap adds two more disposables to
            // mSubscription.
            mSubscription.add(Observable.fromIterable(mMemoryItems)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                    .doOnSubscribe(disposable -> {
                        mBinding.middle.setVisibility(View.VISIBLE);
                        mBinding.begin.setVisibility(View.GONE);
                        mAnimationDrawable.start();
                    })
                    .subscribe(item -> {

                        CacheUtil.killBackgroundProcesses(item.packageName, this);

                    }));

        });

    }

    @Override
    protected void initData() {

        // Waits one second on the io scheduler. With no observeOn, onGetMemoryCache is called from
        // that background thread.
        mSubscription.add(Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .subscribe(i -> {

                    mPresenter.onGetMemoryCache(this);

                }));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ram_boost;
    }

    @Override
    protected String title() {
        return "RAM Boost";
    }

    @Override
    public void getListAppsSuccessful(List<AppsListItem> appProcesses, long sizeCache) {

        // addAll appends, so if this callback runs twice the same packages appear twice and are
        // killed twice.
        mMemoryItems.addAll(appProcesses);

        // Hides the loading spinner and shows the list once data arrives.
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.recyclerView.setVisibility(View.VISIBLE);


        mAdapter.addItems(appProcesses);

        // Stores the reported cache size in the view model's sizeCacheJunkFile field.
        mViewModel.sizeCacheJunkFile.set(sizeCache);

    }
}
