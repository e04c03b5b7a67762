package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.BatterySaver_Table;

/**
 * The definition DBFlow's annotation processor would write for {@link SpeedBoosterDatabase}: its
 * name, version and its one table, BatterySaver.
 */
public final class SpeedBoosterDatabase_Database extends DatabaseDefinition {
  public SpeedBoosterDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new BatterySaver_Table(holder, this));
  }

  @Override
  public final String getDatabaseName() {
    return SpeedBoosterDatabase.DATABASE_NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    return SpeedBoosterDatabase.VERSION;
  }
}
