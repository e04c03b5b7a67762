/*
 * Injects FastChargerActivity's DataReference field from a Provider, through injectMembers on an
 * instance made by create or through the static injectMDataReference, which skips the null check
 * on the activity.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;

public final class FastChargerActivity_MembersInjector
    implements MembersInjector<FastChargerActivity> {
  private final Provider<DataReference> mDataReferenceProvider;

  public FastChargerActivity_MembersInjector(Provider<DataReference> mDataReferenceProvider) {
    assert mDataReferenceProvider != null;
    this.mDataReferenceProvider = mDataReferenceProvider;
  }

  public static MembersInjector<FastChargerActivity> create(
      Provider<DataReference> mDataReferenceProvider) {
    return new FastChargerActivity_MembersInjector(mDataReferenceProvider);
  }

  @Override
  public void injectMembers(FastChargerActivity instance) {
    // Rejects a null activity with an explicit NullPointerException before the provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get per call; whether instances are shared depends on the provider.
    instance.mDataReference = mDataReferenceProvider.get();
  }

  public static void injectMDataReference(
      FastChargerActivity instance, Provider<DataReference> mDataReferenceProvider) {
    instance.mDataReference = mDataReferenceProvider.get();
  }
}
