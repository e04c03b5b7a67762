/*
 * Holds typed references to the views of the screen-timeout dialog layout, a radio group and seven
 * radio buttons, and has no data variables to bind. Callers get an instance from the static
 * inflate or bind helpers. bind checks the root tag and calls the constructor, which looks each
 * view up once through mapBindings and keeps it in a public final field. The dirty-flag methods
 * keep the ViewDataBinding contract, but executeBindings has nothing to write to the views, so a
 * rebind only clears the pending flag.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;

public class DialogScreentTimeoutBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
     * slot 1 the radio group, and slots 2 to 8 the buttons from the shortest timeout to the
     * longest.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rg_screen_timeout, 1);
        sViewsWithIds.put(R.id.rb_15_secs, 2);
        sViewsWithIds.put(R.id.rb_30_secs, 3);
        sViewsWithIds.put(R.id.rb_1_min, 4);
        sViewsWithIds.put(R.id.rb_2_mins, 5);
        sViewsWithIds.put(R.id.rb_5_mins, 6);
        sViewsWithIds.put(R.id.rb_10_mins, 7);
        sViewsWithIds.put(R.id.rb_30_mins, 8);
    }

    @NonNull
    public final RadioButton rb10Mins;
    @NonNull
    public final RadioButton rb15Secs;
    @NonNull
    public final RadioButton rb1Min;
    @NonNull
    public final RadioButton rb2Mins;
    @NonNull
    public final RadioButton rb30Mins;
    @NonNull
    public final RadioButton rb30Secs;
    @NonNull
    public final RadioButton rb5Mins;
    @NonNull
    public final RadioGroup rgScreenTimeout;
    /**
     * The root LinearLayout from slot 0, kept private because callers reach it through getRoot.
     */
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1;

    public DialogScreentTimeoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is the slot count: the root plus the eight id-mapped views. Each cast below must match
        // the view type the layout declares at that id, or construction throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rb10Mins = (RadioButton) bindings[7];
        this.rb15Secs = (RadioButton) bindings[2];
        this.rb1Min = (RadioButton) bindings[4];
        this.rb2Mins = (RadioButton) bindings[5];
        this.rb30Mins = (RadioButton) bindings[8];
        this.rb30Secs = (RadioButton) bindings[3];
        this.rb5Mins = (RadioButton) bindings[6];
        this.rgScreenTimeout = (RadioGroup) bindings[1];
        // Registers this binding on the root view, then schedules the first pass. Here that pass
        // only clears the flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag this binding uses. The lock keeps it consistent with
        // executeBindings, which reads and clears the same field under the same monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only takes and zeroes the dirty flags, since no expression updates a view. After this,
        // hasPendingBindings returns false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogScreentTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogScreentTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which can attach the inflated layout to the given parent
        // when attachToRoot is true.
        return (DialogScreentTimeoutBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_screent_timeout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogScreentTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogScreentTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then wraps the view through bind, so the root-tag check
        // below applies on this path.
        return bind(inflater.inflate(R.layout.dialog_screent_timeout, null, false), bindingComponent);
    }

    @NonNull
    public static DialogScreentTimeoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogScreentTimeoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag. A view inflated from any other layout
        // fails here instead of producing wrong casts in the constructor.
        if (!"layout/dialog_screent_timeout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogScreentTimeoutBinding(bindingComponent, view);
    }
}
