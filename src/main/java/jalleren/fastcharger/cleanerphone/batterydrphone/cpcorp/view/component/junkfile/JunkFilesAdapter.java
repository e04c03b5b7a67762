/*
 * Shows junk-file groups as an expandable list: each ParentAppListItem is a header row and its
 * AppsListItem children are rows the user can select. The adapter keeps its own reference to the
 * parent list and changes it in place through addItems and updateItem, then tells the base
 * expandable adapter which positions changed. Tapping a child's select icon flips its isSelected
 * flag, rebinds the row, and adds or subtracts its cacheSize from the view model's
 * sizeCacheJunkFile. That total equals the sum of selected children only if it starts at that sum.
 * Header rows turn an arrow to match their expansion state.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.junkfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import java.util.List;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ItemChildJunkFileBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ItemParentJunkFileBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.ParentAppListItem;

import timber.log.Timber;

public class JunkFilesAdapter
    extends ExpandableRecyclerAdapter<ParentAppListItem, AppsListItem, JunkFilesAdapter.CacheHeaderViewHolder, JunkFilesAdapter.CacheChildViewHolder> {
  private boolean mCountChild;
  Timber.Tree tag = Timber.tag("passedJunkFiles");
  /**
   * The list handed to the constructor; the positions passed to the notify calls index into it, so
   * it must not be changed elsewhere without a matching notify.
   */
  private List<ParentAppListItem> mParentAppListItems;
  private CleanerViewModel mViewModel;
  private Context mContext;

  public JunkFilesAdapter(@NonNull List<ParentAppListItem> parentList, CleanerViewModel viewModel ,JunkFilesActivity activity) {
    super(parentList);
    mParentAppListItems = parentList;
    mViewModel = viewModel;
    // The activity is kept only as a Context.
    mContext = activity;
  }

  /**
   * Appends after the current parents. With 3 parents and 2 added, the inserted parent range
   * starts at 3 with a count of 2.
   */
  public void addItems(List<ParentAppListItem> parentItems) {
    int indexOld = mParentAppListItems.size();
    mParentAppListItems.addAll(parentItems);
    notifyParentRangeInserted(indexOld, parentItems.size());
  }

  /**
   * Writes the child into that slot and asks the base adapter to rebind only that row; both
   * positions must be in range or List.set throws.
   */
  public void updateItem(int parentPosition, int childPosition, AppsListItem item){
    mParentAppListItems.get(parentPosition).getChildList().set(childPosition, item);
    notifyChildChanged(parentPosition, childPosition);
  }



  @Override
  @NonNull
  public CacheHeaderViewHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
    ItemParentJunkFileBinding binding = ItemParentJunkFileBinding.inflate(
        ((LayoutInflater) parentViewGroup.getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE)), parentViewGroup, false);
    return new CacheHeaderViewHolder(binding);
  }

  @Override
  @NonNull
  public CacheChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
    ItemChildJunkFileBinding binding = ItemChildJunkFileBinding.inflate(
        ((LayoutInflater) childViewGroup.getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE)), childViewGroup, false);
    return new CacheChildViewHolder(binding);
  }

  @Override
  public void onBindParentViewHolder(@NonNull CacheHeaderViewHolder parentViewHolder, int parentPosition, @NonNull ParentAppListItem parent) {
    // The row's item is read from the adapter's own list by position, not from the parent
    // argument.
    ItemParentJunkFileBinding binding = parentViewHolder.getBinding();
    binding.setItem(mParentAppListItems.get(parentPosition));
    ParentAppListItem item = mParentAppListItems.get(parentPosition);
    binding.setItem(item);

  }

  @Override
  public void onBindChildViewHolder(@NonNull CacheChildViewHolder childViewHolder, int parentPosition, int childPosition, @NonNull AppsListItem child) {
    ItemChildJunkFileBinding binding = childViewHolder.getBinding();
    AppsListItem item = mParentAppListItems.get(parentPosition).getChildList().get(childPosition);
    binding.setItem(item);

    // The positions captured here are those at bind time; each toggle rebinds the row, which
    // installs a fresh listener.
    binding.ivSelect.setOnClickListener(view -> {
      if (item.isSelected) {
        item.isSelected = false;
        updateItem(parentPosition, childPosition, item);
        // Unselecting a 5000-byte child when the total is 12000 leaves 7000.
        changeSizeCache(false, item.cacheSize);
      } else {
        item.isSelected = true;
        updateItem(parentPosition, childPosition, item);
        changeSizeCache(true, item.cacheSize);

      }
    });
  }

  /**
   * Reads the current total and writes back the sum or the difference; no bound is applied to the
   * result.
   */
  private void changeSizeCache(boolean isAdd, long cacheSize){
    tag.d("changeSizeCache: " + isAdd );
    long currentSize = mViewModel.sizeCacheJunkFile.get();
    if(isAdd)
      mViewModel.sizeCacheJunkFile.set(currentSize + cacheSize);
    else
      mViewModel.sizeCacheJunkFile.set(currentSize - cacheSize);
  }

  /**
   * Header row holder that keeps the arrow icon's angle in step with expansion: 180 degrees when
   * expanded, 0 when collapsed.
   */
  public class CacheHeaderViewHolder extends ParentViewHolder {
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;

    ItemParentJunkFileBinding mBinding;
    @NonNull private final ImageView mArrowExpandImageView;

    public CacheHeaderViewHolder(@NonNull ItemParentJunkFileBinding binding) {
       super(binding.getRoot());
        mBinding = binding;

       mArrowExpandImageView = binding.ivArrow;
    }

    public ItemParentJunkFileBinding getBinding() {
      return mBinding;
    }

    /**
     * Sets the angle at once, without animation; View.setRotation needs API 11, hence the version
     * check.
     */
    @SuppressLint("NewApi")
    @Override
    public void setExpanded(boolean expanded) {
      super.setExpanded(expanded);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        if (expanded) {
          mArrowExpandImageView.setRotation(ROTATED_POSITION);
        } else {
          mArrowExpandImageView.setRotation(INITIAL_POSITION);
        }
      }
    }

    /**
     * Animates the arrow toward 0 degrees around its centre over 200 ms, starting from 180 when
     * expanded is true and from -180 when it is false. setFillAfter keeps the last frame after the
     * animation ends.
     */
    @Override
    public void onExpansionToggled(boolean expanded) {
      super.onExpansionToggled(expanded);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        RotateAnimation rotateAnimation;
        if (expanded) {
          rotateAnimation = new RotateAnimation(ROTATED_POSITION,
              INITIAL_POSITION,
              RotateAnimation.RELATIVE_TO_SELF, 0.5f,
              RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
          rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
              INITIAL_POSITION,
              RotateAnimation.RELATIVE_TO_SELF, 0.5f,
              RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }

        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        mArrowExpandImageView.startAnimation(rotateAnimation);
      }
    }
  }

  /**
   * Child row holder that only keeps the binding for onBindChildViewHolder.
   */
  public class CacheChildViewHolder extends ChildViewHolder {
    ItemChildJunkFileBinding mBinding;
    public CacheChildViewHolder(ItemChildJunkFileBinding binding) {
         super(binding.getRoot());
       mBinding = binding;
    }

    public ItemChildJunkFileBinding getBinding() {
      return mBinding;
    }
  }



}
