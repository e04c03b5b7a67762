/*
 * Declares a Dagger component whose graph lives for one activity scope and draws on two sources.
 * CleanerModule supplies the presenter and the view model, and ApplicationComponent exposes
 * app-wide objects (MemoryUtil, DataReference, DatabaseManager). Each inject method fills the
 * @Inject members of one activity type, and the generated implementation decides which providers
 * each type receives.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import dagger.Component;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di.ApplicationComponent;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di.PerActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver.AddNewModeActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver.BatterySaverActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.junkfile.JunkFilesActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.monitor.MonitoringActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.notification.NotificationToolbarActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.ram.RamBoostActivity;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
		modules = CleanerModule.class)
public interface CleanerComponent {

	void inject(JunkFilesActivity activity);

	void inject(PhoneCoolerActivity activity);

	void inject(RamBoostActivity activity);

	void inject(MonitoringActivity activity);

	void inject(SettingActivity activity);

	void inject(FastChargerActivity activity);

	void inject(NotificationToolbarActivity activity);

	void inject(DeviceInformationActivity activity);

	void inject(OptimizeActivity activity);

	void inject(BatterySaverActivity activity);

	void inject(AddNewModeActivity activity);
}
