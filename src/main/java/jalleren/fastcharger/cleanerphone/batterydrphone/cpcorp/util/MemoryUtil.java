/*
 * Converts ActivityManager's byte counts to MB by dividing by 1024 * 1024; for example, 2147483648
 * bytes gives 2048.0.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * RAM figures of the device in MB, read from ActivityManager's memory info on each call.
 */
public class MemoryUtil {

    private static final float BYTES_PER_MB = 1024f * 1024f;

    private final ActivityManager mActivityManager;

    public MemoryUtil(Context context) {
        mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public float availableMemory() {
        return memoryInfo().availMem / BYTES_PER_MB;
    }

    public float totalMemory() {
        return memoryInfo().totalMem / BYTES_PER_MB;
    }

    private ActivityManager.MemoryInfo memoryInfo() {
        // A fresh MemoryInfo is filled on every call, so each figure reflects the moment of the
        // call.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(info);
        return info;
    }
}
