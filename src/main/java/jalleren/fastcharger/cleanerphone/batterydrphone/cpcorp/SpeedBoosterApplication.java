/*
 * Sets up process-wide state at startup. onCreate stores this instance in a static field and
 * builds the Dagger component around an ApplicationModule for this application. It then registers
 * that component as the default data-binding component, initializes DBFlow with the app's database
 * holder and plants a debug log tree.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp;

import android.app.Application;
import android.databinding.DataBindingUtil;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.SpeedBoosterDatabaseHolder;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di.ApplicationComponent;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di.ApplicationModule;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di.DaggerApplicationComponent;

import timber.log.Timber;

/**
 * Builds the application component, makes it the data-binding component, opens the database and
 * plants the log tree.
 */
public class SpeedBoosterApplication extends Application {

    /**
     * Null until onCreate runs, so getInstance is only useful after the application has been
     * created.
     */
    private static SpeedBoosterApplication sInstance;

    private ApplicationComponent mAppComponent;

    public static SpeedBoosterApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mAppComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // This must follow the build, and it must run before any layout is bound: the inflate and
        // bind overloads that take no component read DataBindingUtil.getDefaultComponent().
        DataBindingUtil.setDefaultComponent(mAppComponent);
        FlowManager.init(new FlowConfig.Builder(this)
                .addDatabaseHolder(SpeedBoosterDatabaseHolder.class)
                .build());
        // Plants only when no tree exists yet, so messages are not logged twice by two trees.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    public ApplicationComponent getAppComponent() {
        return mAppComponent;
    }
}
