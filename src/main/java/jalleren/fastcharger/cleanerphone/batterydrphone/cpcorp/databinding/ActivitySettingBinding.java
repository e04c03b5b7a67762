/*
 * Data binding class for the activity_setting layout. A caller gets an instance through inflate or
 * bind, and both paths end in the constructor. The constructor asks mapBindings to walk the view
 * tree once and fill an array indexed by the slots in sViewsWithIds, then casts each slot to its
 * view field. The layout declares no variables, so the dirty-flag cycle has nothing to apply:
 * invalidateAll sets flag 0 and executeBindings clears it. hasPendingBindings only reports whether
 * that clear has happened yet.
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

/**
 * Holds direct references to the views of the activity_setting layout: four clickable rows and
 * the notification switch. There are no variables, so state is set on these fields by the caller.
 */
public class ActivitySettingBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the mapBindings array. The root takes slot 0 and the five
     * views take 1..5, and each slot must match its cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The order of these puts does not matter; only the slot numbers do, because the
        // constructor reads bindings[1] as rl_temperature_unit and so on.
        sViewsWithIds.put(R.id.rl_temperature_unit, 1);
        sViewsWithIds.put(R.id.rl_notification_toggle, 2);
        sViewsWithIds.put(R.id.sc_notification_toggle, 3);
        sViewsWithIds.put(R.id.rl_fast_charger, 4);
        sViewsWithIds.put(R.id.rl_battery_saver, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These fields are public and final so the activity can attach listeners and read or set the
     * switch directly, since no binding expression touches these views.
     */
    public final android.widget.RelativeLayout rlBatterySaver;
    public final android.widget.RelativeLayout rlFastCharger;
    public final android.widget.RelativeLayout rlNotificationToggle;
    public final android.widget.RelativeLayout rlTemperatureUnit;
    public final android.support.v7.widget.SwitchCompat scNotificationToggle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the array size: the root plus five mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Slot 0 is the root LinearLayout. mapBindings has already read the layout tag by this
        // point, so the tag is cleared from the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBatterySaver = (android.widget.RelativeLayout) bindings[5];
        this.rlFastCharger = (android.widget.RelativeLayout) bindings[4];
        this.rlNotificationToggle = (android.widget.RelativeLayout) bindings[2];
        this.rlTemperatureUnit = (android.widget.RelativeLayout) bindings[1];
        this.scNotificationToggle = (android.support.v7.widget.SwitchCompat) bindings[3];
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules a first executeBindings pass; with no variables, that pass only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in executeBindings and hasPendingBindings, so the flag is
        // read and reset as one step.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings pass resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch has no cases because the layout declares no variables, so every id gets
        // false.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passed 0 local field ids), so there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and resets the flags under the lock; no binding expressions depend on the
            // copied value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and creates this class from
        // the layout tag.
        return (ActivitySettingBinding)DataBindingUtil.<ActivitySettingBinding>inflate(inflater, jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout params come from a container, then checks the
        // tag in bind.
        return bind(inflater.inflate(jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R.layout.activity_setting, null, false), bindingComponent);
    }
    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The data binding build step writes the tag layout/activity_setting_0 on the root. Any
        // other view, including the root of a different layout, fails here with a
        // RuntimeException.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
