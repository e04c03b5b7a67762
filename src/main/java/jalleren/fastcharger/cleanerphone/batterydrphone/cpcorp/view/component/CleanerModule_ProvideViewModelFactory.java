/*
 * Dagger factory that asks CleanerModule for a new view model on every get and rejects a null
 * result. Caching comes only from wrapping it, as DaggerCleanerComponent does with DoubleCheck.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CleanerModule_ProvideViewModelFactory
		implements Factory<CleanerViewModel> {
	private final CleanerModule module;

	public CleanerModule_ProvideViewModelFactory(CleanerModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public CleanerViewModel get() {
		// Throws NullPointerException with this message if provideViewModel returns null.
		return Preconditions.checkNotNull(
				module.provideViewModel(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<CleanerViewModel> create(CleanerModule module) {
		return new CleanerModule_ProvideViewModelFactory(module);
	}
}
