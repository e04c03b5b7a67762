/*
 * Fills RamBoostActivity's presenter, view model and memory utility fields from the three
 * providers given at construction. injectMembers sets all three at once after a null check. The
 * static injectM methods each set one field from the provider passed to them.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.ram;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.MemoryUtil;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerContract;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;

public final class RamBoostActivity_MembersInjector implements MembersInjector<RamBoostActivity> {
    private final Provider<CleanerContract.Presenter> mPresenterProvider;
    private final Provider<CleanerViewModel> mViewModelProvider;
    private final Provider<MemoryUtil> mMemoryUtilProvider;

    public RamBoostActivity_MembersInjector(
            Provider<CleanerContract.Presenter> mPresenterProvider,
            Provider<CleanerViewModel> mViewModelProvider,
            Provider<MemoryUtil> mMemoryUtilProvider) {
        // These asserts check the providers only when the JVM runs with assertions enabled;
        // otherwise a null provider is stored and fails later when get is called on it.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mViewModelProvider != null;
        this.mViewModelProvider = mViewModelProvider;
        assert mMemoryUtilProvider != null;
        this.mMemoryUtilProvider = mMemoryUtilProvider;
    }

    public static MembersInjector<RamBoostActivity> create(
            Provider<CleanerContract.Presenter> mPresenterProvider,
            Provider<CleanerViewModel> mViewModelProvider,
            Provider<MemoryUtil> mMemoryUtilProvider) {
        return new RamBoostActivity_MembersInjector(
                mPresenterProvider, mViewModelProvider, mMemoryUtilProvider);
    }

    @Override
    public void injectMembers(RamBoostActivity instance) {
        // Rejects a null target with NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get on each provider at every injection, so whether two activities share an
        // instance depends on how each provider is scoped.
        instance.mPresenter = mPresenterProvider.get();
        instance.mViewModel = mViewModelProvider.get();
        instance.mMemoryUtil = mMemoryUtilProvider.get();
    }

    /**
     * Sets only mPresenter and leaves the other fields untouched; there is no null check on
     * instance.
     */
    public static void injectMPresenter(
            RamBoostActivity instance, Provider<CleanerContract.Presenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMViewModel(
            RamBoostActivity instance, Provider<CleanerViewModel> mViewModelProvider) {
        instance.mViewModel = mViewModelProvider.get();
    }

    public static void injectMMemoryUtil(
            RamBoostActivity instance, Provider<MemoryUtil> mMemoryUtilProvider) {
        instance.mMemoryUtil = mMemoryUtilProvider.get();
    }
}
