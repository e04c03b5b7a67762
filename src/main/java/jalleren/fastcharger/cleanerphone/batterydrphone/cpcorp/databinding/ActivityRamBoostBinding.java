/*
 * Exposes the views of the RAM boost layout and binds one value: tvSizeCache shows
 * CleanerViewModel.sizeCacheJunkFile formatted as a short file size. setViewModel and change
 * events from the model (slot 0) or its ObservableLong (slot 1) set bits in mDirtyFlags.
 * executeBindings then takes a snapshot of the mask, clears it, re-registers the ObservableLong,
 * formats the value and sets the text. The other views are public fields for the screen's own code
 * to drive.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;

public class ActivityRamBoostBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 3 to 13. Slots 0, 1 and 2 (the root, the inner LinearLayout and
        // tvSizeCache) are found by binding tags instead, which is why only those three have their
        // tags cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.begin, 3);
        sViewsWithIds.put(R.id.tv_current_ram, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.fab, 7);
        sViewsWithIds.put(R.id.middle, 8);
        sViewsWithIds.put(R.id.iv_ram_indeterminate, 9);
        sViewsWithIds.put(R.id.iv_ram_indeterminate_2, 10);
        sViewsWithIds.put(R.id.iv_rocket, 11);
        sViewsWithIds.put(R.id.last, 12);
        sViewsWithIds.put(R.id.btn_done, 13);
    }
    // views
    public final android.support.design.widget.CoordinatorLayout begin;
    public final android.widget.Button btnDone;
    public final android.support.design.widget.FloatingActionButton fab;
    public final android.widget.ImageView ivRamIndeterminate;
    public final android.widget.ImageView ivRamIndeterminate2;
    public final android.support.v7.widget.AppCompatImageView ivRocket;
    public final LinearLayout last;
    private final android.widget.FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    public final LinearLayout middle;
    public final android.widget.ProgressBar progressBar;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvCurrentRam;
    public final android.widget.TextView tvSizeCache;
    // variables
    private CleanerViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ActivityRamBoostBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: slot 0 for the model and slot 1 for its ObservableLong.
        super(bindingComponent, root, 2);
        // Fourteen slots, indexes 0 to 13, read by number in the lines that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.begin = (android.support.design.widget.CoordinatorLayout) bindings[3];
        this.btnDone = (android.widget.Button) bindings[13];
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[7];
        this.ivRamIndeterminate = (android.widget.ImageView) bindings[9];
        this.ivRamIndeterminate2 = (android.widget.ImageView) bindings[10];
        this.ivRocket = (android.support.v7.widget.AppCompatImageView) bindings[11];
        this.last = (LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.middle = (LinearLayout) bindings[8];
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvCurrentRam = (android.widget.TextView) bindings[4];
        this.tvSizeCache = (android.widget.TextView) bindings[2];
        this.tvSizeCache.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; mask 0x7 in executeBindings covers it together with
                // the two change bits.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 8 is the viewModel variable; any other id is reported as not set.
            case 8 :
                setViewModel((CleanerViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CleanerViewModel ViewModel) {
        // Registers the new model in slot 0 and drops the old registration, so its whole-object
        // changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public CleanerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CleanerViewModel) object, fieldId);
            case 1 :
                // Slot 1 is whatever ObservableLong executeBindings last registered, so a change
                // to it marks bit 0x2.
                return onChangeSizeCacheJun((ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CleanerViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSizeCacheJun(ObservableLong sizeCacheJunkFileViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change that ObservableLong.set sends; other ids are
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CleanerViewModel viewModel = mViewModel;
        ObservableLong sizeCacheJunkFileViewModel = null;
        String viewModelHumanShareSize = null;
        long sizeCacheJunkFileViewModelGet = 0;
        // 0x7 covers all three bits, so a new model, a new size or a full invalidation all lead to
        // reformatting the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.sizeCacheJunkFile
                sizeCacheJunkFileViewModel = viewModel.sizeCacheJunkFile;
            }
            // Re-points slot 1 at the current model's field, or unregisters it when null, so later
            // changes to the size update the text.
            updateRegistration(1, sizeCacheJunkFileViewModel);
            // With a null model or null field the size stays 0, so the text shows a formatted zero
            // rather than staying empty.
            if (sizeCacheJunkFileViewModel != null) {
                sizeCacheJunkFileViewModelGet = sizeCacheJunkFileViewModel.get();
            }
            // The text view's context supplies locale and units. For example, 1536 bytes becomes a
            // short string such as 1.5 KB, with rounding chosen by the platform.
            viewModelHumanShareSize = android.text.format.Formatter.formatShortFileSize(tvSizeCache.getContext(), sizeCacheJunkFileViewModelGet);
        }

        // Uses the same mask as the computation above, so the text is set only when
        // viewModelHumanShareSize was just computed.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSizeCache, viewModelHumanShareSize);
        }
    }

    public static ActivityRamBoostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRamBoostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_ram_boost and creates this binding for it.
        return (ActivityRamBoostBinding)DataBindingUtil.<ActivityRamBoostBinding>inflate(inflater, R.layout.activity_ram_boost, root, attachToRoot, bindingComponent);
    }
    public static ActivityRamBoostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRamBoostBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_ram_boost, null, false), bindingComponent);
    }
    public static ActivityRamBoostBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRamBoostBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign root tag raises a RuntimeException instead of binding to the wrong
        // views.
        if (!"layout/activity_ram_boost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRamBoostBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): sizeCacheJunkFile
    flag mapping end*/
}
