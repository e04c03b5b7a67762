/*
 * Dagger module that supplies app-wide objects: the Application itself, the same object as a
 * Context under the ApplicationScope qualifier, a DatabaseManagerImpl, and a MemoryUtil built from
 * that qualified Context. Each provider is marked Singleton, so the component keeps one result per
 * method.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManagerImpl;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.MemoryUtil;

@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    @ApplicationScope
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    DatabaseManager provideDatabaseManager() {
        return new DatabaseManagerImpl();
    }

    @Provides
    @Singleton
    MemoryUtil provideMemoryUtil(@ApplicationScope Context context) {
        return new MemoryUtil(context);
    }
}
