/*
 * Holds typed references to the views of the dialog_brightness layout: a RadioGroup and seven
 * RadioButtons named auto, 10, 20, 30, 50, 80 and 100. The constructor fills a 9-slot array
 * through mapBindings, with the root at slot 0 and each view with an id at the slot sViewsWithIds
 * gives, then casts each slot into its field. The layout has no variables, so the flag cycle only
 * sets and clears a bit. Reading or changing the chosen option is left to the code that uses these
 * fields.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding;

import android.view.View;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;

public class DialogBrightnessBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 holds the group and slots 2 to 8 hold the buttons, with slot 0 left for the root, so
     * 9 slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rg_brightness, 1);
        sViewsWithIds.put(R.id.rb_auto, 2);
        sViewsWithIds.put(R.id.rb_10, 3);
        sViewsWithIds.put(R.id.rb_20, 4);
        sViewsWithIds.put(R.id.rb_30, 5);
        sViewsWithIds.put(R.id.rb_50, 6);
        sViewsWithIds.put(R.id.rb_80, 7);
        sViewsWithIds.put(R.id.rb_100, 8);
    }
    /**
     * The value -1 sets every bit, so a rebind counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RadioButton rb10;
    public final android.widget.RadioButton rb100;
    public final android.widget.RadioButton rb20;
    public final android.widget.RadioButton rb30;
    public final android.widget.RadioButton rb50;
    public final android.widget.RadioButton rb80;
    public final android.widget.RadioButton rbAuto;
    public final android.widget.RadioGroup rgBrightness;

    public DialogBrightnessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 9 views indexed by slot. A view of a different type in the layout makes its cast
        // below throw a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag of the slot-0 view, which bind checks.
        this.rootLayout.setTag(null);
        this.rb10 = (android.widget.RadioButton) bindings[3];
        this.rb100 = (android.widget.RadioButton) bindings[8];
        this.rb20 = (android.widget.RadioButton) bindings[4];
        this.rb30 = (android.widget.RadioButton) bindings[5];
        this.rb50 = (android.widget.RadioButton) bindings[6];
        this.rb80 = (android.widget.RadioButton) bindings[7];
        this.rbAuto = (android.widget.RadioButton) bindings[2];
        this.rgBrightness = (android.widget.RadioGroup) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single refresh bit is enough because there are no variables to track
                // separately.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. No expressions exist, so no view changes
        // here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the new view is added to
     * root.
     */
    public static DialogBrightnessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogBrightnessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogBrightnessBinding>inflate(inflater, R.layout.dialog_brightness, root, attachToRoot, bindingComponent);
    }

    public static DialogBrightnessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogBrightnessBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so a parent's layout params are not applied, and then binds
        // through the tag check.
        return bind(inflater.inflate(R.layout.dialog_brightness, null, false), bindingComponent);
    }

    public static DialogBrightnessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the view carries the dialog_brightness marker tag.
     */
    public static DialogBrightnessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_brightness_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBrightnessBinding(bindingComponent, view);
    }
}
