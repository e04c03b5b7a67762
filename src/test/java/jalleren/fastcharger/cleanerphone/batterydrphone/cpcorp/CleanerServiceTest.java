/*
 * Drives CleanerService as a bound client would. The test installs four packages, fills their
 * external cache folders with sized files, then runs a scan, a clean and a second scan while
 * Recorder captures every callback. AppDriver.waitFor pumps the main looper until the awaited
 * event is recorded. cacheDir and write are shared helpers for placing those files.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.CleanerService;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;

/** Scan and clean rules of CleanerService, through its binder and a recording listener. */
@RunWith(RobolectricTestRunner.class)
public class CleanerServiceTest {

    /**
     * Two packages get cache files, one gets only an empty cache folder and one gets no folder at
     * all.
     */
    private static final String ALPHA = "com.example.junk.svc.alpha";
    private static final String BETA = "com.example.junk.svc.beta";
    private static final String EMPTY = "com.example.junk.svc.empty";
    private static final String NONE = "com.example.junk.svc.none";

    @Test
    public void scanReportsAppsWithCacheAndCleanEmptiesTheirFolders() throws IOException {
        RunningApps.install(ALPHA, "Alpha");
        RunningApps.install(BETA, "Beta");
        RunningApps.install(EMPTY, "Empty");
        RunningApps.install(NONE, "None");
        // Alpha totals 1000 + 2000 = 3000 bytes, counting the file in a subfolder; with Beta's
        // 5000 the scan total is 8000.
        write(new File(cacheDir(ALPHA), "a.tmp"), 1000);
        write(new File(cacheDir(ALPHA), "img/b.tmp"), 2000);
        write(new File(cacheDir(BETA), "c.tmp"), 5000);
        cacheDir(EMPTY).mkdirs();

        // The service is created through Robolectric and reached through the binder that its
        // onBind returns.
        CleanerService service = ((CleanerService.CleanerServiceBinder) Robolectric
                .buildService(CleanerService.class).create().get().onBind(new Intent())).getService();
        Recorder recorder = new Recorder();
        service.setOnActionListener(recorder);

        service.scanCache();
        AppDriver.waitFor("the scan", 10_000, () -> recorder.events.contains("scanned"));
        Map<String, String> found = new TreeMap<>();
        for (AppsListItem item : recorder.apps) {
            found.put(item.packageName, item.applicationName + " " + item.cacheSize);
        }
        // The TreeMap sorts by package, so the string is stable. The empty folder and the missing
        // one are not reported.
        assertEquals("{" + ALPHA + "=Alpha 3000, " + BETA + "=Beta 5000}", found.toString());
        assertEquals(8000, service.getCacheSize());
        // Progress must reach its maximum, and that maximum must be at least 4.
        assertTrue(recorder.max >= 4 && recorder.current == recorder.max);
        assertFalse(service.isScanning());

        // A cache that appears after the scan is not cleaned: clean works on the scan's list.
        File late = write(new File(cacheDir(EMPTY), "d.tmp"), 700);
        service.cleanCache();
        AppDriver.waitFor("the clean", 10_000, () -> recorder.events.contains("cleaned true"));
        // The folders stay but are emptied, subfolder included.
        assertArrayEquals(new String[0], cacheDir(ALPHA).list());
        assertArrayEquals(new String[0], cacheDir(BETA).list());
        assertTrue(late.exists());
        assertFalse(service.isCleaning());
        // These events must occur exactly, in this order; progress updates are not added to the
        // list.
        assertEquals(List.of("scanStarted", "scanned", "cleanStarted", "cleaned true"),
                recorder.events);

        // A new scan replaces the last one's list and total.
        service.scanCache();
        // The four earlier events plus this scan's started and completed events make six.
        AppDriver.waitFor("the rescan", 10_000, () -> recorder.events.size() == 6);
        assertEquals(1, recorder.apps.size());
        assertEquals(EMPTY, recorder.apps.get(0).packageName);
        // Only EMPTY's 700-byte file remains, so the list and the total are replaced, not added
        // to.
        assertEquals(700, service.getCacheSize());
    }

    @Test
    public void canCleanExternalCacheFollowsWriteStoragePermission() {
        Application app = RuntimeEnvironment.getApplication();
        // The answer follows the permission each time it is asked, not a value saved at the first
        // call.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(CleanerService.canCleanExternalCache(app));
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertFalse(CleanerService.canCleanExternalCache(app));
    }

    /** The external cache folder that the service scans for {@code packageName}. */
    static File cacheDir(String packageName) {
        return new File(Environment.getExternalStorageDirectory(),
                "Android/data/" + packageName + "/cache");
    }

    /**
     * Writes a zero-filled file of the given size, creating any missing parent folders, and
     * returns the file.
     */
    static File write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    /**
     * Progress calls overwrite current and max, so only the last values stay; each completed scan
     * replaces apps.
     */
    private static final class Recorder implements CleanerService.OnActionListener {
        final List<String> events = new ArrayList<>();
        List<AppsListItem> apps;
        int current;
        int max;

        @Override
        public void onScanStarted(Context context) {
            events.add("scanStarted");
        }

        @Override
        public void onScanProgressUpdated(Context context, int current, int max) {
            this.current = current;
            this.max = max;
        }

        @Override
        public void onScanCompleted(Context context, List<AppsListItem> apps) {
            this.apps = apps;
            events.add("scanned");
        }

        @Override
        public void onCleanStarted(Context context) {
            events.add("cleanStarted");
        }

        @Override
        public void onCleanCompleted(Context context, boolean succeeded) {
            events.add("cleaned " + succeeded);
        }
    }
}
