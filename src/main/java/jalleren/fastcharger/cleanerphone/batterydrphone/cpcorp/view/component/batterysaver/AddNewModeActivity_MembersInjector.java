/*
 * Fills AddNewModeActivity's mDatabaseManager field. It holds a Provider and, on each
 * injectMembers call, assigns provider.get() to the instance.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;

public final class AddNewModeActivity_MembersInjector implements MembersInjector<AddNewModeActivity> {
  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  public AddNewModeActivity_MembersInjector(Provider<DatabaseManager> mDatabaseManagerProvider) {
    // This only runs when JVM assertions are enabled.
    assert mDatabaseManagerProvider != null;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
  }

  public static MembersInjector<AddNewModeActivity> create(
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    return new AddNewModeActivity_MembersInjector(mDatabaseManagerProvider);
  }

  @Override
  public void injectMembers(AddNewModeActivity instance) {
    // Fails fast with a clear message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDatabaseManager = mDatabaseManagerProvider.get();
  }

  /**
   * Does the same assignment for an explicit provider, without the null check.
   */
  public static void injectMDatabaseManager(
      AddNewModeActivity instance, Provider<DatabaseManager> mDatabaseManagerProvider) {
    instance.mDatabaseManager = mDatabaseManagerProvider.get();
  }
}
