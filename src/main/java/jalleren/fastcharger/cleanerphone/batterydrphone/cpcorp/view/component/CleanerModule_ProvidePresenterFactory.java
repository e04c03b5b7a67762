/*
 * A Dagger factory that supplies the cleaner presenter by calling the module's providePresenter on
 * each get. create wraps a module in a new factory.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CleanerModule_ProvidePresenterFactory
		implements Factory<CleanerContract.Presenter> {
	private final CleanerModule module;

	public CleanerModule_ProvidePresenterFactory(CleanerModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public CleanerContract.Presenter get() {
		// If providePresenter returns null, this throws NullPointerException with this message
		// instead of injecting null.
		return Preconditions.checkNotNull(
				module.providePresenter(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<CleanerContract.Presenter> create(CleanerModule module) {
		return new CleanerModule_ProvidePresenterFactory(module);
	}
}
