/*
 * Binds the add-mode form to six variables in both directions. Each setter stores its value, ORs
 * its dirty bit under the object lock, notifies observers and requests a rebind. executeBindings
 * later takes and clears the bits in one locked step and writes only the views whose bits are set.
 * User edits flow back through the InverseBindingListener fields, which read the view and call the
 * same setters. The constructor maps eleven views, clears the bound views' tags, then invalidates
 * everything so the first pass writes all views and installs the listeners.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.BR;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;

/**
 * Keeps the name field and the five switches in sync with the name, wifi, mobile, bluetooth,
 * sync and sound variables in both directions. Dirty bits: 0x1 name, 0x2 wifi, 0x4 mobile,
 * 0x8 bluetooth, 0x10 sync, 0x20 sound, 0x40 full invalidate, which also installs the listeners.
 */
public class ActivityAddNewModeBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 are the bound views, reached through their binding tags; the rows and
        // their value labels follow at 7 to 10.
        sViewsWithIds.put(R.id.rl_brightness, 7);
        sViewsWithIds.put(R.id.tv_brightness, 8);
        sViewsWithIds.put(R.id.rl_screen_timeout, 9);
        sViewsWithIds.put(R.id.tv_screen_timeout, 10);
    }
    // views
    private final LinearLayout mboundView0;
    private final EditText mboundView1;
    private final SwitchCompat mboundView2;
    private final SwitchCompat mboundView3;
    private final SwitchCompat mboundView4;
    private final SwitchCompat mboundView5;
    private final SwitchCompat mboundView6;
    /**
     * Exposed so the activity can reach these views directly; no variable drives them in
     * executeBindings.
     */
    public final RelativeLayout rlBrightness;
    public final RelativeLayout rlScreenTimeout;
    public final TextView tvBrightness;
    public final TextView tvScreenTimeout;
    // variables
    private String mName;
    private boolean mWifi;
    private boolean mMobile;
    private boolean mBluetooth;
    private boolean mSync;
    private boolean mSound;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x40; any nonzero
     * value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddNewModeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots: the root at 0, the six bound views at 1 to 6 and the four id'd views at 7 to
        // 10. Each index must match the cast it receives below, or the constructor throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has found the view, its binding tag has done its job, so it is cleared.
        // Only slots 0 to 6 are cleared; the id'd views keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SwitchCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.rlBrightness = (RelativeLayout) bindings[7];
        this.tvBrightness = (TextView) bindings[8];
        this.rlScreenTimeout = (RelativeLayout) bindings[9];
        this.tvScreenTimeout = (TextView) bindings[10];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The first pass then sees 0x40 and writes every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone makes every mask test in executeBindings
            // true, since each mask includes it.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it now.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.name:
                setName((String) variable);
                break;
            case BR.wifi:
                setWifi((Boolean) variable);
                break;
            case BR.mobile:
                setMobile((Boolean) variable);
                break;
            case BR.bluetooth:
                setBluetooth((Boolean) variable);
                break;
            case BR.sync:
                setSync((Boolean) variable);
                break;
            case BR.sound:
                setSound((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set the bit, notify, rebind. Because
     * the value is stored before the bit is set, a pass that sees the bit reads the new value.
     */
    public void setName(String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that name changed, including changes that
        // came from typing in the field.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    public String getName() {
        return mName;
    }

    public void setWifi(boolean Wifi) {
        this.mWifi = Wifi;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wifi);
        super.requestRebind();
    }

    public boolean getWifi() {
        return mWifi;
    }

    public void setMobile(boolean Mobile) {
        this.mMobile = Mobile;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mobile);
        super.requestRebind();
    }

    public boolean getMobile() {
        return mMobile;
    }

    public void setBluetooth(boolean Bluetooth) {
        this.mBluetooth = Bluetooth;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bluetooth);
        super.requestRebind();
    }

    public boolean getBluetooth() {
        return mBluetooth;
    }

    public void setSync(boolean Sync) {
        this.mSync = Sync;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sync);
        super.requestRebind();
    }

    public boolean getSync() {
        return mSync;
    }

    public void setSound(boolean Sound) {
        this.mSound = Sound;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.sound);
        super.requestRebind();
    }

    public boolean getSound() {
        return mSound;
    }

    /**
     * The super call registered zero observable fields, so there is never a field change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one synchronized block means a setter that runs during
        // the pass sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        boolean wifi = mWifi;
        boolean mobile = mMobile;
        boolean bluetooth = mBluetooth;
        boolean sync = mSync;
        boolean sound = mSound;

        // Each view is written when its variable changed or everything was invalidated. The
        // adapters skip a value the view already shows, so a change coming from the view itself
        // does not loop back.
        if ((dirtyFlags & 0x41L) != 0) {
            // Example: after setName("Work") the flags are 0x1. Since 0x1 & 0x41 is nonzero, the
            // text is written, while 0x1 & 0x42 is 0, so the wifi switch is left alone.
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        // Listeners are set only on a full invalidate, not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {
            // The three null arguments leave the before, on and after text callbacks unset, so
            // only the inverse listener is attached. The listener fields are initialized with the
            // instance before the constructor body runs, so they are not null here.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null,
                    mboundView1androidTextAttrChanged);
            // The null argument means no plain OnCheckedChangeListener is set; the inverse
            // listener alone reports toggles.
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null,
                    mboundView2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, null,
                    mboundView3androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null,
                    mboundView4androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, null,
                    mboundView5androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, null,
                    mboundView6androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, wifi);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, mobile);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, bluetooth);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, sync);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // 0x60 is sound's bit 0x20 plus the full-invalidate bit 0x40.
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, sound);
        }
    }

    // Writes the typed text back into name
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String, and setName then marks bit 0x1 and schedules a
            // pass.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            setName(callbackArg_0);
        }
    };
    // Writes the switch state back into wifi
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch has already toggled, so isChecked gives the new state, which setWifi
            // stores under bit 0x2; the other switch listeners work the same way with their own
            // setters.
            boolean callbackArg_0 = mboundView2.isChecked();
            setWifi(callbackArg_0);
        }
    };
    // Writes the switch state back into mobile
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView3.isChecked();
            setMobile(callbackArg_0);
        }
    };
    // Writes the switch state back into bluetooth
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView4.isChecked();
            setBluetooth(callbackArg_0);
        }
    };
    // Writes the switch state back into sync
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView5.isChecked();
            setSync(callbackArg_0);
        }
    };
    // Writes the switch state back into sound
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView6.isChecked();
            setSound(callbackArg_0);
        }
    };

    /**
     * The overloads without a component use the default one registered at application start.
     */
    public static ActivityAddNewModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddNewModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally attaching it to root, and create the
        // binding.
        return DataBindingUtil.<ActivityAddNewModeBinding>inflate(inflater, R.layout.activity_add_new_mode, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddNewModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddNewModeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(R.layout.activity_add_new_mode, null, false), bindingComponent);
    }

    public static ActivityAddNewModeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddNewModeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag names this layout. A view from another layout fails here, and so does a
        // root that has already been bound, because the constructor clears its tag.
        if (!"layout/activity_add_new_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddNewModeBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): wifi
        flag 2 (0x4L): mobile
        flag 3 (0x8L): bluetooth
        flag 4 (0x10L): sync
        flag 5 (0x20L): sound
        flag 6 (0x40L): null
    flag mapping end
*/

}
