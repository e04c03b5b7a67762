/*
 * Binds the dialog_battery_mode layout to a BatterySaver and shows five of its flags (wifi,
 * bluetooth, mobile data, auto sync, sound) as ON or OFF text in one of two colors. setItem,
 * directly or through setVariable, stores the item, sets a dirty bit and asks for a rebind.
 * executeBindings later takes the bits, reads the five booleans and writes text and color to five
 * private TextViews. Two more TextViews that have ids are exposed as fields, but no binding writes
 * to them. Flags are read and changed under the instance lock, while views are only touched in
 * executeBindings.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding;

import android.databinding.DynamicUtil;
import android.view.View;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.BatterySaver;

public class DialogBatteryModeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two views with ids are listed, at slots 6 and 7. The constructor takes slots 1 to 5
     * for the status views and slot 0 for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_brightness, 6);
        sViewsWithIds.put(R.id.tv_screen_timeout, 7);
    }
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh. The value -1 sets all bits, so a rebind
     * is pending from the start.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvWifi;
    private final android.widget.TextView tvBluetooth;
    private final android.widget.TextView tvMobileData;
    private final android.widget.TextView tvAutoSync;
    private final android.widget.TextView tvSound;
    public final android.widget.TextView tvBrightness;
    public final android.widget.TextView tvScreenTimeout;
    // variables
    private BatterySaver mItem;

    public DialogBatteryModeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 8 slots: the root at 0, the five status views at 1 to 5, and the brightness and
        // timeout views at 6 and 7. Each cast must match the layout's view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view found by tag rather than by id has its tag cleared once its slot is filled.
        this.rootLayout.setTag(null);
        this.tvWifi = (android.widget.TextView) bindings[1];
        this.tvWifi.setTag(null);
        this.tvBluetooth = (android.widget.TextView) bindings[2];
        this.tvBluetooth.setTag(null);
        this.tvMobileData = (android.widget.TextView) bindings[3];
        this.tvMobileData.setTag(null);
        this.tvAutoSync = (android.widget.TextView) bindings[4];
        this.tvAutoSync.setTag(null);
        this.tvSound = (android.widget.TextView) bindings[5];
        this.tvSound.setTag(null);
        this.tvBrightness = (android.widget.TextView) bindings[6];
        this.tvScreenTimeout = (android.widget.TextView) bindings[7];
        // Records this binding on the root view, then marks it dirty so the first pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits fall
                // inside the 0x3 test in executeBindings, so either one gives the same full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 3 is the item, and an object of any other type there throws a
        // ClassCastException. Every other id returns false, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        switch (variableId) {
        
            case 3 :
                setItem((BatterySaver) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before raising bit 0x1, so the pass that follows reads the new value. It
     * does not compare with the old item, so passing the same item again still triggers a rebind.
     * notifyPropertyChanged(3) informs listeners of id 3, and requestRebind schedules
     * executeBindings.
     */
    public void setItem(BatterySaver item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public BatterySaver getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setItem that runs afterwards sets a fresh
        // bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemBluetooth = false;
        java.lang.String itemBluetoothItemString = null;
        java.lang.String itemSoundItemString = null;
        int itemWifiItemA = 0;
        java.lang.String itemWifiItemS = null;
        java.lang.String itemAutoSyncItemS = null;
        boolean itemSound = false;
        int itemSoundItemColor = 0;
        boolean itemAutoSync = false;
        boolean itemMobileData = false;
        // Read once into a local, so the whole pass uses one item even if setItem runs meanwhile.
        jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.BatterySaver item = mItem;
        boolean itemWifi = false;
        java.lang.String itemMobileDataItemS = null;
        int itemBluetoothItem = 0;
        int itemMobileDataItem = 0;
        int itemAutoSyncItemC = 0;

        // If bit 0x1 (new item) or bit 0x2 (refresh) is set, every value below is recomputed. If
        // neither is set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, all five booleans keep their false defaults, giving OFF in the
            // secondary color.
            if (item != null) {
                // read item.bluetooth
                itemBluetooth = item.bluetooth;
                // read item.sound
                itemSound = item.sound;
                // read item.wifi
                itemWifi = item.wifi;
                // read item.autoSync
                itemAutoSync = item.autoSync;
                // read item.mobileData
                itemMobileData = item.mobileData;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBluetooth) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSound) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemWifi) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAutoSync) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMobileData) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // Each flag picks a text and a color from the view's resources. For example, wifi
                // true gives "ON" in R.color.blue, and false gives "OFF" in
                // R.color.secondary_text.
                itemBluetoothItemString = itemBluetooth ? "ON" : "OFF";
                itemBluetoothItem = itemBluetooth ? DynamicUtil.getColorFromResource(tvBluetooth, R.color.blue) : DynamicUtil.getColorFromResource(tvBluetooth, R.color.secondary_text);
                itemSoundItemString = itemSound ? "ON" : "OFF";
                itemSoundItemColor = itemSound ? DynamicUtil.getColorFromResource(tvSound, R.color.blue) : DynamicUtil.getColorFromResource(tvSound, R.color.secondary_text);
                itemWifiItemA = itemWifi ? DynamicUtil.getColorFromResource(tvWifi, R.color.blue) : DynamicUtil.getColorFromResource(tvWifi, R.color.secondary_text);
                itemWifiItemS = itemWifi ? "ON" : "OFF";
                itemAutoSyncItemS = itemAutoSync ? "ON" : "OFF";
                itemAutoSyncItemC = itemAutoSync ? DynamicUtil.getColorFromResource(tvAutoSync, R.color.blue) : DynamicUtil.getColorFromResource(tvAutoSync, R.color.secondary_text);
                itemMobileDataItemS = itemMobileData ? "ON" : "OFF";
                itemMobileDataItem = itemMobileData ? DynamicUtil.getColorFromResource(tvMobileData, R.color.blue) : DynamicUtil.getColorFromResource(tvMobileData, R.color.secondary_text);
        }
        // Writes all five views under the same 0x3 test, so a status's text and its color always
        // change in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifi, itemWifiItemS);
            this.tvWifi.setTextColor(itemWifiItemA);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBluetooth, itemBluetoothItemString);
            this.tvBluetooth.setTextColor(itemBluetoothItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileData, itemMobileDataItemS);
            this.tvMobileData.setTextColor(itemMobileDataItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutoSync, itemAutoSyncItemS);
            this.tvAutoSync.setTextColor(itemAutoSyncItemC);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSound, itemSoundItemString);
            this.tvSound.setTextColor(itemSoundItemColor);
        }
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the new view is added to
     * root.
     */
    public static DialogBatteryModeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogBatteryModeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogBatteryModeBinding>inflate(inflater, R.layout.dialog_battery_mode, root, attachToRoot, bindingComponent);
    }

    public static DialogBatteryModeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogBatteryModeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so a parent's layout params are not applied, and then binds
        // through the tag check.
        return bind(inflater.inflate(R.layout.dialog_battery_mode, null, false), bindingComponent);
    }

    public static DialogBatteryModeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the view carries the dialog_battery_mode marker tag, for
     * example when it is given a view from another layout.
     */
    public static DialogBatteryModeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_battery_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBatteryModeBinding(bindingComponent, view);
    }
}
