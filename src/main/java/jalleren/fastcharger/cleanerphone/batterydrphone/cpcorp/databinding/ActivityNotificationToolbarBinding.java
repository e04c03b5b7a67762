/*
 * Binds a layout holding two switches to two ObservableBoolean fields of a CleanerViewModel, in
 * both directions. A bitmask in mDirtyFlags records what changed. setViewModel and the
 * field-change callbacks set bits in it, then executeBindings takes a snapshot of the mask, clears
 * it under the object's lock, and pushes only the affected values into the switches. Each switch
 * also gets an inverse listener, installed on a full rebind, that copies its checked state back
 * into the matching ObservableBoolean. Instances come from the static inflate and bind methods,
 * which require a root view carrying this layout's tag.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;

public class ActivityNotificationToolbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final SwitchCompat scNotificationType1;
    public final SwitchCompat scNotificationType2;
    private final LinearLayout mboundView0;
    // variables
    private CleanerViewModel mViewModel;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the mask.
     */
    private long mDirtyFlags = -1L;

    public ActivityNotificationToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, matching slot ids 0 to 2 used by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 3);
        // Three view slots: index 0 is the root LinearLayout and indexes 1 and 2 are the switches;
        // with no id map, only views carrying binding tags are collected.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view has been mapped, so the tag does not stay on the
        // view.
        this.mboundView0.setTag(null);
        this.scNotificationType1 = (SwitchCompat) bindings[1];
        this.scNotificationType1.setTag(null);
        this.scNotificationType2 = (SwitchCompat) bindings[2];
        this.scNotificationType2.setTag(null);
        setRootTag(root);
        // Runs last, after all view fields are assigned, so the first executeBindings sees the
        // full-rebind bit and applies every binding, including the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-rebind bit 0x8; both masks in executeBindings (0xb
            // and 0xd) include 0x8, so a full invalidation refreshes both switches and also
            // reinstalls the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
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
            // Id 8 is the viewModel variable; the same id is passed to notifyPropertyChanged in
            // setViewModel. Any other id returns false, so the caller can see that the variable
            // was not accepted.
            case 8:
                setViewModel((CleanerViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CleanerViewModel ViewModel) {
        // Observes the new model under local slot 0 and drops the previous registration, so the
        // model's own change events reach onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 lies in both 0xb and 0xd, so a new model refreshes both switches but does
            // not reinstall listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings instead of running it here; several setters can therefore
        // share one binding pass.
        super.requestRebind();
    }

    public CleanerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model, 1 is
        // istype2Notification and 2 is istype1Notification. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CleanerViewModel) object, fieldId);
            case 1:
                return onChangeIstype2Notif((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeIstype1Notif((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CleanerViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change notification; changes to single properties are
            // ignored and return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeIstype2Notif(ObservableBoolean istype2NotificationViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 is covered only by mask 0xb, so a change to istype2Notification
                    // refreshes switch 2 alone.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeIstype1Notif(ObservableBoolean istype1NotificationViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 is covered only by mask 0xd, so only switch 1 is refreshed.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CleanerViewModel viewModel = mViewModel;
        //  value for viewModel.istype2Notification.get()
        boolean viewModelIstype2NotificationGet = false;
        //  value for viewModel.istype1Notification.get()
        boolean viewModelIstype1NotificationGet = false;
        //  viewModel.istype2Notification
        ObservableBoolean viewModelIstype2Notification = null;
        //  viewModel.istype1Notification
        ObservableBoolean viewModelIstype1Notification = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8, 0x2 and 0x1 combined: a full rebind, a new model or a type-2 change.
            // Example: if only istype1 changed (0x4), then 0x4 & 0xb is 0 and switch 2 is left
            // untouched.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.istype2Notification
                    viewModelIstype2Notification = viewModel.istype2Notification;
                }
                // Re-points slot 1 at the current ObservableBoolean, or unregisters it when null,
                // so swapping models moves the observation with them.
                updateRegistration(1, viewModelIstype2Notification);


                // With a null model or null field the value stays false, and the switch is shown
                // unchecked.
                if (viewModelIstype2Notification != null) {
                    // read viewModel.istype2Notification.get()
                    viewModelIstype2NotificationGet = viewModelIstype2Notification.get();
                }
            }

            // 0xd is 0x8, 0x4 and 0x1 combined, the type-1 counterpart of the check above.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.istype1Notification
                    viewModelIstype1Notification = viewModel.istype1Notification;
                }
                updateRegistration(2, viewModelIstype1Notification);


                if (viewModelIstype1Notification != null) {
                    // read viewModel.istype1Notification.get()
                    viewModelIstype1NotificationGet = viewModelIstype1Notification.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.scNotificationType1, viewModelIstype1NotificationGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the full-rebind bit, which is set only by the initial -1 and by invalidateAll,
            // installs the listeners. Passing null as the checked-change listener means only the
            // inverse listener reacts to toggles.
            CompoundButtonBindingAdapter.setListeners(this.scNotificationType1, (null),
                    scNotificationType1ChangedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.scNotificationType2, (null),
                    scNotificationType2ChangedAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.scNotificationType2, viewModelIstype2NotificationGet);
        }
    }

    // Writes the switch state back into viewModel.istype1Notification
    private InverseBindingListener scNotificationType1ChangedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checked
            boolean itemCheckedJavaLangObjectNull = scNotificationType1.isChecked();
            // Reads mViewModel at toggle time, so the write goes to whichever model is bound now.
            // If the model or its field is null, the toggle is not stored anywhere.
            CleanerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);


            if (viewModelJavaLangObjectNull) {
                //  viewModel.istype1Notification
                ObservableBoolean viewModelIstype1Notification = viewModel.istype1Notification;
                // viewModel.istype1Notification != null
                boolean viewModelIstype1NotificationJavaLangObjectNull = (viewModelIstype1Notification) != (null);


                if (viewModelIstype1NotificationJavaLangObjectNull) {
                    // viewModel.istype1Notification.set(item.checked)
                    viewModelIstype1Notification.set(itemCheckedJavaLangObjectNull);
                }
            }

        }
    };
    // Writes the switch state back into viewModel.istype2Notification
    private InverseBindingListener scNotificationType2ChangedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checked
            boolean itemCheckedJavaLangObjectNull = scNotificationType2.isChecked();
            // Mirrors the type-1 listener but writes to istype2Notification, which slot 1
            // observes.
            CleanerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);


            if (viewModelJavaLangObjectNull) {
                //  viewModel.istype2Notification
                ObservableBoolean viewModelIstype2Notification = viewModel.istype2Notification;
                // viewModel.istype2Notification != null
                boolean viewModelIstype2NotificationJavaLangObjectNull = (viewModelIstype2Notification) != (null);


                if (viewModelIstype2NotificationJavaLangObjectNull) {
                    // viewModel.istype2Notification.set(item.checked)
                    viewModelIstype2Notification.set(itemCheckedJavaLangObjectNull);
                }
            }

        }
    };

    public static ActivityNotificationToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and creates its binding class, attaching to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ActivityNotificationToolbarBinding>inflate(inflater, R.layout.activity_notification_toolbar, root, attachToRoot, bindingComponent);
    }

    public static ActivityNotificationToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationToolbarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_notification_toolbar, null, false), bindingComponent);
    }

    public static ActivityNotificationToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal comes first, so a view with a null tag fails the check instead of throwing
        // NullPointerException; a view from any other layout gets a RuntimeException.
        if (!"layout/activity_notification_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotificationToolbarBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.istype2Notification
        flag 2 (0x4L): viewModel.istype1Notification
        flag 3 (0x8L): null
    flag mapping end
*/

}
