/*
 * Dagger-style component that fills a MainActivity with three objects, each taken from an
 * ApplicationComponent. The Builder has to be given that component before build, or build throws
 * IllegalStateException. initialize wraps each ApplicationComponent accessor in a Factory and
 * hands all three to MainActivity_MembersInjector, and inject passes the activity on to that
 * injector.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di.ApplicationComponent;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.MemoryUtil;

public final class DaggerMainComponent implements MainComponent {
  private Provider<MemoryUtil> memoryUtilProvider;

  private Provider<DatabaseManager> databaseManagerProvider;

  private Provider<DataReference> dataReferenceProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each Factory holds the ApplicationComponent that the builder had at initialize time and
    // calls its accessor on every get, so values are not cached here. A null result throws a
    // NullPointerException carrying the message given.
    this.memoryUtilProvider =
        new Factory<MemoryUtil>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public MemoryUtil get() {
            return Preconditions.checkNotNull(
                applicationComponent.memoryUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.databaseManagerProvider =
        new Factory<DatabaseManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DatabaseManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.databaseManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dataReferenceProvider =
        new Factory<DataReference>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataReference get() {
            return Preconditions.checkNotNull(
                applicationComponent.dataReference(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The providers are passed in the order MemoryUtil, DatabaseManager, DataReference, which must
    // match the parameter order of create.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            memoryUtilProvider, databaseManagerProvider, dataReferenceProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MainComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once with a NullPointerException, so the null check in build only catches
      // a builder that was never given a component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
