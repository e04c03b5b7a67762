package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppNames {

    /**
     * The application's label, as the launcher shows it.
     */
    public static String getLabel(PackageManager pm, PackageInfo info) {
        return info.applicationInfo.loadLabel(pm).toString();
    }
}
