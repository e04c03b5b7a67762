package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.BatterySaver;

/** The rules of the app's DatabaseManager (database/DatabaseManagerImpl) on its real database. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    private final DatabaseManager mDatabase =
            SpeedBoosterApplication.getInstance().getAppComponent().databaseManager();

    private final BatterySaver mDay = new BatterySaver(true, 80, 60000, false, true, false, true, true, "Day");
    private final BatterySaver mNight = new BatterySaver(false, 10, 15000, true, false, true, false, false, "Mom's \"Night\"");
    private final BatterySaver mTrip = new BatterySaver(true, 30, 30000, false, false, true, true, false, "Trip");

    @Test
    public void savedRowsReadBackIntactUntilRemoved() {
        List<BatterySaver> pair = List.of(mDay, mNight);
        assertSame(pair, mDatabase.saveApps(pair).blockingFirst());
        mDatabase.saveApp(mTrip); // not subscribed: writes nothing
        assertSame(mTrip, mDatabase.saveApp(mTrip).blockingFirst());

        assertEquals(describe(mDay, mNight, mTrip), describe(stored()));
        assertEquals(3, stored().stream().map(mode -> mode.id).distinct().count());

        assertTrue(mDatabase.removeAllData().blockingFirst());
        assertEquals(List.of(), stored());
    }

    @Test
    public void updateSelectsOnlyTheRowBeforePositionAndEmitsTheRowAtPosition() {
        mDatabase.saveApps(List.of(mDay, mNight, mTrip)).blockingFirst();

        BatterySaver first = mDatabase.updateApp(0).blockingFirst();
        assertEquals(describe(mDay), describe(List.of(first))); // read before the rewrite: still selected
        assertEquals(List.of(false, false, false), selected());

        assertEquals("Trip", mDatabase.updateApp(2).blockingFirst().title);
        assertEquals(List.of(false, true, false), selected());
        mDay.select = false;
        mNight.select = true;
        assertEquals(describe(mDay, mNight, mTrip), describe(stored())); // other columns kept

        Throwable error = mDatabase.updateApp(3).ignoreElements().blockingGet();
        assertTrue(String.valueOf(error), error instanceof IndexOutOfBoundsException);
        assertEquals(List.of(false, false, true), selected()); // rewritten before the error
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
        return modes.stream().map(m -> m.title + " wifi=" + m.wifi + " bluetooth=" + m.bluetooth
                + " mobileData=" + m.mobileData + " autoSync=" + m.autoSync + " sound=" + m.sound
                + " brightness=" + m.brightness + " timeout=" + m.screenTimeOut + " select=" + m.select)
                .toList().toString();
    }
}
