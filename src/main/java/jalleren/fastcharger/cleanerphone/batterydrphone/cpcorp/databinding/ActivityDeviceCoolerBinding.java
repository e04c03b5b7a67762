/*
 * Binds the device cooler layout to a fixed set of views. The static id table tells mapBindings
 * which array slot each found view goes into, and the constructor casts those slots into the
 * public view fields. The layout declares no variables and observes no fields, so the dirty-flag
 * cycle only tracks whole-layout invalidation: the constructor sets it and executeBindings clears
 * it without touching any view. Every static inflate overload ends in either
 * DataBindingUtil.inflate or bind, and bind refuses a root view whose tag is not this layout's
 * tag.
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

public class ActivityDeviceCoolerBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null and only walks this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1,
     * and the array size of 8 passed to mapBindings must be one more than the highest slot, 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.after, 1);
        sViewsWithIds.put(R.id.btn_done, 2);
        sViewsWithIds.put(R.id.ln_before, 3);
        sViewsWithIds.put(R.id.iv_ram_indeterminate, 4);
        sViewsWithIds.put(R.id.iv_ram_indeterminate_2, 5);
        sViewsWithIds.put(R.id.iv_fan, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
    }
    // views
    public final android.widget.LinearLayout after;
    public final android.widget.Button btnDone;
    public final android.widget.ImageView ivFan;
    public final android.widget.ImageView ivRamIndeterminate;
    public final android.widget.ImageView ivRamIndeterminate2;
    public final android.widget.LinearLayout lnBefore;
    /**
     * Root FrameLayout from slot 0, kept private because no caller reads it.
     */
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView tvMessage;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Takes a root already inflated from this layout; the 0 passed to super is the number of
     * observed local fields, and none are registered here.
     */
    public ActivityDeviceCoolerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree once and fills each slot through sViewsWithIds; an
        // id missing from the layout leaves its slot null, so the matching field below ends up
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.after = (android.widget.LinearLayout) bindings[1];
        this.btnDone = (android.widget.Button) bindings[2];
        this.ivFan = (android.widget.ImageView) bindings[6];
        this.ivRamIndeterminate = (android.widget.ImageView) bindings[4];
        this.ivRamIndeterminate2 = (android.widget.ImageView) bindings[5];
        this.lnBefore = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that bind checked, now that mapping has used it; setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Narrows the all-ones initial flags to the single invalidation bit and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in this layout and means rebind everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are declared, so every id falls through, and false tells the caller the
        // value was not applied.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock, so an invalidateAll racing with this pass
        // sets fresh bits for the next one; nothing else is bound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityDeviceCoolerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and returns its binding, attaching it to root only when
     * attachToRoot is true.
     */
    public static ActivityDeviceCoolerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDeviceCoolerBinding)DataBindingUtil.<ActivityDeviceCoolerBinding>inflate(inflater, jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R.layout.activity_device_cooler, root, attachToRoot, bindingComponent);
    }
    public static ActivityDeviceCoolerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params apply, then validates the tag and builds
     * the binding through bind.
     */
    public static ActivityDeviceCoolerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R.layout.activity_device_cooler, null, false), bindingComponent);
    }
    public static ActivityDeviceCoolerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDeviceCoolerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails this check, because equals is called on the constant rather than
        // on the tag.
        if (!"layout/activity_device_cooler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceCoolerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
