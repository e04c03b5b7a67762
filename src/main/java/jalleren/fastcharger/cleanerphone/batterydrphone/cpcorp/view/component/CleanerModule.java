/*
 * Dagger module that holds one view and builds the presenter and the view model for the activity
 * scope.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import dagger.Module;
import dagger.Provides;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.di.PerActivity;

@Module
public class CleanerModule {

	/**
	 * Set at construction; each presenter this module creates is bound to this view.
	 */
	private CleanerContract.View mView;

	public CleanerModule(CleanerContract.View view) {
		this.mView = view;
	}

	@Provides
	@PerActivity
	CleanerContract.Presenter providePresenter(){
		return new CleanerPresenter(mView);
	}


	@Provides
	@PerActivity
	CleanerViewModel provideViewModel(){
		return new CleanerViewModel();
	}


}
