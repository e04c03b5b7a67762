/*
 * Wraps an inflated content_main layout and exposes its views as typed final fields, so callers
 * reach them without looking them up by id. The constructor has mapBindings fill a 26-slot array,
 * where sViewsWithIds places each view that has an id and slot 0 holds the root LinearLayout, and
 * then casts each slot into its field. The layout binds no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a flag and never touch a view.
 * The bind(View) overload and the parentless inflate overloads reach the tag-checked bind
 * directly.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding;

import android.view.View;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;

public class ContentMainBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the array that mapBindings returns. Slots 1 to 25 are
     * used and slot 0 is left for the root, so the array needs 26 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_main, 1);
        sViewsWithIds.put(R.id.wave_loading_view, 2);
        sViewsWithIds.put(R.id.rl_ram, 3);
        sViewsWithIds.put(R.id.iv_ram_indeterminate, 4);
        sViewsWithIds.put(R.id.iv_ram_indeterminate_2, 5);
        sViewsWithIds.put(R.id.tv_percent_ram, 6);
        sViewsWithIds.put(R.id.tv_value_ram, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.iv_optimize, 9);
        sViewsWithIds.put(R.id.tv_message_charger, 10);
        sViewsWithIds.put(R.id.iv_message_charger, 11);
        sViewsWithIds.put(R.id.ib_quick, 12);
        sViewsWithIds.put(R.id.ib_full, 13);
        sViewsWithIds.put(R.id.ib_trickle, 14);
        sViewsWithIds.put(R.id.ib_wifi, 15);
        sViewsWithIds.put(R.id.ib_mobile_data, 16);
        sViewsWithIds.put(R.id.ib_sync, 17);
        sViewsWithIds.put(R.id.ib_bluetooth, 18);
        sViewsWithIds.put(R.id.ib_airplane, 19);
        sViewsWithIds.put(R.id.ib_brightness, 20);
        sViewsWithIds.put(R.id.ib_vibration, 21);
        sViewsWithIds.put(R.id.ib_time_lock, 22);
        sViewsWithIds.put(R.id.ib_rotate, 23);
        sViewsWithIds.put(R.id.ib_gps, 24);
        sViewsWithIds.put(R.id.adView, 25);
    }
    /**
     * Bit set of pending work. The value -1 sets every bit, so hasPendingBindings reports true
     * from construction until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    public final com.google.android.gms.ads.AdView adView;
    public final com.skyfishjy.library.RippleBackground content;
    public final android.widget.ImageButton ibAirplane;
    public final android.widget.ImageButton ibBluetooth;
    public final android.widget.ImageButton ibBrightness;
    public final android.widget.ImageButton ibFull;
    public final android.widget.ImageButton ibGps;
    public final android.widget.ImageButton ibMobileData;
    public final android.widget.ImageButton ibQuick;
    public final android.widget.ImageButton ibRotate;
    public final android.widget.ImageButton ibSync;
    public final android.widget.ImageButton ibTimeLock;
    public final android.widget.ImageButton ibTrickle;
    public final android.widget.ImageButton ibVibration;
    public final android.widget.ImageButton ibWifi;
    public final android.widget.ImageView ivMessageCharger;
    public final android.widget.Button ivOptimize;
    public final android.widget.ImageView ivRamIndeterminate;
    public final android.widget.ImageView ivRamIndeterminate2;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout rlMain;
    public final android.widget.FrameLayout rlRam;
    public final android.widget.TextView tvMessageCharger;
    public final android.widget.TextView tvPercentRam;
    public final android.widget.TextView tvValueRam;
    public final me.itangqi.waveloadingview.WaveLoadingView waveLoadingView;

    public ContentMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable fields this binding listens to. It is zero
        // because the layout binds no observable data.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and returns 26 views indexed by slot. Each cast below
        // must match the view type in the layout, or it throws a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[25];
        this.content = (com.skyfishjy.library.RippleBackground) bindings[8];
        this.ibAirplane = (android.widget.ImageButton) bindings[19];
        this.ibBluetooth = (android.widget.ImageButton) bindings[18];
        this.ibBrightness = (android.widget.ImageButton) bindings[20];
        this.ibFull = (android.widget.ImageButton) bindings[13];
        this.ibGps = (android.widget.ImageButton) bindings[24];
        this.ibMobileData = (android.widget.ImageButton) bindings[16];
        this.ibQuick = (android.widget.ImageButton) bindings[12];
        this.ibRotate = (android.widget.ImageButton) bindings[23];
        this.ibSync = (android.widget.ImageButton) bindings[17];
        this.ibTimeLock = (android.widget.ImageButton) bindings[22];
        this.ibTrickle = (android.widget.ImageButton) bindings[14];
        this.ibVibration = (android.widget.ImageButton) bindings[21];
        this.ibWifi = (android.widget.ImageButton) bindings[15];
        this.ivMessageCharger = (android.widget.ImageView) bindings[11];
        this.ivOptimize = (android.widget.Button) bindings[9];
        this.ivRamIndeterminate = (android.widget.ImageView) bindings[4];
        this.ivRamIndeterminate2 = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag of the slot-0 view. bind checks that same tag, so once it is cleared that
        // view no longer passes the check.
        this.rootLayout.setTag(null);
        this.rlMain = (android.widget.RelativeLayout) bindings[1];
        this.rlRam = (android.widget.FrameLayout) bindings[3];
        this.tvMessageCharger = (android.widget.TextView) bindings[10];
        this.tvPercentRam = (android.widget.TextView) bindings[6];
        this.tvValueRam = (android.widget.TextView) bindings[7];
        this.waveLoadingView = (me.itangqi.waveloadingview.WaveLoadingView) bindings[2];
        // Records this binding on the root view, so it can later be found from the view alone.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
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
    public static ContentMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ContentMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ContentMainBinding>inflate(inflater, R.layout.content_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so a parent's layout params are not applied, and then goes
     * through the tag check in bind.
     */
    public static ContentMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ContentMainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_main, null, false), bindingComponent);
    }

    public static ContentMainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException when the view's tag is not the content_main marker, for example
     * when it is given a view inflated from another layout.
     */
    public static ContentMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/content_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentMainBinding(bindingComponent, view);
    }
}
