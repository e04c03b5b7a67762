package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.SpeedBoosterApplication;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppProcessInfo;

public class AppUtil {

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
}
