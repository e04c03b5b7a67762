/*
 * Fills a JunkFilesActivity's mPresenter and mViewModel fields from two providers held since
 * construction. injectMembers rejects a null activity, then takes one value from each provider,
 * presenter first. The static injectMPresenter and injectMViewModel each set one field from a
 * provider passed per call, with no null check. create only forwards to the constructor.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.junkfile;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerContract;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;

public final class JunkFilesActivity_MembersInjector implements MembersInjector<JunkFilesActivity> {
  private final Provider<CleanerContract.Presenter> mPresenterProvider;

  private final Provider<CleanerViewModel> mViewModelProvider;

  public JunkFilesActivity_MembersInjector(
      Provider<CleanerContract.Presenter> mPresenterProvider,
      Provider<CleanerViewModel> mViewModelProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<JunkFilesActivity> create(
      Provider<CleanerContract.Presenter> mPresenterProvider,
      Provider<CleanerViewModel> mViewModelProvider) {
    return new JunkFilesActivity_MembersInjector(mPresenterProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(JunkFilesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so whether the activity gets a shared or a
    // fresh instance depends on how they were bound.
    instance.mPresenter = mPresenterProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMPresenter(
      JunkFilesActivity instance, Provider<CleanerContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMViewModel(
      JunkFilesActivity instance, Provider<CleanerViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
