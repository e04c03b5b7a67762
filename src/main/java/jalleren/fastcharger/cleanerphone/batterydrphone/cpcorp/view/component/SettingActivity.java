/*
 * Settings screen that opens the fast-charger, battery-saver and notification-toolbar screens,
 * lets the user pick a temperature unit in a dialog, and switches the notification service on or
 * off. Both preferences live in the injected DataReference: the unit as 0 or 1 and the
 * notification flag as a boolean. initViews reads that field, so it depends on initializeInjector
 * having filled it first.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.afollestad.materialdialogs.MaterialDialog;

import javax.inject.Inject;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivitySettingBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BaseActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BasePresenter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver.BatterySaverActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.notification.NotificationService;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.notification.NotificationToolbarActivity;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    /**
     * The screen has no presenter.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {
        // The inject call fills only mDataReference, as SettingActivity_MembersInjector shows.
        DaggerCleanerComponent.builder()
                .applicationComponent(getApp().getAppComponent())
                .cleanerModule(new CleanerModule(null)).build().inject(this);
    }

    @Override
    protected void initViews() {
        mBinding.rlFastCharger.setOnClickListener(view -> startActivity(new Intent(this, FastChargerActivity.class)));
        mBinding.rlBatterySaver.setOnClickListener(view -> startActivity(new Intent(this, BatterySaverActivity.class)));
        mBinding.rlNotificationToggle.setOnClickListener(view -> startActivity(new Intent(this, NotificationToolbarActivity.class)));
        mBinding.rlTemperatureUnit.setOnClickListener(view -> {
            // The layout is rebuilt on every click, so each dialog starts from the stored unit
            // rather than the last selection.
            final View customView = LayoutInflater.from(this).inflate(R.layout.dialog_temperature_unit, null);
            RadioGroup rgUnit = customView.findViewById(R.id.rg_unit);
            final RadioButton rbC = customView.findViewById(R.id.rb_celsius);
            final RadioButton rbF = customView.findViewById(R.id.rb_fahrenheit);
            // Any stored value other than 0 preselects Fahrenheit, so 1, and also an unexpected 2,
            // show Fahrenheit.
            if (mDataReference.getTemperatureUnit() == 0) {
                rgUnit.check(rbC.getId());
            } else {
                rgUnit.check(rbF.getId());
            }
            // Ok stores 0 when the Celsius button is checked and 1 for anything else. Cancel only
            // dismisses, so the stored unit stays as it was.
            new MaterialDialog.Builder(this)
                    .customView(customView, false)
                    .title("Temperature Unit")
                    .positiveText("Ok")
                    .negativeText("Cancel")
                    .positiveColor(getResources().getColor(R.color.blue))
                    .negativeColor(getResources().getColor(R.color.red))
                    .onPositive((dialog, which) -> {
                        // 0 = Celsius, 1 = Fahrenheit
                        mDataReference.putTemperatureUnit(rgUnit.getCheckedRadioButtonId() == rbC.getId() ? 0 : 1);
                        dialog.dismiss();
                    })
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .show();
        });
        // The switch is set before its listener is attached, so restoring the saved state does not
        // start or stop the service.
        mBinding.scNotificationToggle.setChecked(mDataReference.getTurnNotification());
        // Turning on starts NotificationService and turning off stops it. The new state is then
        // saved so the next visit shows it.
        mBinding.scNotificationToggle.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                startService(new Intent(this, NotificationService.class));
            } else {
                stopService(new Intent(this, NotificationService.class));
            }
            mDataReference.putTurnNotification(b);
            // The switch already holds b here, so this call changes nothing and does not fire the
            // listener again.
            mBinding.scNotificationToggle.setChecked(b);
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Left non-private so the generated injector can assign it directly.
     */
    @Inject
    DataReference mDataReference;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected String title() {
        return "Settings";
    }
}
