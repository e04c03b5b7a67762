/*
 * Gives typed access to the views of the optimize layout: the root FrameLayout plus eight views
 * found by resource id. There are no variables or observed fields. setVariable and onFieldChange
 * always return false, and executeBindings only clears the dirty mask, so this binding pushes no
 * values into views. Instances come from the static inflate and bind methods, which check the root
 * view's layout tag.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;

public class ActivityOptimizeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each resource id to its slot in the array that mapBindings returns; the constructor
        // reads bindings[1] to bindings[8] by these same numbers, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.before, 1);
        sViewsWithIds.put(R.id.iv_ram_indeterminate, 2);
        sViewsWithIds.put(R.id.iv_ram_indeterminate_2, 3);
        sViewsWithIds.put(R.id.iv_rocket, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.last, 6);
        sViewsWithIds.put(R.id.iv_star_blink, 7);
        sViewsWithIds.put(R.id.btn_done, 8);
    }
    // views
    public final LinearLayout before;
    public final android.widget.Button btnDone;
    public final android.widget.ImageView ivRamIndeterminate;
    public final android.widget.ImageView ivRamIndeterminate2;
    public final android.support.v7.widget.AppCompatImageView ivRocket;
    public final android.widget.ImageView ivStarBlink;
    public final LinearLayout last;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView tvMessage;
    private long mDirtyFlags = -1L;

    public ActivityOptimizeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, since nothing in this layout is bound to data.
        super(bindingComponent, root, 0);
        // Nine slots: slot 0 is the root, and slots 1 to 8 are filled from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.before = (LinearLayout) bindings[1];
        this.btnDone = (android.widget.Button) bindings[8];
        this.ivRamIndeterminate = (android.widget.ImageView) bindings[2];
        this.ivRamIndeterminate2 = (android.widget.ImageView) bindings[3];
        this.ivRocket = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.ivStarBlink = (android.widget.ImageView) bindings[7];
        this.last = (LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id are left as they are.
        this.mboundView0.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x1, so a full invalidation is the only kind of change this
                // binding tracks.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were ever registered, so no field change can call for a rebind.
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing is bound, so the pass only clears the mask; afterwards hasPendingBindings
            // returns false until invalidateAll sets it again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityOptimizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOptimizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOptimizeBinding)DataBindingUtil.<ActivityOptimizeBinding>inflate(inflater, R.layout.activity_optimize, root, attachToRoot, bindingComponent);
    }
    public static ActivityOptimizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOptimizeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_optimize, null, false), bindingComponent);
    }
    public static ActivityOptimizeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOptimizeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check uses the same rule as the other bindings: a null or foreign tag raises a
        // RuntimeException.
        if (!"layout/activity_optimize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOptimizeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
