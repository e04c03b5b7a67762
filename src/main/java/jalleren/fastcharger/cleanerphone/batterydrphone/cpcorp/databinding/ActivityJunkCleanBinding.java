/*
 * Binds the junk clean layout and keeps two text views showing the cache size held by a
 * CleanerViewModel. setViewModel stores the model and registers it as observed field 0, and each
 * executeBindings pass registers the model's sizeCacheJunkFile ObservableLong as field 1. A change
 * to either one reaches onFieldChange, which sets a dirty bit, and the next executeBindings reads
 * the long, formats it as a short file size and writes it to both views. Flag 0x1 tracks the
 * model, 0x2 the ObservableLong and 0x4 a full invalidation. The inflate and bind overloads build
 * the binding, and bind checks the root tag first.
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

public class ActivityJunkCleanBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 3 are absent from this table because those views are reached through their
     * binding tags in the layout rather than by id; the id-mapped views start at slot 4, and the
     * array size is 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.begin, 4);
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
    public final android.widget.LinearLayout last;
    /**
     * Root FrameLayout, slot 0.
     */
    private final android.widget.FrameLayout mboundView0;
    /**
     * Tagged LinearLayout in slot 1; the binding only needs it to clear its tag.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Tagged TextView in slot 3 that gets the same formatted size as tvSizeCache.
     */
    private final android.widget.TextView mboundView3;
    public final android.widget.LinearLayout middle;
    public final android.widget.ProgressBar progressBar;
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Tagged TextView in slot 2; its context is also used to format the size.
     */
    public final android.widget.TextView tvSizeCache;
    // variables
    private jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityJunkCleanBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: 0 for the view model and 1 for its
        // ObservableLong.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.begin = (android.support.design.widget.CoordinatorLayout) bindings[4];
        this.btnDone = (android.widget.Button) bindings[13];
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[7];
        this.ivRamIndeterminate = (android.widget.ImageView) bindings[9];
        this.ivRamIndeterminate2 = (android.widget.ImageView) bindings[10];
        this.ivRocket = (android.support.v7.widget.AppCompatImageView) bindings[11];
        this.last = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags on the root and the three tagged views are cleared once mapBindings has used them
        // to fill slots 0 to 3.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.middle = (android.widget.LinearLayout) bindings[8];
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvSizeCache = (android.widget.TextView) bindings[2];
        this.tvSizeCache.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first bind; until a model is set, that
        // bind shows a formatted zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, above the two per-field bits 0x1 and 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any of the three bits pending means the text views may be stale.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // Id 8 is the only variable this layout accepts; it is cast to CleanerViewModel, so a
        // value of another type throws ClassCastException.
        case 8 :
            setViewModel((jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel ViewModel) {
        // Moves the field-0 listener from any previous model to this one; passing null removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks the model bit so the next executeBindings rereads sizeCacheJunkFile.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 8 changed, then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Returns the model last passed to setViewModel, or null if none.
     */
    public jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model and 1 for the
        // ObservableLong.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel) object, fieldId);
        case 1 :
            return onChangeSizeCacheJun((android.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the model bit; notifications for any other property id leave the
            // flags alone and return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called when the registered ObservableLong reports a change.
     */
    private boolean onChangeSizeCacheJun(android.databinding.ObservableLong SizeCacheJunkFile, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x2, so a new size value triggers a rebind of both text views.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; a change that arrives during the pass sets a
        // new bit for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null only if no flag in 0x7 is set, in which case the setText block below is
        // skipped too.
        java.lang.String sizeCacheIntegerToStringSc = null;
        long sizeCacheJunkFileGet = 0;
        // Reads the field once so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel viewModel = mViewModel;
        android.databinding.ObservableLong sizeCacheJunkFile = null;

        // 0x7 covers all three bits, so a model change, a size change or a full invalidation each
        // reformat the text.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves sizeCacheJunkFile null, and the steps below then format 0.
                if (viewModel != null) {
                    // read viewModel.sizeCacheJunkFile
                    sizeCacheJunkFile = viewModel.sizeCacheJunkFile;
                }
                // Rebinds observed field 1 to whichever ObservableLong the current model holds,
                // dropping the listener on the old one; null just unregisters.
                updateRegistration(1, sizeCacheJunkFile);


                // With no ObservableLong the size stays at its default of 0, so the views show a
                // formatted zero instead of keeping old text.
                if (sizeCacheJunkFile != null) {
                    // read viewModel.sizeCacheJunkFile.get()
                    sizeCacheJunkFileGet = sizeCacheJunkFile.get();
                }


                // read Formatter.formatShortFileSize(context, viewModel.sizeCacheJunkFile.get())
                sizeCacheIntegerToStringSc = android.text.format.Formatter.formatShortFileSize(this.tvSizeCache.getContext(),
                        sizeCacheJunkFileGet);
        }
        // Same mask as above, so the text is written exactly when it was just computed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views receive the same string, formatted with tvSizeCache's context.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sizeCacheIntegerToStringSc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSizeCache, sizeCacheIntegerToStringSc);
        }
    }
    /**
     * Three-argument form; uses the default binding component.
     */
    public static ActivityJunkCleanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJunkCleanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityJunkCleanBinding)DataBindingUtil.<ActivityJunkCleanBinding>inflate(inflater, jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R.layout.activity_junk_clean, root, attachToRoot, bindingComponent);
    }
    public static ActivityJunkCleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJunkCleanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R.layout.activity_junk_clean, null, false), bindingComponent);
    }
    public static ActivityJunkCleanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJunkCleanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any other tag, including null, since equals is called on the constant.
        if (!"layout/activity_junk_clean_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJunkCleanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.sizeCacheJunkFile
        flag 2 (0x4L): null
    flag mapping end*/
}
