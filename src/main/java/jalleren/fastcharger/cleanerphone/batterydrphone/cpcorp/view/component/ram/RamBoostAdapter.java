/*
 * Shows a list of apps as selectable rows with a tick control, and keeps a shared size total in
 * the view model in step with what is ticked. The adapter works on the list it is given rather
 * than a copy, so callers share it. Each bound row's click handler toggles the item's flag,
 * rebinds that row through updateItem, then adds or subtracts the item's cacheSize via
 * changeSizeCache.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.ram;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ItemRamBoostBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;

import timber.log.Timber;

public class RamBoostAdapter extends RecyclerView.Adapter<RamBoostAdapter.ItemAppViewHolder>{
    private List<AppsListItem> mApps = new ArrayList<>();
    private Context mContext;
    private CleanerViewModel mViewModel;

    public RamBoostAdapter(Context context, List<AppsListItem> apps,CleanerViewModel viewModel){
        // The caller's list is stored as is, so later clear, remove and set calls here also change
        // the caller's list.
        mApps = apps;
        mContext = context;
        mViewModel = viewModel;
    }
    public void addItems(List<AppsListItem> appList){

        // The list is replaced, not appended to: earlier items are cleared before the new ones are
        // added, so every row is rebound.
        mApps.clear();
        mApps.addAll(appList);
        notifyDataSetChanged();
    }

    /**
     * Rows after the removed one shift down one place, and their click handlers hold the old
     * positions, so the range from position onward is rebound to refresh them.
     */
    public void removeItem(int position){
        mApps.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,mApps.size());
    }

    public void updateItem(int position,AppsListItem appsListItem){
        mApps.set(position,appsListItem);
        notifyItemChanged(position);
    }

    @Override
    public ItemAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemRamBoostBinding binding = ItemRamBoostBinding.inflate(layoutInflater, parent, false);
        return new ItemAppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemAppViewHolder holder, int position) {
        ItemRamBoostBinding binding = holder.getBinding();
        // The click handler below keeps this item and this position until the row is bound again,
        // which is why removeItem rebinds the rows after it.
        AppsListItem item = mApps.get(position);
        binding.setItem(mApps.get(position));
        binding.ivSelect.setOnClickListener(v->{
            // A tap flips the flag and moves the total the same way: with a total of 500 and a
            // ticked item of 120, the tap unticks it and leaves 380, and a second tap brings it
            // back to 500.
            if (item.isSelected){
                item.isSelected = false;
                updateItem(position,item);
                changeSizeCache(false,item.cacheSize);
            }else {
                item.isSelected = true;
                updateItem(position,item);
                changeSizeCache(true,item.cacheSize);
            }
        });


    }

    /**
     * Reads the total, then writes back the sum or difference; there is no lower bound, so the
     * total can go below zero.
     */
    private void changeSizeCache(boolean isAdd,long cacheSize){
        Timber.d("changeSizeCache: "+ isAdd);
        long currentSize = mViewModel.sizeCacheJunkFile.get();
        if (isAdd){
            mViewModel.sizeCacheJunkFile.set(currentSize+cacheSize);
        }else {
            mViewModel.sizeCacheJunkFile.set(currentSize-cacheSize);
        }
    }
    @Override
    public int getItemCount() {
        return mApps.size();
    }

    /**
     * Keeps the generated binding so that each bind can set the item and reach ivSelect without
     * looking views up again.
     */
    class ItemAppViewHolder extends RecyclerView.ViewHolder{
        private ItemRamBoostBinding mBinding;

        public ItemAppViewHolder(ItemRamBoostBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemRamBoostBinding getBinding() {
            return mBinding;
        }
    }


}
