/*
 * Copies a DataReference from a Provider into DeviceInformationActivity's package-private @Inject
 * field, either through injectMembers on an instance built with create or through the static
 * injectMDataReference.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;

public final class DeviceInformationActivity_MembersInjector
    implements MembersInjector<DeviceInformationActivity> {
  private final Provider<DataReference> mDataReferenceProvider;

  public DeviceInformationActivity_MembersInjector(Provider<DataReference> mDataReferenceProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException when injectMembers calls get.
    assert mDataReferenceProvider != null;
    this.mDataReferenceProvider = mDataReferenceProvider;
  }

  public static MembersInjector<DeviceInformationActivity> create(
      Provider<DataReference> mDataReferenceProvider) {
    return new DeviceInformationActivity_MembersInjector(mDataReferenceProvider);
  }

  @Override
  public void injectMembers(DeviceInformationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so whether activities share one DataReference depends on the
    // provider behind it.
    instance.mDataReference = mDataReferenceProvider.get();
  }

  public static void injectMDataReference(
      DeviceInformationActivity instance, Provider<DataReference> mDataReferenceProvider) {
    // Unlike injectMembers, this performs no null check on the instance.
    instance.mDataReference = mDataReferenceProvider.get();
  }
}
