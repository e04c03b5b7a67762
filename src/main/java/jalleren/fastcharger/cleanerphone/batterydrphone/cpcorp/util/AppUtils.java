package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.SpeedBoosterApplication;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppProcessInfo;

public class AppUtils {

    /**
     * Lists launcher activities sorted by label with the default locale's collation. There is one
     * entry per activity, so a package with two launcher icons appears twice.
     */
    public static List<AppProcessInfo> getAllApp() {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        final PackageManager pm = SpeedBoosterApplication.getInstance().getPackageManager();
        List<ResolveInfo> applist = pm.queryIntentActivities(intent, 0);
        Collections.sort(applist, (o1, o2) -> Collator.getInstance().compare(o1.loadLabel(pm).toString(), o2.loadLabel(pm).toString()));
        List<AppProcessInfo> apps = new ArrayList<>();
        for (ResolveInfo resolve : applist) {
            AppProcessInfo app = new AppProcessInfo(resolve, pm);
            apps.add(app);
        }
        return apps;
    }
    /**
     * Falls back to the raw process name when its package cannot be found.
     */
    public static String getName(Context context, AndroidAppProcess process) {
        String name;
        try {
            final PackageManager pm = context.getPackageManager();
            PackageInfo info = process.getPackageInfo(context, 0);
            name = AppNames.getLabel(pm, info);
        } catch (PackageManager.NameNotFoundException e) {
            name = process.name;
        }
        return name;
    }

    /**
     * The result is truncated to an integer: 37 gives (int) 66.6 + 32 = 98 °F.
     */
    public static String convertToF(int c){
        int result = (int) (c*1.8) + 32;
        return result + " °F";
    }

    /**
     * Share of CPU time spent busy (not idle or waiting for I/O) over a 360 ms sample of
     * /proc/stat, from 0 to 1. Blocks the calling thread for the sample; 0 if /proc/stat cannot be
     * read.
     */
    public static float readUsage() {
        try {
            long[] first = readCpuTimes();
            Thread.sleep(360);
            long[] second = readCpuTimes();
            long total = second[0] - first[0];
            long idle = second[1] - first[1];
            return total > 0 ? (float) (total - idle) / total : 0;
        } catch (IOException | InterruptedException | RuntimeException e) {
            return 0;
        }
    }

    /**
     * Reads the "cpu" line of /proc/stat: {sum of user to steal, idle + iowait}, in clock ticks.
     */
    private static long[] readCpuTimes() throws IOException {
        try (RandomAccessFile reader = new RandomAccessFile("/proc/stat", "r")) {
            String[] toks = reader.readLine().trim().split("\\s+");
            long total = 0;
            for (int i = 1; i <= 8 && i < toks.length; i++) {
                total += Long.parseLong(toks[i]);
            }
            return new long[]{total, Long.parseLong(toks[4]) + Long.parseLong(toks[5])};
        }
    }

    /**
     * Counts the cpu0, cpu1, ... entries of /sys/devices/system/cpu, falling back to
     * Runtime.availableProcessors when there are none or the folder cannot be listed.
     */
    public static int getNumCores() {
        Pattern cpu = Pattern.compile("cpu[0-9]+");
        File[] files = new File("/sys/devices/system/cpu/").listFiles(file -> cpu.matcher(file.getName()).matches());
        if (files == null || files.length == 0) {
            return Runtime.getRuntime().availableProcessors();
        }
        return files.length;
    }
}
