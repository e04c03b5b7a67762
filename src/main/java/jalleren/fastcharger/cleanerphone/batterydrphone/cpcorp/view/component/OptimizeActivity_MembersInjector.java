/*
 * Fills the injected presenter field of an OptimizeActivity from a Dagger Provider, either through
 * an injector built by create or through the static injectMPresenter helper. Every injection calls
 * get on the provider, so the provider's own scope decides whether activities share one presenter.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptimizeActivity_MembersInjector implements MembersInjector<OptimizeActivity> {
  private final Provider<CleanerContract.Presenter> mPresenterProvider;

  public OptimizeActivity_MembersInjector(Provider<CleanerContract.Presenter> mPresenterProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored
    // and fails at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OptimizeActivity> create(
      Provider<CleanerContract.Presenter> mPresenterProvider) {
    return new OptimizeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OptimizeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      OptimizeActivity instance, Provider<CleanerContract.Presenter> mPresenterProvider) {
    // Unlike injectMembers, there is no null check here, so a null instance fails on the field
    // write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
