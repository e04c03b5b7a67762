/*
 * Binds one AppsListItem to a RAM-boost row. The package name goes to the app icon view and the
 * application name fills the title. The value of getCacheSize is formatted as a short file size
 * for the memory text, and isSelected picks the on or off drawable for the select icon. setItem
 * and invalidateAll record changes as bits in a lock-guarded long, and executeBindings takes and
 * clears them before writing views. Construction maps six slots and schedules the first full pass,
 * and the static inflate and bind helpers lead to the constructor.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di.ApplicationComponent;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;

public class ItemRamBoostBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivIconApp;
    public final ImageView ivSelect;
    public final LinearLayout lnApp;
    public final RelativeLayout lnMoreAppFromMe;
    private AppsListItem mItem;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    public final AppCompatTextView tvMemApp;
    public final AppCompatTextView tvTitleApp;

    static {
        // Only the RelativeLayout in slot 5 is found by id; slots 0 to 4 are tagged views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.ln_moreAppFromMe, 5);
    }

    public ItemRamBoostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots, indices 0 through 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivIconApp = (ImageView) bindings[1];
        this.ivIconApp.setTag(null);
        this.ivSelect = (ImageView) bindings[4];
        this.ivSelect.setTag(null);
        this.lnApp = (LinearLayout) bindings[0];
        this.lnApp.setTag(null);
        this.lnMoreAppFromMe = (RelativeLayout) bindings[5];
        this.tvMemApp = (AppCompatTextView) bindings[3];
        this.tvMemApp.setTag(null);
        this.tvTitleApp = (AppCompatTextView) bindings[2];
        this.tvTitleApp.setTag(null);
        setRootTag(root);
        // Schedules a full first pass so all four bound views are written even before any item is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes the mask 5 test, so every bound view is rewritten on the next
            // pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 3 sets the item and id 2 is accepted and discarded, matching the empty setIsChecked;
     * other ids return false. A wrong type for id 3 throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                return true;
            case 3:
                setItem((AppsListItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setIsChecked(Boolean IsChecked) {
    }

    public Boolean getIsChecked() {
        return null;
    }

    public void setItem(AppsListItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps bits already pending: 4 becomes 5, and 5 & 5 is nonzero, so the next pass
            // rebinds everything.
            this.mDirtyFlags |= 1;
        }
        // Observers hear of property 3 at once, but the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public AppsListItem getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one locked step means a setItem made during this pass sets
            // bit 1 again and gets its own pass.
            this.mDirtyFlags = 0;
        }
        Drawable selectDrawable = null;
        AppsListItem appsListItem = this.mItem;
        // These defaults apply when the item is null: size 0, not selected, null name and package.
        long cacheSizeItem = 0;
        boolean isSelectedItem = false;
        String formatShortFileSizeItemCacheSize = null;
        String applicationNameItem = null;
        String packageNameItem = null;
        if ((dirtyFlags & 5) != 0) {
            if (appsListItem != null) {
                // The item is read only on a dirty pass, so changes made directly to it show only
                // after setItem or invalidateAll.
                cacheSizeItem = appsListItem.getCacheSize();
                isSelectedItem = appsListItem.isSelected;
                applicationNameItem = appsListItem.getApplicationName();
                packageNameItem = appsListItem.getPackageName();
            }
            if ((dirtyFlags & 5) != 0) {
                if (isSelectedItem) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Formatted with the memory view's context, so the text follows that context's locale
            // and resources; a null item shows the formatted value of 0.
            formatShortFileSizeItemCacheSize = Formatter.formatShortFileSize(this.tvMemApp.getContext(), cacheSizeItem);
            // Selected maps to setting_on; false, including a null item, maps to setting_off, and
            // the drawable is loaded again on each pass.
            if (isSelectedItem) {
                selectDrawable = DynamicUtil.getDrawableFromResource(this.ivSelect, R.drawable.setting_on);
            } else {
                selectDrawable = DynamicUtil.getDrawableFromResource(this.ivSelect, R.drawable.setting_off);
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // The binding component must be an ApplicationComponent, or this cast throws
            // ClassCastException; a null package name is still passed on.
            ImageViewDataBinding.setPackName((ApplicationComponent) this.mBindingComponent, this.ivIconApp, packageNameItem);
            ImageViewBindingAdapter.setImageDrawable(this.ivSelect, selectDrawable);
            // The size text and the title are rewritten together on every dirty pass, whichever
            // field changed.
            TextViewBindingAdapter.setText(this.tvMemApp, formatShortFileSizeItemCacheSize);
            TextViewBindingAdapter.setText(this.tvTitleApp, applicationNameItem);
        }
    }

    public static ItemRamBoostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRamBoostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRamBoostBinding) DataBindingUtil.inflate(inflater, R.layout.item_ram_boost, root, attachToRoot, bindingComponent);
    }

    public static ItemRamBoostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRamBoostBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes become no layout parameters;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_ram_boost, (ViewGroup) null, false), bindingComponent);
    }

    public static ItemRamBoostBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRamBoostBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as inflated from item_ram_boost is accepted; any other tag, or none,
        // throws RuntimeException naming the tag.
        if ("layout/item_ram_boost_0".equals(view.getTag())) {
            return new ItemRamBoostBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
