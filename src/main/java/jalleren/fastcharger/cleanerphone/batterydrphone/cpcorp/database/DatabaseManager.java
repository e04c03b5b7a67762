/*
 * Declares the reactive storage contract for BatterySaver entries: bulk and single insert, read
 * all, delete all, and select one entry by list position.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database;

import io.reactivex.Observable;

import java.util.List;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.BatterySaver;

public interface DatabaseManager {

    Observable<List<BatterySaver>> saveApps(List<BatterySaver> apps);
    Observable<BatterySaver> saveApp(BatterySaver app);
    Observable<List<BatterySaver>> getApps();
    Observable<Boolean> removeAllData();
    Observable<BatterySaver> updateApp(int position);
}
