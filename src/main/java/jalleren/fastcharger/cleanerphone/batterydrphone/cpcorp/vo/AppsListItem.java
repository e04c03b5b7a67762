/*
 * Row data for one app or one titled entry, with its cache size and a selection flag. Two
 * constructors cover the two uses, and getters expose the app fields.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo;

import android.graphics.drawable.Drawable;

public class AppsListItem {
    public String packageName;
    public String applicationName;
    public Drawable icon;
    public long cacheSize;
    public String processName;
    /**
     * Items start ticked, so the first tap on a row in RamBoostAdapter unticks it and subtracts
     * its size.
     */
    public boolean isSelected = true;
    public int id;
    public String title;
    public AppsListItem(){}

    public AppsListItem(String packageName,String applicationName,Drawable appIcon,long cacheSize,String processName ){
        this.cacheSize = cacheSize;
        this.packageName = packageName;
        this.applicationName = applicationName;
        this.icon = appIcon;
        this.processName = processName;

    }

    /**
     * Sets only title and cacheSize, leaving the package, name, icon and process fields null.
     */
    public AppsListItem(String title, long cacheSize) {
        this.title = title;
        this.cacheSize =cacheSize;
    }

    public Drawable getApplicationIcon(){
        return icon;
    }
    public String getApplicationName() {
        return applicationName;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public String getPackageName() {
        return packageName;
    }
}
