/*
 * Binds one AppsListItem to an app-monitor row. The constructor maps the inflated views into
 * fields, and setItem stores the item and marks it dirty. Later, executeBindings gives the item's
 * package name to the icon view and its application name to the title. A long bit set, guarded by
 * the object's lock, links the two sides: bit 1 means the item changed and bit 4 means everything
 * must be redrawn, so executeBindings acts on either through the mask 5. The static inflate and
 * bind helpers are the entry points, and each ends in the constructor.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di.ApplicationComponent;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;

public class ItemMonitorBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no bound value to their slots 3 to 7 in the bindings array;
     * slots 0 to 2 are the views found by tag and reset below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivIconApp;
    public final Button ivStop;
    public final LinearLayout linearLeft;
    public final LinearLayout lnApp;
    public final RelativeLayout lnMoreAppFromMe;
    private AppsListItem mItem;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1;
    public final ProgressBar progressBarPercent;
    public final TextView tvPercent;
    public final AppCompatTextView tvTitleApp;

    static {
        sViewsWithIds.put(R.id.ln_moreAppFromMe, 3);
        sViewsWithIds.put(R.id.linear_left, 4);
        sViewsWithIds.put(R.id.progress_bar_percent, 5);
        sViewsWithIds.put(R.id.tv_percent, 6);
        sViewsWithIds.put(R.id.iv_stop, 7);
    }

    public ItemMonitorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count: the highest index used, 7, plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivIconApp = (ImageView) bindings[1];
        this.ivIconApp.setTag(null);
        this.ivStop = (Button) bindings[7];
        this.linearLeft = (LinearLayout) bindings[4];
        this.lnApp = (LinearLayout) bindings[0];
        this.lnApp.setTag(null);
        this.lnMoreAppFromMe = (RelativeLayout) bindings[3];
        this.progressBarPercent = (ProgressBar) bindings[5];
        this.tvPercent = (TextView) bindings[6];
        this.tvTitleApp = (AppCompatTextView) bindings[2];
        this.tvTitleApp.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Forces a first full pass, so the views are written even if setItem is never called; with
        // no item the values written are null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone passes the mask 5 test used by every
            // update in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Variable id 3 is the item. Id 2 is accepted and discarded, which matches the empty
     * setIsChecked, so a caller gets true with no effect. Any other id returns false. A value of
     * the wrong type for id 3 throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                return true;
            case 3:
                setItem((AppsListItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setIsChecked(Boolean IsChecked) {
    }

    public Boolean getIsChecked() {
        return null;
    }

    public void setItem(AppsListItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps any pending full invalidation: flags 4 become 5, and 5 & 5 is nonzero, so
            // the next pass rebinds.
            this.mDirtyFlags |= 1;
        }
        // Observers of property id 3 are told at once, but the views change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public AppsListItem getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setItem that races with
            // this pass sets bit 1 again and schedules another pass, so the change is not lost.
            this.mDirtyFlags = 0;
        }
        AppsListItem appsListItem = this.mItem;
        String applicationNameItem = null;
        String packageNameItem = null;
        // With a null item both strings stay null and are still passed on below, so the row does
        // not keep the previous item's values.
        if ((dirtyFlags & 5) != 0 && appsListItem != null) {
            applicationNameItem = appsListItem.getApplicationName();
            packageNameItem = appsListItem.getPackageName();
        }
        if ((dirtyFlags & 5) != 0) {
            // Requires the binding component to be an ApplicationComponent, or the cast throws
            // ClassCastException; the package name is passed to ImageViewDataBinding.setPackName
            // for the icon view.
            ImageViewDataBinding.setPackName((ApplicationComponent) this.mBindingComponent, this.ivIconApp, packageNameItem);
            TextViewBindingAdapter.setText(this.tvTitleApp, applicationNameItem);
        }
    }

    /**
     * Uses DataBindingUtil's default component, which must also satisfy the ApplicationComponent
     * cast in executeBindings.
     */
    public static ItemMonitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMonitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMonitorBinding) DataBindingUtil.inflate(inflater, R.layout.item_monitor, root, attachToRoot, bindingComponent);
    }

    public static ItemMonitorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMonitorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes become no layout parameters;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_monitor, (ViewGroup) null, false), bindingComponent);
    }

    public static ItemMonitorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMonitorBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag shows that the view was inflated from item_monitor; a view with any other tag,
        // or with none, throws RuntimeException with the tag in the message.
        if ("layout/item_monitor_0".equals(view.getTag())) {
            return new ItemMonitorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
