/*
 * Supplies a DatabaseManager by asking the wrapped ApplicationModule for one on each get. Nothing
 * is cached here, so any sharing comes from the module itself. A null result from the module
 * throws NullPointerException with the message shown. create is a static shortcut to the
 * constructor.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;

public final class ApplicationModule_ProvideDatabaseManagerFactory implements Factory<DatabaseManager> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideDatabaseManagerFactory(ApplicationModule module) {
        // The assert runs only when assertions are enabled; otherwise a null module fails later,
        // inside get.
        assert module != null;
        this.module = module;
    }

    @Override
    public DatabaseManager get() {
        return Preconditions.checkNotNull(
                module.provideDatabaseManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DatabaseManager> create(ApplicationModule module) {
        return new ApplicationModule_ProvideDatabaseManagerFactory(module);
    }
}
