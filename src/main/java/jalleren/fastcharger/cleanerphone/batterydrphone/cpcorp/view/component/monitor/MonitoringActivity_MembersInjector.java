/*
 * Fills a MonitoringActivity's presenter, view-model and memory-utility fields from three
 * providers held since construction. injectMembers calls each provider's get once and assigns the
 * results in a fixed order, while the static inject methods set a single field from a provider the
 * caller passes in. The static create method does the same as the constructor.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.monitor;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.MemoryUtil;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerContract;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;

public final class MonitoringActivity_MembersInjector implements MembersInjector<MonitoringActivity> {
  private final Provider<CleanerContract.Presenter> mPresenterProvider;

  private final Provider<CleanerViewModel> mViewModelProvider;

  private final Provider<MemoryUtil> mMemoryUtilProvider;

  public MonitoringActivity_MembersInjector(
      Provider<CleanerContract.Presenter> mPresenterProvider,
      Provider<CleanerViewModel> mViewModelProvider,
      Provider<MemoryUtil> mMemoryUtilProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException when injectMembers calls its get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
    assert mMemoryUtilProvider != null;
    this.mMemoryUtilProvider = mMemoryUtilProvider;
  }

  public static MembersInjector<MonitoringActivity> create(
      Provider<CleanerContract.Presenter> mPresenterProvider,
      Provider<CleanerViewModel> mViewModelProvider,
      Provider<MemoryUtil> mMemoryUtilProvider) {
    return new MonitoringActivity_MembersInjector(
        mPresenterProvider, mViewModelProvider, mMemoryUtilProvider);
  }

  @Override
  public void injectMembers(MonitoringActivity instance) {
    // The null check comes before any provider is queried, so a null instance never triggers a get
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mViewModel = mViewModelProvider.get();
    instance.mMemoryUtil = mMemoryUtilProvider.get();
  }

  /**
   * These static helpers skip the null check, so a null instance fails with a NullPointerException
   * on the field write.
   */
  public static void injectMPresenter(
      MonitoringActivity instance, Provider<CleanerContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMViewModel(
      MonitoringActivity instance, Provider<CleanerViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMMemoryUtil(
      MonitoringActivity instance, Provider<MemoryUtil> mMemoryUtilProvider) {
    instance.mMemoryUtil = mMemoryUtilProvider.get();
  }
}
