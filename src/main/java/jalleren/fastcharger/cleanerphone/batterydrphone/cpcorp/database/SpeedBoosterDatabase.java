/*
 * Registers the DBFlow database with its name and schema version, both supplied through constants
 * that the annotation reads.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = SpeedBoosterDatabase.DATABASE_NAME, version = SpeedBoosterDatabase.VERSION)
public class SpeedBoosterDatabase {

    public static final String DATABASE_NAME = "speedbooster";

    public static final int VERSION = 1;


}
