/*
 * Sets three fields of a MainActivity from three Providers. injectMembers fills all three in a
 * fixed order, calling get once on each provider. The static inject methods set one field from any
 * provider given. Fields are written directly, so they must be reachable from this package.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.MemoryUtil;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MemoryUtil> mMemoryUtilProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<DataReference> mDataReferenceProvider;

  public MainActivity_MembersInjector(
      Provider<MemoryUtil> mMemoryUtilProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<DataReference> mDataReferenceProvider) {
    // These checks run only when Java assertions are on; otherwise a null provider is stored and
    // fails only at the first injection.
    assert mMemoryUtilProvider != null;
    this.mMemoryUtilProvider = mMemoryUtilProvider;
    assert mDatabaseManagerProvider != null;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    assert mDataReferenceProvider != null;
    this.mDataReferenceProvider = mDataReferenceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MemoryUtil> mMemoryUtilProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<DataReference> mDataReferenceProvider) {
    return new MainActivity_MembersInjector(
        mMemoryUtilProvider, mDatabaseManagerProvider, mDataReferenceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails here before any provider is called, so no get call takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMemoryUtil = mMemoryUtilProvider.get();
    instance.mDatabaseManager = mDatabaseManagerProvider.get();
    instance.mDataReference = mDataReferenceProvider.get();
  }

  /**
   * Sets just this field, with no null check on the instance, so a null activity throws when the
   * field is written.
   */
  public static void injectMMemoryUtil(
      MainActivity instance, Provider<MemoryUtil> mMemoryUtilProvider) {
    instance.mMemoryUtil = mMemoryUtilProvider.get();
  }

  public static void injectMDatabaseManager(
      MainActivity instance, Provider<DatabaseManager> mDatabaseManagerProvider) {
    instance.mDatabaseManager = mDatabaseManagerProvider.get();
  }

  public static void injectMDataReference(
      MainActivity instance, Provider<DataReference> mDataReferenceProvider) {
    instance.mDataReference = mDataReferenceProvider.get();
  }
}
