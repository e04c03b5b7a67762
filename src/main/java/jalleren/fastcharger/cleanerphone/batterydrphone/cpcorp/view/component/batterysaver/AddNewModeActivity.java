/*
 * Lets the user build a battery-saver mode from five toggles held in the data binding, a
 * brightness level, a screen timeout and a required name. initViews turns the toggles off and
 * makes two rows open radio-button dialogs. Those dialogs reuse views inflated once. Their OK
 * handlers set mBrightness or mScreenTimeOut and store the checked button id, so the dialog
 * reopens on that choice. The add menu item checks the name, builds a BatterySaver and saves it
 * through the DatabaseManager that initializeInjector fills in.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityAddNewModeBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BaseActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BasePresenter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerModule;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.DaggerCleanerComponent;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.BatterySaver;

public class AddNewModeActivity extends BaseActivity<ActivityAddNewModeBinding> {

    @Inject
    DatabaseManager mDatabaseManager;

    /**
     * Brightness in percent, where 0 stands for the auto option. The default of 50 matches rb_50,
     * which starts as the chosen button.
     */
    private int mBrightness = 50;
    /**
     * Screen timeout in milliseconds. 15 * 1000 = 15000 matches rb_15_secs, the default choice.
     */
    private int mScreenTimeOut = 15 * 1000;

    /**
     * Id of the last confirmed radio button in each dialog. It is checked again each time the
     * dialog opens, so a selection the user changed and then cancelled does not carry over.
     */
    private int mIdBrightness;
    private int mIdScreenTimeOut;

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used, so the screen calls the database manager directly.
        return null;
    }

    @Override
    protected void initializeInjector() {
        // Sets mDatabaseManager. This must have run before the add menu item is used, because the
        // save calls that field.
        DaggerCleanerComponent.builder()
                .applicationComponent(getApp().getAppComponent())
                .cleanerModule(new CleanerModule(null))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_mode;
    }

    @Override
    protected String title() {
        return "Add new mode";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_new_mode, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            boolean isValid = true;
            // A null name, or one with only whitespace, blocks saving. For example "   " trims to
            // empty, so a toast appears and the screen stays open.
            if (mBinding.getName() == null || TextUtils.isEmpty(mBinding.getName().trim())) {
                isValid = false;
                Toast.makeText(this, "Add mode name", Toast.LENGTH_SHORT).show();
            }

            if (isValid) {
                // The constructor takes its values by position, so this order must match
                // BatterySaver's parameters. The name is stored trimmed, so " Night " becomes
                // "Night".
                BatterySaver batterySaver = new BatterySaver(
                        mBinding.getWifi(),
                        mBrightness,
                        mScreenTimeOut,
                        mBinding.getBluetooth(),
                        mBinding.getMobile(),
                        mBinding.getSync(),
                        mBinding.getSound(),
                        false,
                        mBinding.getName().trim()
                );

                // Saves off the main thread and handles the result on it. On an error a toast says
                // so and the screen stays open.
                mDatabaseManager.saveApp(batterySaver)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(savedMode -> {
                            Toast.makeText(AddNewModeActivity.this, "Added the new mode was successfully", Toast.LENGTH_SHORT).show();
                            // The screen closes only after a successful save, so the user sees the
                            // mode already stored when they return.
                            finish();
                        }, throwable -> Toast.makeText(AddNewModeActivity.this, "Can't add the new mode", Toast.LENGTH_SHORT).show());
            }
        } else if (item.getItemId() == android.R.id.home) {
            // The home/up arrow closes the screen without saving anything.
            finish();
        }

        // Returns true for every item, including ids that match neither branch.
        return true;
    }

    @Override
    protected void initViews() {
        // Every toggle starts off, so a mode saved without touching them has all of them disabled.
        mBinding.setWifi(false);
        mBinding.setMobile(false);
        mBinding.setBluetooth(false);
        mBinding.setSync(false);
        mBinding.setSound(false);

        // Each dialog view is inflated once, outside the click listeners, so every opening of a
        // dialog shows the same RadioGroup instance.
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_brightness, null);
        RadioGroup rgBrightness = customView.findViewById(R.id.rg_brightness);
        RadioButton rb50 = customView.findViewById(R.id.rb_50);

        // Starts from the default buttons' ids, so the first opening agrees with mBrightness = 50
        // and mScreenTimeOut = 15000.
        mIdBrightness = rb50.getId();

        View customViewScreenTimeOut = LayoutInflater.from(this).inflate(R.layout.dialog_screent_timeout, null);
        RadioGroup rgScreenTimeOut = customViewScreenTimeOut.findViewById(R.id.rg_screen_timeout);
        RadioButton rb15Secs = customViewScreenTimeOut.findViewById(R.id.rb_15_secs);

        mIdScreenTimeOut = rb15Secs.getId();

        mBinding.rlBrightness.setOnClickListener(view -> {
            // Restores the last confirmed choice before the dialog is shown.
            rgBrightness.check(mIdBrightness);
            new MaterialDialog.Builder(AddNewModeActivity.this)
                    .customView(customView, false)
                    .title("Brightness")
                    .positiveText("Ok")
                    .negativeText("Cancel")
                    .positiveColor(getResources().getColor(R.color.blue))
                    .negativeColor(getResources().getColor(R.color.red))
                    .onPositive((dialog, which) -> {
                        // Maps the checked id to a percent, for example rb_30 gives 30. If the id
                        // matches no case, mBrightness keeps its old value, but mIdBrightness
                        // still takes the new id.
                        mIdBrightness = rgBrightness.getCheckedRadioButtonId();

                        switch (mIdBrightness) {
                            case R.id.rb_auto:
                                mBrightness = 0;
                                break;
                            case R.id.rb_10:
                                mBrightness = 10;
                                break;
                            case R.id.rb_20:
                                mBrightness = 20;
                                break;
                            case R.id.rb_30:
                                mBrightness = 30;
                                break;
                            case R.id.rb_50:
                                mBrightness = 50;
                                break;
                            case R.id.rb_80:
                                mBrightness = 80;
                                break;
                            case R.id.rb_100:
                                mBrightness = 100;
                                break;
                        }

                        // The label is the raw number plus a percent sign, so the auto option
                        // shows "0%".
                        mBinding.tvBrightness.setText(mBrightness + "%");
                        dialog.dismiss();
                    })
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .show();
        });

        mBinding.rlScreenTimeout.setOnClickListener(view -> {
            // Restores the last confirmed timeout button, as the brightness dialog does.
            rgScreenTimeOut.check(mIdScreenTimeOut);
            new MaterialDialog.Builder(this)
                    .customView(customViewScreenTimeOut, false)
                    .title("Screen TimeOut")
                    .positiveText("Ok")
                    .negativeText("Cancel")
                    .positiveColor(getResources().getColor(R.color.blue))
                    .negativeColor(getResources().getColor(R.color.red))
                    .onPositive((dialog, which) -> {
                        // Each case sets both the milliseconds and the label, for example
                        // rb_2_mins gives 120 * 1000 = 120000 ms and "2 mins". If the id matches
                        // no case, the value and the label stay unchanged.
                        mIdScreenTimeOut = rgScreenTimeOut.getCheckedRadioButtonId();
                        switch (mIdScreenTimeOut) {
                            case R.id.rb_15_secs:
                                mScreenTimeOut = 15 * 1000; //15000ms
                                mBinding.tvScreenTimeout.setText("15 secs");
                                break;
                            case R.id.rb_30_secs:
                                mScreenTimeOut = 30 * 1000; //30000ms
                                mBinding.tvScreenTimeout.setText("30 secs");
                                break;
                            case R.id.rb_1_min:
                                mScreenTimeOut = 60 * 1000;
                                mBinding.tvScreenTimeout.setText("1 min");
                                break;
                            case R.id.rb_2_mins:
                                mScreenTimeOut = 120 * 1000;
                                mBinding.tvScreenTimeout.setText("2 mins");
                                break;
                            case R.id.rb_5_mins:
                                mScreenTimeOut = 300 * 1000;
                                mBinding.tvScreenTimeout.setText("5 mins");
                                break;
                            case R.id.rb_10_mins:
                                mScreenTimeOut = 600 * 1000;
                                mBinding.tvScreenTimeout.setText("10 mins");
                                break;
                            case R.id.rb_30_mins:
                                mScreenTimeOut = 1800 * 1000;
                                mBinding.tvScreenTimeout.setText("30 mins");
                                break;
                        }

                        dialog.dismiss();
                    })
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .show();
        });
    }

    /**
     * There is nothing to load, because initViews sets up all the state.
     */
    @Override
    protected void initData() {
    }
}
