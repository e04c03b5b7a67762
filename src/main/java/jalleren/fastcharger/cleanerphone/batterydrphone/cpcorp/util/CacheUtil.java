/*
 * Wraps ActivityManager.killBackgroundProcesses so callers can stop another package's background
 * processes with only a Context.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util;

import android.app.ActivityManager;
import android.content.Context;

public class CacheUtil {

    /**
     * Stops the package's background processes; needs the KILL_BACKGROUND_PROCESSES permission.
     */
    public static void killBackgroundProcesses(String packageName, Context context) {
        // The service is looked up again on each call; nothing is cached.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        am.killBackgroundProcesses(packageName);
    }
}
