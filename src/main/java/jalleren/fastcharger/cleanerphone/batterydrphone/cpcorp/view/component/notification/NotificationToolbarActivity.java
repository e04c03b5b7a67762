/*
 * Settings screen for choosing between the two notification layouts. It injects DataReference and
 * the view model through a cleaner component, binds the view model, then sets two observable flags
 * from the stored type and wires callbacks that keep them opposite. Changing the type-1 flag saves
 * the new type and restarts NotificationService, so the service's onCreate rebuilds the
 * notification with the other layout.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.notification;

import android.content.Intent;
import android.databinding.Observable;

import javax.inject.Inject;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.R;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.databinding.ActivityNotificationToolbarBinding;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BaseActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BasePresenter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerModule;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.CleanerViewModel;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.DaggerCleanerComponent;

public class NotificationToolbarActivity extends BaseActivity<ActivityNotificationToolbarBinding> {
    @Inject
    DataReference mDataReference;
    @Inject
    CleanerViewModel mViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_toolbar;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {
        DaggerCleanerComponent.builder()
                .applicationComponent(getApp().getAppComponent())
                .cleanerModule(new CleanerModule(null))
                .build()
                .inject(this);
        // The binding is set after injection so the layout gets a non-null view model.
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initViews() {
        // A stored type other than 0 or 1 leaves both flags false.
        int type = mDataReference.getNotificationType();
        // The flags are set before the callbacks are added, so the initial values neither save the
        // type nor restart the service.
        mViewModel.istype1Notification.set(type == 0);
        mViewModel.istype2Notification.set(type == 1);

        // Only the type-1 flag drives saving: checked stores 0, unchecked stores 1. The type-2
        // flag is kept as its inverse; its own callback sets the type-1 flag to match.
        mViewModel.istype1Notification.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                mDataReference.putNotificationType(mViewModel.istype1Notification.get()?0:1);
                mViewModel.istype2Notification.set(!mViewModel.istype1Notification.get());
                // Stopping first is what makes onCreate run again; startService on a running
                // service would only deliver another start command.
                stopService(new Intent(NotificationToolbarActivity.this, NotificationService.class));
                startService(new Intent(NotificationToolbarActivity.this, NotificationService.class));
            }
        });
        mViewModel.istype2Notification.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Checking type 2 sets the type-1 flag false, whose callback stores 1, sets type 2
                // true again and restarts the service. Because ObservableBoolean only notifies
                // when its value actually changes, this round trip ends there.
                mViewModel.istype1Notification.set(!mViewModel.istype2Notification.get());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String title() {
        return "Notification Setting";
    }
}
