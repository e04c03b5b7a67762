/*
 * Fills the two injected fields of a battery saver screen, its database manager and view model, by
 * calling get() on a provider for each. The providers are passed once to the constructor or to
 * create and are kept in final fields. injectMembers sets both fields in one call, while the
 * static methods set one field each from a provider passed in with that call.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;

public final class BatterySaverActivity_MembersInjector implements MembersInjector<BatterySaverActivity> {
  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<CleanerViewModel> mViewModelProvider;

  public BatterySaverActivity_MembersInjector(
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<CleanerViewModel> mViewModelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws at its first get().
    assert mDatabaseManagerProvider != null;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<BatterySaverActivity> create(
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<CleanerViewModel> mViewModelProvider) {
    return new BatterySaverActivity_MembersInjector(mDatabaseManagerProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(BatterySaverActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDatabaseManager = mDatabaseManagerProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMDatabaseManager(
      BatterySaverActivity instance, Provider<DatabaseManager> mDatabaseManagerProvider) {
    instance.mDatabaseManager = mDatabaseManagerProvider.get();
  }

  public static void injectMViewModel(
      BatterySaverActivity instance, Provider<CleanerViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
