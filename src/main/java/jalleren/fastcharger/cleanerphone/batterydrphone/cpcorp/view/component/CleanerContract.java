/*
 * Pairs the view callback with the presenter request for the running-app memory scan:
 * onGetMemoryCache on the presenter later delivers its result through getListAppsSuccessful on the
 * view.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import android.content.Context;

import java.util.List;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BasePresenter;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base.BaseView;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;

public interface CleanerContract {

	interface View extends BaseView {

		/**
		 * Receives one item per package and the summed resident set size of the listed items, on
		 * the main thread.
		 */
		void getListAppsSuccessful(List<AppsListItem> list, long sizeCache);

	}

	interface Presenter extends BasePresenter {
		void onGetMemoryCache(Context context);
	}
}
