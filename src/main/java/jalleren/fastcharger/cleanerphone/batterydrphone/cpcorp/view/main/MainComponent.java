package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.main;

import dagger.Component;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di.ApplicationComponent;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di.PerActivity;

/**
 * Activity-scoped component that takes its dependencies from ApplicationComponent, which must be
 * supplied when it is built.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface MainComponent {
  /**
   * Injects dependencies in {@link MainActivity}.
   *
   * @param mainActivity - {@link MainActivity} which requires dependencies.
   */
  void inject(MainActivity mainActivity);
}
