package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Test input: launcher apps installed in Robolectric's PackageManager, each with a process on
 * this host that android-processes lists (argv[0] is the package name and /data/data/<package>
 * exists; see ../shared/BUILD-NOTES.md). Needs root for /data/data. Close it to stop them.
 */
final class RunningApps implements AutoCloseable {

    private final List<Process> mProcesses = new ArrayList<>();
    private final List<File> mDataDirs = new ArrayList<>();

    /** Installs and runs each package; {@code packagesAndLabels} alternates package and label. */
    static RunningApps start(String... packagesAndLabels) throws IOException {
        RunningApps apps = new RunningApps();
        for (int i = 0; i < packagesAndLabels.length; i += 2) {
            apps.install(packagesAndLabels[i], packagesAndLabels[i + 1]);
            apps.run(packagesAndLabels[i]);
        }
        return apps;
    }

    /** Installs a launcher app in Robolectric's PackageManager, with no process. */
    static void install(String packageName, String label) {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        packageManager.installPackage(info);

        ResolveInfo launcher = new ResolveInfo();
        launcher.nonLocalizedLabel = label;
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".MainActivity";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        packageManager.addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    private void run(String packageName) throws IOException {
        File dataDir = new File("/data/data/" + packageName);
        if (dataDir.mkdirs()) {
            mDataDirs.add(dataDir);
        }
        // cat waits on its standard input, which stays open until close().
        mProcesses.add(new ProcessBuilder("bash", "-c", "exec -a " + packageName + " cat")
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start());
    }

    /** Whether a process of this fixture is still alive. */
    boolean anyAlive() {
        return mProcesses.stream().anyMatch(Process::isAlive);
    }

    @Override
    public void close() {
        for (Process process : mProcesses) {
            process.destroy();
        }
        for (File dir : mDataDirs) {
            dir.delete();
        }
    }
}
