/*
 * Tests the app's own database manager against its real DBFlow database. The tests save rows and
 * read them back, select one row by position, and insert a row built from DBFlow's content values.
 * stored reads through the manager, and describe compares every column but the id, so the checks
 * hold whatever ids are assigned.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.BatterySaver;

/** The rules of the app's DatabaseManager (database/DatabaseManagerImpl) on its real database. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    /**
     * Taken from the app's component, so it is the same manager the app uses.
     */
    private final DatabaseManager mDatabase =
            SpeedBoosterApplication.getInstance().getAppComponent().databaseManager();

    private final BatterySaver mDay = new BatterySaver(true, 80, 60000, false, true, false, true, true, "Day");
    /**
     * A title with an apostrophe and double quotes checks that quoting survives storage.
     */
    private final BatterySaver mNight = new BatterySaver(false, 10, 15000, true, false, true, false, false, "Mom's \"Night\"");
    private final BatterySaver mTrip = new BatterySaver(true, 30, 30000, false, false, true, true, false, "Trip");

    @Test
    public void savedRowsReadBackIntactUntilRemoved() {
        List<BatterySaver> pair = List.of(mDay, mNight);
        // saveApps emits the very list it was given.
        assertSame(pair, mDatabase.saveApps(pair).blockingFirst());
        mDatabase.saveApp(mTrip); // not subscribed: writes nothing
        assertSame(mTrip, mDatabase.saveApp(mTrip).blockingFirst());

        assertEquals(describe(mDay, mNight, mTrip), describe(stored()));
        // Each saved row gets its own id: three rows, three distinct ids.
        assertEquals(3, stored().stream().map(mode -> mode.id).distinct().count());

        assertTrue(mDatabase.removeAllData().blockingFirst());
        assertEquals(List.of(), stored());
    }

    @Test
    public void updateSelectsOnlyTheRowAtPositionAndEmitsIt() {
        mDatabase.saveApps(List.of(mDay, mNight, mTrip)).blockingFirst();

        BatterySaver first = mDatabase.updateApp(0).blockingFirst();
        assertEquals(describe(mDay), describe(List.of(first))); // read before the rewrite
        assertEquals(List.of(true, false, false), selected());

        // Positions follow getApps order, so 2 is the third saved mode.
        assertEquals("Trip", mDatabase.updateApp(2).blockingFirst().title);
        assertEquals(List.of(false, false, true), selected());
        // Only select should have changed, so the expected objects are adjusted to match.
        mDay.select = false;
        mTrip.select = true;
        assertEquals(describe(mDay, mNight, mTrip), describe(stored())); // other columns kept

        // ignoreElements().blockingGet() returns the error instead of throwing it, so its type can
        // be checked.
        Throwable error = mDatabase.updateApp(-1).ignoreElements().blockingGet(); // none picked
        assertTrue(String.valueOf(error), error instanceof IndexOutOfBoundsException);
        assertEquals(List.of(false, false, false), selected()); // rewritten before the error
    }

    @Test
    public void contentValuesOfAModeInsertAsARow() {
        stored(); // creates the table
        ContentValues values = new ContentValues();
        // DBFlow's adapter turns the model into column values; inserting them raw checks that they
        // match the table's columns.
        FlowManager.getModelAdapter(BatterySaver.class).bindToInsertValues(values, mTrip);
        Context app = RuntimeEnvironment.getApplication();
        // DBFlow's database file is its name plus .db, in the app's database folder.
        String name = FlowManager.getDatabaseForTable(BatterySaver.class).getDatabaseName() + ".db";
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(name).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE)) {
            db.insertOrThrow("BatterySaver", null, values);
        }
        assertEquals(describe(mTrip), describe(stored()));
    }

    private List<BatterySaver> stored() {
        return mDatabase.getApps().blockingFirst();
    }

    private List<Boolean> selected() {
        return stored().stream().map(mode -> mode.select).toList();
    }

    private static String describe(BatterySaver... modes) {
        return describe(List.of(modes));
    }

    /** Every column but the id. */
    private static String describe(List<BatterySaver> modes) {
        // Joins each mode's fields into one string, so a whole list compares in one assertion with
        // a readable difference.
        return modes.stream().map(m -> m.title + " wifi=" + m.wifi + " bluetooth=" + m.bluetooth
                + " mobileData=" + m.mobileData + " autoSync=" + m.autoSync + " sound=" + m.sound
                + " brightness=" + m.brightness + " timeout=" + m.screenTimeOut + " select=" + m.select)
                .toList().toString();
    }
}
