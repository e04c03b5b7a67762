/*
 * Binds one AppsListItem to a junk-file list row. The app's name and its cache size go to two text
 * views, with the size formatted as a short file size. The package name drives the app icon
 * through ImageViewDataBinding.setPackName, and the item's isSelected flag chooses the setting_on
 * or setting_off drawable. setItem stores the item and marks bit 0x1, invalidateAll marks 0x4, and
 * executeBindings rewrites every bound view when either bit is set. The icon step needs the
 * binding component to be an ApplicationComponent, since it is cast to one to reach the package
 * manager.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ItemChildJunkFileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final ImageView ivIconApp;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout lnApp;
    @NonNull
    public final RelativeLayout lnMoreAppFromMe;
    @NonNull
    public final AppCompatTextView tvMemApp;
    @NonNull
    public final AppCompatTextView tvTitleApp;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the outer container is found by id, in slot 5. The root, the icon, the title, the
        // size text and the select icon fill slots 0 to 4 through their binding tags.
        sViewsWithIds.put(R.id.ln_moreAppFromMe, 5);
    }

    /**
     * The last value passed to setItem, and the only input that executeBindings reads.
     */
    private AppsListItem mItem;
    /**
     * All bits set at first, then replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemChildJunkFileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: five tagged views plus the id-mapped container.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 means "rebind all". Together with the item bit 0x1 it forms the mask 0x5 that
            // executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 reaches setIsChecked and id 3 reaches setItem, and both still count as set. Because
     * setIsChecked keeps nothing, only id 3 changes what the row shows.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setIsChecked((java.lang.Boolean) variable);
                break;
            case 3:
                setItem((AppsListItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        //not used, ignore
    }

    @Nullable
    public java.lang.Boolean getIsChecked() {
        // Always null, since setIsChecked stores no value.
        return null;
    }

    public void setItem(@Nullable AppsListItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps any pending invalidateAll bit. On a fresh binding, 0x4 followed by setItem
            // gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public AppsListItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an item set during this pass sets a
        // new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classItemCacheSizeFormatted = null;
        String classItemPackageName = null;
        // The item is snapshotted into a final local so that every view in this pass comes from
        // the same object.
        final AppsListItem classItem = mItem;
        int isCheckedDrawableSettingOnDrawableSettingOff = 0;
        android.graphics.drawable.Drawable isCheckedDrawableSettingOnDrawableSettingOffMFive = null;
        boolean isChecked = false;
        String classItemApplicationName = null;
        long classItemCacheSize = 0;

        // Passes when the item changed (0x1) or everything was invalidated (0x4). For example, 0x5
        // passes, and so does 0x4 alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, the package and app names stay null, the size stays 0 and
                // isChecked stays false. The row then shows the off drawable and a formatted zero
                // size.
                if (classItem != null) {
                    // read item.packageName
                    classItemPackageName = classItem.getPackageName();
                    // read item.applicationName
                    classItemApplicationName = classItem.getApplicationName();
                    // read item.cacheSize
                    classItemCacheSize = classItem.getCacheSize();
                    // read item.isSelected
                    isChecked = classItem.isSelected;
                }
            // Records in the local copy which way isSelected went, 0x10 for true and 0x8 for
            // false. The drawable comes from the ternary below.
            if((dirtyFlags & 0x5L) != 0) {
                if(isChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read Formatter.formatShortFileSize(context, item.cacheSize)
                classItemCacheSizeFormatted = Formatter.formatShortFileSize(tvMemApp.getContext(), classItemCacheSize);
                // read item.isSelected ? @drawable/setting_on : @drawable/setting_off
                isCheckedDrawableSettingOnDrawableSettingOff = ((isChecked) ? (R.drawable.setting_on) : (R.drawable.setting_off));
                // The toggle follows item.isSelected, not the IsChecked variable.
                isCheckedDrawableSettingOnDrawableSettingOffMFive = DynamicUtil.getDrawableFromResource(ivSelect, isCheckedDrawableSettingOnDrawableSettingOff);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The cast requires the component passed to inflate or bind to implement
            // ApplicationComponent. setPackName falls back to the default activity icon when the
            // package is not found.
            ImageViewDataBinding.setPackName((ApplicationComponent) mBindingComponent, this.ivIconApp, classItemPackageName);
            ImageViewBindingAdapter.setImageDrawable(this.ivSelect, isCheckedDrawableSettingOnDrawableSettingOffMFive);
            TextViewBindingAdapter.setText(this.tvMemApp, classItemCacheSizeFormatted);
            TextViewBindingAdapter.setText(this.tvTitleApp, classItemApplicationName);
        }
    }

    @NonNull
    public static ItemChildJunkFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChildJunkFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the row to its parent when
        // attachToRoot is true.
        return (ItemChildJunkFileBinding) DataBindingUtil.inflate(inflater, R.layout.item_child_junk_file, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChildJunkFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChildJunkFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then wraps the view through bind, so the root-tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_child_junk_file, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChildJunkFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChildJunkFileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_child_junk_file carries this tag. Any other view throws before the
        // constructor casts the slots.
        if (!"layout/item_child_junk_file_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChildJunkFileBinding(bindingComponent, view);
    }
}
