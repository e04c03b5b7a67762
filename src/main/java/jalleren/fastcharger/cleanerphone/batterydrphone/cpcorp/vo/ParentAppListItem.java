/*
 * Represents one titled group of app entries, with a total cache size, as a parent row for the
 * expandable RecyclerView library, which reads the entries through getChildList. Each group starts
 * selected and collapsed.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

public class ParentAppListItem implements Parent<AppsListItem> {

    public String title;
    public long cacheSize;
    public boolean isSelected = true;

    private List<AppsListItem> mAppsListItems;


    public ParentAppListItem(String title, long cacheSize, List<AppsListItem> appsListItems) {
        this.title = title;
        this.cacheSize = cacheSize;
        // The caller's list is kept as given, so later changes to that list show up as this
        // group's children.
        mAppsListItems = appsListItems;
    }

    @Override
    public List<AppsListItem> getChildList() {
        return mAppsListItems;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
