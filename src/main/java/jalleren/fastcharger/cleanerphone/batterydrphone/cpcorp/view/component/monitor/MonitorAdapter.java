/*
 * Lists running apps for the monitor screen, one row per AppsListItem, showing each app's share of
 * the total cache held in the view model's sizeCache. The adapter stores the list it is given, so
 * a caller that keeps that list sees addItems replace its contents. Each row's stop icon opens the
 * system settings page for that app's package.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.monitor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ItemMonitorBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;

public class MonitorAdapter extends RecyclerView.Adapter<MonitorAdapter.ItemAppViewHolder> {
  private List<AppsListItem> mApps = new ArrayList<>();
  private Context mContext;
  private CleanerViewModel mViewModel;

  public MonitorAdapter(Context context, List<AppsListItem> apps, CleanerViewModel viewModel) {
    // The list from the field initializer is replaced here by the caller's list.
    mApps = apps;
    mContext = context;
    mViewModel = viewModel;
  }


  public void addItems(List<AppsListItem> appList){
    mApps.clear();
    mApps.addAll(appList);
    // the whole list is replaced, so every row has to be rebound
    notifyDataSetChanged();
  }

  /**
   * Rows after the removed one shift up, so they are rebound too: removing position 2 from 6 rows
   * notifies a removal at 2, then a change from 2 for mApps.size() items.
   */
  public void removeItem(int position){
    mApps.remove(position);
    notifyItemRemoved(position);
    notifyItemRangeChanged(position, mApps.size());
  }

  public void updateItem(int position, AppsListItem item){
    mApps.set(position, item);
    notifyItemChanged(position);
  }

  @Override public ItemAppViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
    ItemMonitorBinding binding = ItemMonitorBinding.inflate(
        ((LayoutInflater) parent.getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE)), parent, false);
    return new ItemAppViewHolder(binding);
  }

  @Override public void onBindViewHolder(ItemAppViewHolder holder, int position) {

    ItemMonitorBinding binding = holder.getBinding();
    // Every row is bound as checked.
    binding.setIsChecked(true);
    binding.setItem(mApps.get(position));
    // The position is captured when the row is bound and is read again on click.
    binding.ivStop.setOnClickListener(view -> {
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.setData(Uri.parse("package:"+mApps.get(position).packageName));
      mContext.startActivity(intent);
    });

    // This app's cache as a percentage of the total: for 40 of 200 the text is "20 %" and the
    // progress is 20. A zero total shows 0 %.
    float percent = mViewModel.sizeCache.get() == 0 ? 0
        : (float) ((mApps.get(position).cacheSize *100.0)/mViewModel.sizeCache.get());
    // The pattern prints at most one decimal, so 12.34 becomes "12.3 %".
    binding.tvPercent.setText(new DecimalFormat("#.#").format(percent) + " %");

    // The cast truncates, so a 12.9 percent share fills the bar to 12.
    binding.progressBarPercent.setProgress((int) percent);

  }

  @Override public int getItemCount() {
    return mApps.size();
  }

  class ItemAppViewHolder extends RecyclerView.ViewHolder{

    private ItemMonitorBinding mBinding;

    public ItemAppViewHolder(ItemMonitorBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
    }

    public ItemMonitorBinding getBinding() {
      return mBinding;
    }
  }
}
