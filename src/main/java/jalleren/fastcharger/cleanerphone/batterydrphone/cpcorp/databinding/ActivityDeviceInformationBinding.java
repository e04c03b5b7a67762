/*
 * Binds the device information layout, which holds four DonutProgress rings and ten text views, to
 * public fields by view id. The static table gives each id a slot in the array that mapBindings
 * fills, and the constructor reads the fields out of those slots. The layout has no variables or
 * observed fields, so setVariable and onFieldChange always return false. Pending work is a single
 * invalidation bit that the constructor sets and executeBindings clears. The static inflate and
 * bind overloads are the entry points, and bind checks the root tag before building the binding.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;

public class ActivityDeviceInformationBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * View id to slot in the bindings array. Slot 0 is reserved for the root, so the table runs 1
     * to 14 and the array size of 15 passed to mapBindings must match that highest slot plus one.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.donut_progress_battery, 1);
        sViewsWithIds.put(R.id.donut_progress_temp_battery, 2);
        sViewsWithIds.put(R.id.tv_extends, 3);
        sViewsWithIds.put(R.id.donut_progress_cpu, 4);
        sViewsWithIds.put(R.id.donut_progress_temp_cpu, 5);
        sViewsWithIds.put(R.id.tv_cool_down, 6);
        sViewsWithIds.put(R.id.tv_battery_health, 7);
        sViewsWithIds.put(R.id.tv_battery_voltage, 8);
        sViewsWithIds.put(R.id.tv_battery_type, 9);
        sViewsWithIds.put(R.id.tv_battery_status, 10);
        sViewsWithIds.put(R.id.tv_battery_capacity, 11);
        sViewsWithIds.put(R.id.tv_cpu_model, 12);
        sViewsWithIds.put(R.id.tv_cpu_cores, 13);
        sViewsWithIds.put(R.id.tv_cpu_clock_range, 14);
    }
    // views
    public final com.github.lzyzsd.circleprogress.DonutProgress donutProgressBattery;
    /**
     * The order of the fields does not follow the slots; donutProgressCpu reads slot 4 while
     * donutProgressTempBattery reads slot 2, so edits must keep each field paired with its table
     * entry.
     */
    public final com.github.lzyzsd.circleprogress.DonutProgress donutProgressCpu;
    public final com.github.lzyzsd.circleprogress.DonutProgress donutProgressTempBattery;
    public final com.github.lzyzsd.circleprogress.DonutProgress donutProgressTempCpu;
    /**
     * Root LinearLayout from slot 0; private because only this class touches it.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvBatteryCapacity;
    public final android.widget.TextView tvBatteryHealth;
    public final android.widget.TextView tvBatteryStatus;
    public final android.widget.TextView tvBatteryType;
    public final android.widget.TextView tvBatteryVoltage;
    public final android.widget.TextView tvCoolDown;
    public final android.widget.TextView tvCpuClockRange;
    public final android.widget.TextView tvCpuCores;
    public final android.widget.TextView tvCpuModel;
    public final android.widget.TextView tvExtends;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 given to super is the count of observed local fields, none here.
     */
    public ActivityDeviceInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each found view goes to the slot its id maps to; a mapped id that is absent from the
        // layout leaves a null slot, and its field becomes null after the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.donutProgressBattery = (com.github.lzyzsd.circleprogress.DonutProgress) bindings[1];
        this.donutProgressCpu = (com.github.lzyzsd.circleprogress.DonutProgress) bindings[4];
        this.donutProgressTempBattery = (com.github.lzyzsd.circleprogress.DonutProgress) bindings[2];
        this.donutProgressTempCpu = (com.github.lzyzsd.circleprogress.DonutProgress) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping has used it; setRootTag below links the
        // root to this binding.
        this.mboundView0.setTag(null);
        // Slots 7 to 11 are the battery text views and 12 to 14 the CPU ones; the field order here
        // is alphabetical, not by slot.
        this.tvBatteryCapacity = (android.widget.TextView) bindings[11];
        this.tvBatteryHealth = (android.widget.TextView) bindings[7];
        this.tvBatteryStatus = (android.widget.TextView) bindings[10];
        this.tvBatteryType = (android.widget.TextView) bindings[9];
        this.tvBatteryVoltage = (android.widget.TextView) bindings[8];
        this.tvCoolDown = (android.widget.TextView) bindings[6];
        this.tvCpuClockRange = (android.widget.TextView) bindings[14];
        this.tvCpuCores = (android.widget.TextView) bindings[13];
        this.tvCpuModel = (android.widget.TextView) bindings[12];
        this.tvExtends = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Leaves one pending bit and asks for a rebind, replacing the all-ones value the flags
        // started with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lone flag bit, meaning the whole layout needs rebinding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id falls through and false is returned.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to zero under the lock so later invalidations start a new pass; no view
        // is written because the layout binds no expressions.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default binding component set on DataBindingUtil, which may be null if none was
     * set.
     */
    public static ActivityDeviceInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate returns the binding for the inflated layout and attaches it to root
     * only when attachToRoot is true.
     */
    public static ActivityDeviceInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDeviceInformationBinding)DataBindingUtil.<ActivityDeviceInformationBinding>inflate(inflater, jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R.layout.activity_device_information, root, attachToRoot, bindingComponent);
    }
    public static ActivityDeviceInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDeviceInformationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed to bind, which checks the tag.
        return bind(inflater.inflate(jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R.layout.activity_device_information, null, false), bindingComponent);
    }
    public static ActivityDeviceInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDeviceInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root, including one with a null tag, is rejected with a RuntimeException that
        // shows the tag it found.
        if (!"layout/activity_device_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceInformationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
