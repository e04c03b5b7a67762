/*
 * Gives a SettingActivity its DataReference. injectMembers rejects a null activity and then writes
 * the stored Provider's get() result into mDataReference. The static injectMDataReference does the
 * same write without the null check, using a Provider passed in per call.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<DataReference> mDataReferenceProvider;

  public SettingActivity_MembersInjector(Provider<DataReference> mDataReferenceProvider) {
    // The assert only runs with assertions enabled. Without them, a null provider is kept and
    // fails at the first get().
    assert mDataReferenceProvider != null;
    this.mDataReferenceProvider = mDataReferenceProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<DataReference> mDataReferenceProvider) {
    return new SettingActivity_MembersInjector(mDataReferenceProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is asked again on every call, so whether activities share one DataReference
    // depends on that Provider.
    instance.mDataReference = mDataReferenceProvider.get();
  }

  public static void injectMDataReference(
      SettingActivity instance, Provider<DataReference> mDataReferenceProvider) {
    instance.mDataReference = mDataReferenceProvider.get();
  }
}
