/*
 * Supplies a MemoryUtil on each get: it first pulls a Context from the injected provider, then
 * passes it to the module's provideMemoryUtil. A null result throws NullPointerException. Nothing
 * is cached, so every get repeats both calls.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.MemoryUtil;

public final class ApplicationModule_ProvideMemoryUtilFactory implements Factory<MemoryUtil> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideMemoryUtilFactory(ApplicationModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MemoryUtil get() {
        // The provider is asked on every call, so its own scoping decides whether the same Context
        // comes back each time.
        return Preconditions.checkNotNull(
                module.provideMemoryUtil(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MemoryUtil> create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideMemoryUtilFactory(module, contextProvider);
    }
}
