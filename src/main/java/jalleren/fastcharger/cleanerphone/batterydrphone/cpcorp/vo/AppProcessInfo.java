/*
 * Holds the display label of a resolved activity, which the constructor reads once through the
 * package manager.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/**
 * A launcher activity, named by its label.
 */
public class AppProcessInfo {
    public String appName;

    public AppProcessInfo(ResolveInfo resolveInfo, PackageManager pm) {
        appName = resolveInfo.loadLabel(pm).toString();
    }
}
