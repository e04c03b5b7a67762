/*
 * Implements the BatterySaver storage operations with DBFlow's SQLite query builders, each wrapped
 * in Observable.create. The query runs only when a caller subscribes, and it runs again on every
 * new subscription. Each observable emits one value and then completes, and an exception thrown
 * inside the lambda reaches the subscriber as onError. Inserts write every column except id. Reads
 * return the whole table, and updateApp resolves its position against its own fresh read.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Insert;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.Observable;

import java.util.List;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.BatterySaver;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.BatterySaver_Table;

public class DatabaseManagerImpl implements DatabaseManager {


    @Override
    public Observable<Boolean> removeAllData() {

        return Observable.create(subscriber -> {
            // Deletes every row of the BatterySaver table; the emitted true only signals
            // completion and carries no result from the delete.
            Delete.table(BatterySaver.class);
            subscriber.onNext(true);
            subscriber.onComplete();
        });
    }

    @Override
    public Observable<BatterySaver> saveApp(BatterySaver app) {
        return Observable.create(subscriber -> {

                // The id column is left out, so the database assigns it; the argument is emitted
                // as passed, and no new id is written back into it.
                Insert<BatterySaver> insertQuery = SQLite.insert(BatterySaver.class).columnValues(
                        BatterySaver_Table.wifi.eq(app.wifi),
                        BatterySaver_Table.brightness.eq(app.brightness),
                        BatterySaver_Table.screenTimeOut.eq(app.screenTimeOut),
                        BatterySaver_Table.bluetooth.eq(app.bluetooth),
                        BatterySaver_Table.mobileData.eq(app.mobileData),
                        BatterySaver_Table.autoSync.eq(app.autoSync),
                        BatterySaver_Table.title.eq(app.title),
                        BatterySaver_Table.select.eq(app.select),
                        BatterySaver_Table.sound.eq(app.sound)
                );
                insertQuery.execute();
                subscriber.onNext(app);
            subscriber.onComplete();
        });

    }

    @Override
    public Observable<List<BatterySaver>> saveApps(List<BatterySaver> apps) {

        return Observable.create(subscriber -> {
            // Each row is inserted as its own statement, with no transaction here. If one insert
            // throws, the earlier rows stay stored and the list is never emitted. An empty list
            // emits itself without inserting anything, and duplicate entries become separate rows.
            for (int i = 0; i < apps.size(); i++) {
                BatterySaver app = apps.get(i);

                Insert<BatterySaver> insertQuery = SQLite.insert(BatterySaver.class).columnValues(
                        BatterySaver_Table.wifi.eq(app.wifi),
                        BatterySaver_Table.brightness.eq(app.brightness),
                        BatterySaver_Table.screenTimeOut.eq(app.screenTimeOut),
                        BatterySaver_Table.bluetooth.eq(app.bluetooth),
                        BatterySaver_Table.mobileData.eq(app.mobileData),
                        BatterySaver_Table.autoSync.eq(app.autoSync),
                        BatterySaver_Table.title.eq(app.title),
                        BatterySaver_Table.select.eq(app.select),
                        BatterySaver_Table.sound.eq(app.sound)
                );
                insertQuery.execute();


            }
            subscriber.onNext(apps);
            subscriber.onComplete();
        });
    }


    @Override
    public Observable<List<BatterySaver>> getApps() {
        return Observable.create(subscriber -> {

            // Reads the whole table with no filter or ordering clause.
            List<BatterySaver> modes= SQLite.select().from(BatterySaver.class).queryList();

            subscriber.onNext(modes);
            subscriber.onComplete();
        });
    }

    @Override
    public Observable<BatterySaver> updateApp(int position) {
        return Observable.create(subscriber -> {
            // This read, not any list the caller holds, is what position indexes. Example: with
            // three rows and position 1, rows 0 and 2 get select false and row 1 gets select true.
            List<BatterySaver> modes = SQLite.select().from(BatterySaver.class).queryList();

            // Rewrites every row, marking only the entry at the given position as selected
            for (int i=0; i < modes.size();i++){
                // The element emitted at the end comes from this pre-update list, so its select
                // field keeps the value it had before the loop.
                BatterySaver element = modes.get(i);
                // Each row is rewritten with its own read values, so only select changes, and the
                // id condition ties each update to its original row.
                SQLite.update(BatterySaver.class).orReplace()
                        .set(BatterySaver_Table.wifi.eq(element.wifi),
                                BatterySaver_Table.brightness.eq(element.brightness),
                                BatterySaver_Table.screenTimeOut.eq(element.screenTimeOut),
                                BatterySaver_Table.bluetooth.eq(element.bluetooth),
                                BatterySaver_Table.mobileData.eq(element.mobileData),
                                BatterySaver_Table.autoSync.eq(element.autoSync),
                                BatterySaver_Table.title.eq(element.title),
                                BatterySaver_Table.select.eq(i==position),
                                BatterySaver_Table.sound.eq(element.sound)
                        ).where(BatterySaver_Table.id.eq(element.id))
                        .execute();
            }
            // position indexes the query order. Outside 0..size-1 (-1: no mode picked) no row is
            // selected; this throws after every row was rewritten, and the subscriber gets onError.
            subscriber.onNext(modes.get(position));
            subscriber.onComplete();
        });
    }
}
