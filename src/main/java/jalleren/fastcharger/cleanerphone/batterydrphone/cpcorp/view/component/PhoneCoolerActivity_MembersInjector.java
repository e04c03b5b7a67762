/*
 * Supplies a PhoneCoolerActivity with its presenter. The injector keeps the Provider given at
 * construction, and each injectMembers call writes the value returned by that Provider's get()
 * into the activity's mPresenter field. The static injectMPresenter does the same write with a
 * Provider passed in per call.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCoolerActivity_MembersInjector
    implements MembersInjector<PhoneCoolerActivity> {
  private final Provider<CleanerContract.Presenter> mPresenterProvider;

  public PhoneCoolerActivity_MembersInjector(
      Provider<CleanerContract.Presenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is stored and
    // fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneCoolerActivity> create(
      Provider<CleanerContract.Presenter> mPresenterProvider) {
    return new PhoneCoolerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneCoolerActivity instance) {
    // A null activity is rejected before the Provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance fails with a plain
   * NullPointerException at the field write.
   */
  public static void injectMPresenter(
      PhoneCoolerActivity instance, Provider<CleanerContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
