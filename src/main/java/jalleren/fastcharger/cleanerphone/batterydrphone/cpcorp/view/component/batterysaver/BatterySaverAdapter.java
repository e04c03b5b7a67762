/*
 * Shows a list of battery saver modes and lets the user apply one. Tapping a row opens a dialog
 * with that mode's settings. On Ok, applyMode pushes the wifi, brightness, timeout, bluetooth,
 * data, sync and ring settings through the quick settings helper, and changeStatusToggle then
 * marks that row as the only selected one. The selected position is shared through the view
 * model's indexMode, which is written both when a selected row is bound and when a mode is
 * confirmed.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.DialogBatteryModeBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ItemBatterySaverBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.ActionQuickSettings;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.BatterySaver;

public class BatterySaverAdapter extends RecyclerView.Adapter<BatterySaverAdapter.ItemAppViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, so the adapter and the
     * caller hold the same list object.
     */
    private List<BatterySaver> mApps = new ArrayList<>();
    private Context mContext;
    private ActionQuickSettings mActionQuickSettings;
    private CleanerViewModel mViewModel;

    public BatterySaverAdapter(Context context, List<BatterySaver> apps, ActionQuickSettings actionQuickSettings, CleanerViewModel viewModel) {
        mApps = apps;
        mContext = context;
        mActionQuickSettings = actionQuickSettings;
        mViewModel = viewModel;
    }

    public void addItems(List<BatterySaver> appList) {
        // The list is replaced whole, so a reload after rows were shown rebinds every row.
        mApps.clear();
        mApps.addAll(appList);
        notifyDataSetChanged();
    }

    /**
     * Rows after the removed one shift up. The range notify rebinds them so each click handler
     * gets its new position, since a handler keeps the position it was bound with.
     */
    public void removeItem(int position) {
        mApps.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mApps.size());
    }

    public void updateItem(int position, BatterySaver item) {
        mApps.set(position, item);
        notifyItemChanged(position);
    }

    @Override
    public ItemAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, because RecyclerView adds the
        // row view itself.
        ItemBatterySaverBinding binding = ItemBatterySaverBinding.inflate((LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE), parent, false);
        return new ItemAppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemAppViewHolder holder, int position) {
        ItemBatterySaverBinding binding = holder.getBinding();
        BatterySaver item = mApps.get(position);
        // Binding a selected row records its position. onStop persists that value, so the last
        // bound selected row is the one saved.
        if (item.select)
            mViewModel.indexMode.set(position);
        binding.setItem(item);
        // The handler captures this item and the position it was bound at; changeStatusToggle
        // later selects that position.
        binding.lnBatteryMode.setOnClickListener(view -> {
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            DialogBatteryModeBinding modeBinding = DialogBatteryModeBinding.inflate(layoutInflater);
            modeBinding.setItem(item);
            // A brightness of 0 shows as Auto and any other value as a percentage, so 40 shows
            // 40%.
            modeBinding.tvBrightness.setText(item.brightness == 0 ? "Auto" : item.brightness + "%");
            // Timeouts are in milliseconds, so 60000 shows 1 min. A value not listed here is given
            // no text by this switch.
            switch (item.screenTimeOut){
                case 15000:
                    modeBinding.tvScreenTimeout.setText("15 secs");
                    break;
                case 30000:
                    modeBinding.tvScreenTimeout.setText("30 secs");
                    break;
                case 60000:
                    modeBinding.tvScreenTimeout.setText("1 min");
                    break;
                case 120000:
                    modeBinding.tvScreenTimeout.setText("2 mins");
                    break;
                case 300000:
                    modeBinding.tvScreenTimeout.setText("5 mins");
                    break;
                case 600000:
                    modeBinding.tvScreenTimeout.setText("10 mins");
                    break;
                case 1800000:
                    modeBinding.tvScreenTimeout.setText("30 mins");
                    break;
            }
            new MaterialDialog.Builder(mContext)
                    .customView(modeBinding.getRoot(), false)
                    .title(item.title)
                    .positiveText("Ok")
                    .negativeText("Cancel")
                    .positiveColor(mContext.getResources().getColor(R.color.blue))
                    .negativeColor(mContext.getResources().getColor(R.color.red))
                    .onPositive((dialog, which) -> {
                        // Settings are applied before the selection changes, so a throw from the
                        // wifi or brightness calls stops the row from being marked.
                        applyMode(item.wifi, item.brightness, item.screenTimeOut, item.bluetooth, item.mobileData, item.autoSync, item.sound);
                        changeStatusToggle(position);
                    })
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();
        });
    }

    /**
     * Marks only the row at position as selected and clears all the others. With three rows and
     * position 1, rows 0 and 2 become unselected. The full rebind runs onBindViewHolder again,
     * which sets indexMode from the selected row once more.
     */
    private void changeStatusToggle(int position) {
        for (int i = 0; i < mApps.size(); i++) {
            BatterySaver saver = mApps.get(i);
            if (i == position) {
                mViewModel.indexMode.set(i);
                saver.select = true;
            } else {
                saver.select = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A brightness of 40 is passed on as 40 × 0.01 × 255 = 102.0. Values are not capped here.
     */
    private void applyMode(boolean wifi, int brightness, int screenTimeOut, boolean bluetooth, boolean mobileData, boolean autoSync, boolean sound) {
        mActionQuickSettings.turnWifi(wifi);
        // 0 means automatic brightness; otherwise the percentage is scaled to 0..255
        if (brightness == 0)
            mActionQuickSettings.putBrightnessMode(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        else
            mActionQuickSettings.putBrightnessValue(brightness * (1d / 100) * 255d);
        // An exception from any of these calls skips the calls after it and is dropped, so the
        // caller still goes on to changeStatusToggle.
        try {
            mActionQuickSettings.setTimeOutScreen(screenTimeOut);
            mActionQuickSettings.turnBluetooth(bluetooth);
            mActionQuickSettings.turnDataConnection(mobileData);
            mActionQuickSettings.enableSync(autoSync);
            mActionQuickSettings.putRingMode(sound ? AudioManager.RINGER_MODE_NORMAL : AudioManager.RINGER_MODE_SILENT);
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    /**
     * Holds the row's data binding, so onBindViewHolder can set the item and the click handler
     * without looking views up.
     */
    class ItemAppViewHolder extends RecyclerView.ViewHolder {

        private ItemBatterySaverBinding mBinding;

        public ItemAppViewHolder(ItemBatterySaverBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemBatterySaverBinding getBinding() {
            return mBinding;
        }
    }
}
