/*
 * Binds one BatterySaver item to a list row. The item's title goes to a text view, and its select
 * flag picks the setting_on or setting_off drawable for an image view. setItem stores the item and
 * marks bit 0x1, invalidateAll marks 0x2, and both request a rebind. executeBindings later takes
 * the flags under the lock, reads the item once, and writes both views when either bit is set. The
 * static inflate and bind helpers create instances, and bind first checks that the view is this
 * layout's root.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.BatterySaver;

public class ItemBatterySaverBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the general-mode container is found by id, in slot 3. The root, the title and the
        // select icon fill slots 0 to 2, which mapBindings finds through their binding tags.
        sViewsWithIds.put(R.id.rl_general_mode, 3);
    }

    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout lnBatteryMode;
    @NonNull
    public final RelativeLayout rlGeneralMode;
    /**
     * Private because only executeBindings writes to it, from item.title.
     */
    private final TextView tvTitle;
    /**
     * The last value passed to setItem. It may be null, in which case the row gets a null title
     * and the setting_off drawable, since select stays false.
     */
    private BatterySaver mItem;
    /**
     * All bits set at first, then replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemBatterySaverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root, title, select icon and the id-mapped container.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivSelect = (ImageView) bindings[2];
        this.ivSelect.setTag(null);
        this.lnBatteryMode = (LinearLayout) bindings[0];
        this.lnBatteryMode.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.rlGeneralMode = (RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means "rebind all" and is kept apart from the item bit 0x1. executeBindings
            // tests both at once with the mask 0x3.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 is the item variable. A value of another type throws ClassCastException at the
        // cast, and any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setItem((BatterySaver) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BatterySaver Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR rather than assignment keeps a pending invalidateAll bit. For example, 0x2
            // followed by setItem gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 3 changed before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public BatterySaver getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setItem that arrives during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int classBooleanSelectDrawableSettingOnDrawableSettingOff = 0;
        android.graphics.drawable.Drawable classBooleanSelectDrawableSettingOnDrawableSettingOffMFive = null;
        java.lang.String classItemTitle = null;
        boolean classBooleanSelect = false;
        // The item is read once into a final local, so the whole pass works on one object even if
        // setItem replaces mItem meanwhile.
        final BatterySaver classItem = mItem;

        // After construction and one setItem, the flags are 0x3. After construction alone they are
        // 0x2. Either value passes this mask.
        if ((dirtyFlags & 0x3L) != 0) {
                if (classItem != null) {
                    // read item.title
                    classItemTitle = classItem.title;
                    // read item.select
                    classBooleanSelect = classItem.select;
                }
            // Records in the local copy which way select went, 0x8 for true and 0x4 for false. The
            // drawable itself comes from the ternary below.
            if((dirtyFlags & 0x3L) != 0) {
                if(classBooleanSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.select ? @drawable/setting_on : @drawable/setting_off
                classBooleanSelectDrawableSettingOnDrawableSettingOff = ((classBooleanSelect) ? (R.drawable.setting_on) : (R.drawable.setting_off));
                // Resolves the chosen drawable resource through the select icon's view and
                // context.
                classBooleanSelectDrawableSettingOnDrawableSettingOffMFive = DynamicUtil.getDrawableFromResource(ivSelect, classBooleanSelectDrawableSettingOnDrawableSettingOff);
        }
        // Same mask as above, so the title and the icon are always written together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSelect, classBooleanSelectDrawableSettingOnDrawableSettingOffMFive);
            TextViewBindingAdapter.setText(this.tvTitle, classItemTitle);
        }
    }

    @NonNull
    public static ItemBatterySaverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBatterySaverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the row to its parent when
        // attachToRoot is true.
        return (ItemBatterySaverBinding) DataBindingUtil.inflate(inflater, R.layout.item_battery_saver, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBatterySaverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBatterySaverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then wraps the view through bind, so the root-tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_battery_saver, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBatterySaverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBatterySaverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_battery_saver carries this tag. Any other view throws before the
        // constructor runs its casts.
        if (!"layout/item_battery_saver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBatterySaverBinding(bindingComponent, view);
    }
}
