package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database;

import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The holder DBFlow's annotation processor would write: registers SpeedBoosterDatabase's
 * definition. FlowManager.init creates it from the class given to FlowConfig.Builder.
 */
public final class SpeedBoosterDatabaseHolder extends DatabaseHolder {
  public SpeedBoosterDatabaseHolder() {
    putDatabase(new SpeedBoosterDatabase_Database(this));
  }
}
