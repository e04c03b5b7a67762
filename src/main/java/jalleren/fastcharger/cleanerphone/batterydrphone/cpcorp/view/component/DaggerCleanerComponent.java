/*
 * Dagger-generated implementation of CleanerComponent. The Builder collects a CleanerModule and an
 * ApplicationComponent, and the constructor wires every provider and members injector once. The
 * presenter and view model providers are memoized per component instance, so all activities
 * injected through one instance share one presenter, bound to the module's view, and one view
 * model. MemoryUtil, DataReference and DatabaseManager are fetched from ApplicationComponent on
 * each request, with no caching here. Each inject call runs the injector built for that activity
 * type.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.config.DataReference;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.database.DatabaseManager;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di.ApplicationComponent;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.MemoryUtil;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver.AddNewModeActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver.AddNewModeActivity_MembersInjector;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver.BatterySaverActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.batterysaver.BatterySaverActivity_MembersInjector;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.junkfile.JunkFilesActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.junkfile.JunkFilesActivity_MembersInjector;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.monitor.MonitoringActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.monitor.MonitoringActivity_MembersInjector;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.notification.NotificationToolbarActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.notification.NotificationToolbarActivity_MembersInjector;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.ram.RamBoostActivity;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component.ram.RamBoostActivity_MembersInjector;

@SuppressWarnings("unchecked")
public final class DaggerCleanerComponent implements CleanerComponent {
	/**
	 * Memoized via DoubleCheck: the first get calls CleanerModule.providePresenter, and later gets
	 * return that same instance.
	 */
	private Provider<CleanerContract.Presenter> providePresenterProvider;

	/**
	 * Memoized the same way, giving one CleanerViewModel per component.
	 */
	private Provider<CleanerViewModel> provideViewModelProvider;

	private MembersInjector<JunkFilesActivity> junkFilesActivityMembersInjector;

	private MembersInjector<PhoneCoolerActivity> phoneCoolerActivityMembersInjector;

	/**
	 * Plain factory with no caching; every get asks ApplicationComponent again.
	 */
	private Provider<MemoryUtil> memoryUtilProvider;

	private MembersInjector<RamBoostActivity> ramBoostActivityMembersInjector;

	private MembersInjector<MonitoringActivity> monitoringActivityMembersInjector;

	private Provider<DataReference> dataReferenceProvider;

	private MembersInjector<SettingActivity> settingActivityMembersInjector;

	private MembersInjector<FastChargerActivity> fastChargerActivityMembersInjector;

	private MembersInjector<NotificationToolbarActivity> notificationToolbarActivityMembersInjector;

	private MembersInjector<DeviceInformationActivity> deviceInformationActivityMembersInjector;

	private MembersInjector<OptimizeActivity> optimizeActivityMembersInjector;

	private Provider<DatabaseManager> databaseManagerProvider;

	private MembersInjector<BatterySaverActivity> batterySaverActivityMembersInjector;

	private MembersInjector<AddNewModeActivity> addNewModeActivityMembersInjector;

	/**
	 * Reached only from Builder.build, which has already rejected missing inputs; the assert runs
	 * only when assertions are enabled.
	 */
	private DaggerCleanerComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Builds each provider before the injectors that take it. create stores the provider reference
	 * it is given, so an injector placed above its provider would receive null.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		// DoubleCheck guards the module factory with double-checked locking, so concurrent first
		// calls still create a single presenter.
		this.providePresenterProvider =
				DoubleCheck.provider(CleanerModule_ProvidePresenterFactory.create(builder.cleanerModule));

		this.provideViewModelProvider =
				DoubleCheck.provider(CleanerModule_ProvideViewModelFactory.create(builder.cleanerModule));

		// JunkFiles gets the shared presenter and view model; PhoneCooler below gets only the
		// presenter.
		this.junkFilesActivityMembersInjector =
				JunkFilesActivity_MembersInjector.create(providePresenterProvider, provideViewModelProvider);

		this.phoneCoolerActivityMembersInjector =
				PhoneCoolerActivity_MembersInjector.create(providePresenterProvider);

		// Anonymous factory that copies the builder's ApplicationComponent into its own field when
		// it is created, so it no longer reads the builder afterwards. A null from memoryUtil
		// throws NullPointerException with this message.
		this.memoryUtilProvider = new Factory<MemoryUtil>() {
			private final ApplicationComponent applicationComponent = builder.applicationComponent;

			@Override
			public MemoryUtil get() {
				return Preconditions.checkNotNull(
						applicationComponent.memoryUtil(),
						"Cannot return null from a non-@Nullable component method");
			}
		};

		// RamBoost and Monitoring take the same three providers, so both see the same presenter
		// and view model instances.
		this.ramBoostActivityMembersInjector =
				RamBoostActivity_MembersInjector.create(
						providePresenterProvider,
						provideViewModelProvider,
						memoryUtilProvider);

		this.monitoringActivityMembersInjector =
				MonitoringActivity_MembersInjector.create(
						providePresenterProvider,
						provideViewModelProvider,
						memoryUtilProvider);

		// Same uncached pattern as memoryUtilProvider, delegating to dataReference.
		this.dataReferenceProvider = new Factory<DataReference>() {
			private final ApplicationComponent applicationComponent = builder.applicationComponent;

			@Override
			public DataReference get() {
				return Preconditions.checkNotNull(
						applicationComponent.dataReference(),
						"Cannot return null from a non-@Nullable component method");
			}
		};

		// Setting, FastCharger and DeviceInformation need only DataReference; NotificationToolbar
		// also gets the shared view model.
		this.settingActivityMembersInjector =
				SettingActivity_MembersInjector.create(dataReferenceProvider);

		this.fastChargerActivityMembersInjector =
				FastChargerActivity_MembersInjector.create(dataReferenceProvider);

		this.notificationToolbarActivityMembersInjector =
				NotificationToolbarActivity_MembersInjector.create(
						dataReferenceProvider,
						provideViewModelProvider);

		this.deviceInformationActivityMembersInjector =
				DeviceInformationActivity_MembersInjector.create(dataReferenceProvider);

		// OptimizeActivity receives only the shared presenter.
		this.optimizeActivityMembersInjector =
				OptimizeActivity_MembersInjector.create(providePresenterProvider);

		// Uncached factory delegating to databaseManager, with the same null check.
		this.databaseManagerProvider = new Factory<DatabaseManager>() {
			private final ApplicationComponent applicationComponent = builder.applicationComponent;

			@Override
			public DatabaseManager get() {
				return Preconditions.checkNotNull(
						applicationComponent.databaseManager(),
						"Cannot return null from a non-@Nullable component method");
			}
		};

		// BatterySaver also receives the shared view model, while AddNewMode gets only the
		// database manager.
		this.batterySaverActivityMembersInjector =
				BatterySaverActivity_MembersInjector.create(databaseManagerProvider, provideViewModelProvider);

		this.addNewModeActivityMembersInjector =
				AddNewModeActivity_MembersInjector.create(databaseManagerProvider);
	}

	/**
	 * Each inject override delegates to the injector built in initialize for its type; the
	 * overload is chosen by the argument's compile-time type.
	 */
	@Override
	public void inject(JunkFilesActivity activity) {
		junkFilesActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(PhoneCoolerActivity activity) {
		phoneCoolerActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(RamBoostActivity activity) {
		ramBoostActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(MonitoringActivity activity) {
		monitoringActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(SettingActivity activity) {
		settingActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(FastChargerActivity activity) {
		fastChargerActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(NotificationToolbarActivity activity) {
		notificationToolbarActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(DeviceInformationActivity activity) {
		deviceInformationActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(OptimizeActivity activity) {
		optimizeActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(BatterySaverActivity activity) {
		batterySaverActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(AddNewModeActivity activity) {
		addNewModeActivityMembersInjector.injectMembers(activity);
	}

	/**
	 * Collects both required inputs; reached through builder(), since its constructor is private.
	 */
	public static final class Builder {
		private CleanerModule cleanerModule;

		private ApplicationComponent applicationComponent;

		private Builder() {
		}

		/**
		 * Throws IllegalStateException naming the first unset input, checking the module before
		 * the application component. Each call builds a new component, so each call yields its own
		 * presenter and view model.
		 */
		public CleanerComponent build() {
			if (cleanerModule == null) {
				throw new IllegalStateException(CleanerModule.class.getCanonicalName() + " must be set");
			}
			if (applicationComponent == null) {
				throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerCleanerComponent(this);
		}

		/**
		 * Rejects null at once with NullPointerException instead of waiting for build.
		 */
		public Builder cleanerModule(CleanerModule cleanerModule) {
			this.cleanerModule = Preconditions.checkNotNull(cleanerModule);
			return this;
		}

		/**
		 * Same immediate null check; this component is the source of MemoryUtil, DataReference and
		 * DatabaseManager.
		 */
		public Builder applicationComponent(ApplicationComponent applicationComponent) {
			this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
			return this;
		}
	}
}
