/*
 * Fills a NotificationToolbarActivity's DataReference and view-model fields from two providers
 * held since construction. injectMembers calls each provider's get once in a fixed order, while
 * the static inject methods set a single field from a provider the caller passes in. create builds
 * the injector the same way as the constructor.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;

public final class NotificationToolbarActivity_MembersInjector implements MembersInjector<NotificationToolbarActivity> {
  private final Provider<DataReference> mDataReferenceProvider;

  private final Provider<CleanerViewModel> mViewModelProvider;

  public NotificationToolbarActivity_MembersInjector(
      Provider<DataReference> mDataReferenceProvider,
      Provider<CleanerViewModel> mViewModelProvider) {
    // The asserts only check when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException on its first get.
    assert mDataReferenceProvider != null;
    this.mDataReferenceProvider = mDataReferenceProvider;
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<NotificationToolbarActivity> create(
      Provider<DataReference> mDataReferenceProvider,
      Provider<CleanerViewModel> mViewModelProvider) {
    return new NotificationToolbarActivity_MembersInjector(
        mDataReferenceProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(NotificationToolbarActivity instance) {
    // A null instance is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataReference = mDataReferenceProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  /**
   * These static helpers do no null check, so a null instance throws on the field write.
   */
  public static void injectMDataReference(
      NotificationToolbarActivity instance, Provider<DataReference> mDataReferenceProvider) {
    instance.mDataReference = mDataReferenceProvider.get();
  }

  public static void injectMViewModel(
      NotificationToolbarActivity instance, Provider<CleanerViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
