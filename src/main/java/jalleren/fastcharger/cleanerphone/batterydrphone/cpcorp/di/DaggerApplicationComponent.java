/*
 * Dagger component that wires ApplicationModule into the ApplicationComponent accessors. Builder
 * requires a module, build creates the component, and initialize wraps each provider in
 * DoubleCheck. As a result, the first get runs the module method and later gets return the stored
 * instance. MemoryUtil and DataReference both receive provideContextProvider, so they share one
 * Context. Providers must be created in dependency order because later factories capture earlier
 * fields.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference_Factory;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.MemoryUtil;

/**
 * Singleton bindings of ApplicationModule, each cached by DoubleCheck so the whole app shares one
 * instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<MemoryUtil> provideMemoryUtilProvider;

  private Provider<DatabaseManager> provideDatabaseManagerProvider;

  private Provider<DataReference> dataReferenceProvider;

  private DaggerApplicationComponent(Builder builder) {
    // Reachable only through Builder.build, which has already rejected a missing module.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These anonymous factories call the module methods directly. A null return is rejected by
    // checkNotNull with a NullPointerException.
    this.provideApplicationProvider =
        DoubleCheck.provider(
            new Factory<Application>() {
              @Override
              public Application get() {
                return Preconditions.checkNotNull(
                    builder.applicationModule.provideApplication(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    this.provideContextProvider =
        DoubleCheck.provider(
            new Factory<Context>() {
              @Override
              public Context get() {
                return Preconditions.checkNotNull(
                    builder.applicationModule.provideContext(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    // This must follow provideContextProvider, because the factory captures that field's current
    // value, which would still be null if the order were swapped.
    this.provideMemoryUtilProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMemoryUtilFactory.create(
                builder.applicationModule, provideContextProvider));

    this.provideDatabaseManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDatabaseManagerFactory.create(builder.applicationModule));

    // DataReference has no module method; its own generated factory builds it from the context
    // provider.
    this.dataReferenceProvider =
        DoubleCheck.provider(DataReference_Factory.create(provideContextProvider));
  }

  @Override
  public MemoryUtil memoryUtil() {
    // The first call creates the MemoryUtil, and every later call returns that same instance.
    return provideMemoryUtilProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public DatabaseManager databaseManager() {
    return provideDatabaseManagerProvider.get();
  }

  @Override
  public DataReference dataReference() {
    return dataReferenceProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Checked here so that forgetting the setter fails at build time with the module's class
      // name in the message.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected at once, so the check in build only catches a setter that was never
      // called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
