/*
 * Binds the fast charger layout, with five SwitchCompat toggles and an AdView, to public fields.
 * mapBindings places each view in the slot that sViewsWithIds gives its id, and the constructor
 * casts the slots into fields. Nothing in the layout is bound to data, so a rebind only clears the
 * single invalidation flag. The static inflate overloads route through DataBindingUtil.inflate or
 * through bind, which checks the root tag first.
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

public class ActivityFastChargerBinding extends ViewDataBinding {

    /**
     * No included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table; slot 0 is the root, so the six views use slots 1 to 6 and the array size
     * passed below is 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sc_wifi, 1);
        sViewsWithIds.put(R.id.sc_brightness, 2);
        sViewsWithIds.put(R.id.sc_bluetooth, 3);
        sViewsWithIds.put(R.id.sc_sync, 4);
        sViewsWithIds.put(R.id.sc_setting, 5);
        // The AdView sits in slot 6 and is cast to the Google Mobile Ads view type, so the layout
        // must declare that class for this id.
        sViewsWithIds.put(R.id.adView, 6);
    }
    // views
    public final com.google.android.gms.ads.AdView adView;
    /**
     * Root LinearLayout from slot 0, held privately only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.SwitchCompat scBluetooth;
    public final android.support.v7.widget.SwitchCompat scBrightness;
    public final android.support.v7.widget.SwitchCompat scSetting;
    public final android.support.v7.widget.SwitchCompat scSync;
    public final android.support.v7.widget.SwitchCompat scWifi;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Observes no local fields, hence the 0 passed to super.
     */
    public ActivityFastChargerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A switch id missing from the layout leaves its slot null, and the field cast below
        // stores null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping; setRootTag then makes the root point to this
        // binding.
        this.mboundView0.setTag(null);
        this.scBluetooth = (android.support.v7.widget.SwitchCompat) bindings[3];
        this.scBrightness = (android.support.v7.widget.SwitchCompat) bindings[2];
        this.scSetting = (android.support.v7.widget.SwitchCompat) bindings[5];
        this.scSync = (android.support.v7.widget.SwitchCompat) bindings[4];
        this.scWifi = (android.support.v7.widget.SwitchCompat) bindings[1];
        setRootTag(root);
        // Replaces the all-ones starting flags with the one invalidation bit and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists here; it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero until executeBindings swaps the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id is reported as not handled.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flags under the lock; with no expressions in the layout, that is the
        // whole pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses DataBindingUtil's default component for the three-argument form.
     */
    public static ActivityFastChargerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFastChargerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and returns its binding, attached to root only when
        // attachToRoot is true.
        return (ActivityFastChargerBinding)DataBindingUtil.<ActivityFastChargerBinding>inflate(inflater, jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R.layout.activity_fast_charger, root, attachToRoot, bindingComponent);
    }
    public static ActivityFastChargerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFastChargerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the view is built detached and then checked by bind.
        return bind(inflater.inflate(jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R.layout.activity_fast_charger, null, false), bindingComponent);
    }
    public static ActivityFastChargerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFastChargerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view with a different tag, including a null one, since equals runs on the
        // constant.
        if (!"layout/activity_fast_charger_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFastChargerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
