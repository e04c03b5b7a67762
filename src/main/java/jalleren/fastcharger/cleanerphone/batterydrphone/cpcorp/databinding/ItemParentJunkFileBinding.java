/*
 * Binds one ParentAppListItem to a junk-file group card. The item's title goes to the name text,
 * and its cacheSize is formatted as a short file size for the size text. Its isSelected flag picks
 * an on or an off drawable for the select icon. setItem and invalidateAll record changes as bits
 * in a long guarded by the object's lock, and executeBindings takes and clears those bits before
 * it writes the views. Construction maps six view slots and schedules the first full pass; the
 * static inflate and bind helpers all end in the constructor.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.ParentAppListItem;

public class ItemParentJunkFileBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView ivArrow;
    public final ImageView ivSelect;
    public final RelativeLayout lnMoreAppFromMe;
    /**
     * The CardView in slot 0 is the layout root; it stays private because no bound value is
     * written to it.
     */
    private final CardView mboundView0;
    private ParentAppListItem mItem;
    /**
     * -1 sets every bit, so a new binding has pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvSize;

    static {
        // Slots 4 and 5 are found by id; slots 0 to 3 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.ln_moreAppFromMe, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }

    public ItemParentJunkFileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots, indices 0 through 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivArrow = (AppCompatImageView) bindings[5];
        this.ivSelect = (ImageView) bindings[2];
        this.ivSelect.setTag(null);
        this.lnMoreAppFromMe = (RelativeLayout) bindings[4];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (AppCompatTextView) bindings[1];
        this.tvName.setTag(null);
        this.tvSize = (AppCompatTextView) bindings[3];
        this.tvSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 is enough, because the update test in executeBindings uses the
            // mask 5, which covers bit 1 from setItem and bit 4.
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
     * Id 3 sets the item and id 2 is accepted but ignored, as the empty setIsChecked shows; other
     * ids return false. A non-ParentAppListItem value for id 3 throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                return true;
            case 3:
                setItem((ParentAppListItem) variable);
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

    public void setItem(ParentAppListItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps earlier bits: flags of -1 stay -1 and flags of 4 become 5, and both pass
            // the mask 5 test.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public ParentAppListItem getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock means a setItem that arrives during the
            // pass sets bit 1 again and triggers another pass.
            this.mDirtyFlags = 0;
        }
        Drawable selectDrawable = null;
        ParentAppListItem parentAppListItem = this.mItem;
        // These defaults apply when the item is null: size 0, not selected, no title.
        long cacheSizeItem = 0;
        boolean isSelectedItem = false;
        String titleItem = null;
        String formatShortFileSizeParentCacheSize = null;
        if ((dirtyFlags & 5) != 0) {
            // The three public fields are read only during a dirty pass, so later direct changes
            // to them stay invisible until setItem or invalidateAll marks the binding dirty.
            if (parentAppListItem != null) {
                cacheSizeItem = parentAppListItem.cacheSize;
                isSelectedItem = parentAppListItem.isSelected;
                titleItem = parentAppListItem.title;
            }
            if ((dirtyFlags & 5) != 0) {
                if (isSelectedItem) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Formatted with the size view's own context, so the text follows that context's
            // locale and resources; a null item shows the formatted value of 0.
            formatShortFileSizeParentCacheSize = Formatter.formatShortFileSize(this.tvSize.getContext(), cacheSizeItem);
            // The drawable is loaded from resources on each pass. Selected maps to setting_on;
            // anything else, including a null item, maps to setting_off.
            if (isSelectedItem) {
                selectDrawable = DynamicUtil.getDrawableFromResource(this.ivSelect, R.drawable.setting_on);
            } else {
                selectDrawable = DynamicUtil.getDrawableFromResource(this.ivSelect, R.drawable.setting_off);
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // All three views are rewritten together whenever bit 1 or bit 4 was set, even if only
            // one of the item's fields changed.
            ImageViewBindingAdapter.setImageDrawable(this.ivSelect, selectDrawable);
            TextViewBindingAdapter.setText(this.tvName, titleItem);
            TextViewBindingAdapter.setText(this.tvSize, formatShortFileSizeParentCacheSize);
        }
    }

    public static ItemParentJunkFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate uses root for layout parameters and attaches the view only when
     * attachToRoot is true.
     */
    public static ItemParentJunkFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemParentJunkFileBinding) DataBindingUtil.inflate(inflater, R.layout.item_parent_junk_file, root, attachToRoot, bindingComponent);
    }

    public static ItemParentJunkFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemParentJunkFileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes become no layout parameters;
        // bind then validates the view.
        return bind(inflater.inflate(R.layout.item_parent_junk_file, (ViewGroup) null, false), bindingComponent);
    }

    public static ItemParentJunkFileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemParentJunkFileBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks a view inflated from item_parent_junk_file; a missing or different tag
        // throws RuntimeException.
        if ("layout/item_parent_junk_file_0".equals(view.getTag())) {
            return new ItemParentJunkFileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
