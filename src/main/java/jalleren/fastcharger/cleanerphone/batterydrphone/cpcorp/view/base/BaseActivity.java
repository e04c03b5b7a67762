/*
 * Gives every screen the same start and end: onCreate binds the layout, sets up the action bar,
 * then calls the subclass hooks in a fixed order, and onDestroy releases this class's
 * subscriptions and the subclass's presenter before the framework's own teardown. Subclasses
 * supply the layout, the title, the presenter and the three setup hooks.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import io.reactivex.disposables.CompositeDisposable;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.SpeedBoosterApplication;

/**
 * Base of every screen: inflates the layout through data binding, shows title() with an Up
 * button, then runs initializeInjector, initViews and initData. Subscriptions and the presenter
 * are released when the screen is destroyed.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Null until onCreate binds the layout, and set before any hook runs, so initViews and
     * initData can use it.
     */
    protected B mBinding;

    protected CompositeDisposable mSubscription = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Injection runs first, so any fields it fills are set when initViews and initData run.
        initializeInjector();
        initViews();
        initData();
    }

    /** The Up button leaves the screen as Back does. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // clear disposes each held subscription but leaves the container usable.
        mSubscription.clear();
        BasePresenter presenter = getPresenter();
        // A screen without a presenter returns null from getPresenter, and then only the
        // subscriptions are released.
        if (presenter != null) {
            presenter.unsubscribe();
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    protected SpeedBoosterApplication getApp() {
        return (SpeedBoosterApplication) getApplication();
    }

    protected abstract int getLayoutId();

    protected abstract BasePresenter getPresenter();

    protected abstract void initializeInjector();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract String title();
}
