/*
 * Singleton Dagger component, built from ApplicationModule, that hands app-wide objects to
 * callers. It also serves as the data binding component, so binding code can draw on the same
 * graph.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di;

import android.app.Application;
import android.content.Context;
import android.databinding.DataBindingComponent;

import dagger.Component;

import javax.inject.Singleton;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.MemoryUtil;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent extends DataBindingComponent {

    MemoryUtil memoryUtil();

    /**
     * Only a Context bound with this same qualifier can satisfy this method; an unqualified
     * Context binding does not match.
     */
    @ApplicationScope
    Context context();

    Application application();

    DatabaseManager databaseManager();

    DataReference dataReference();

}
