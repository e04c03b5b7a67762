/*
 * Scans the running app processes off the main thread and keeps one entry per package, each with
 * its resident memory. It then hands the list and the total to its view. Every scan stream goes
 * into a CompositeDisposable, and onDestroy later drops both the view and that container. Each
 * call to onGetMemoryCache builds its own list and total, so overlapping scans do not mix results.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import android.content.Context;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.jaredrummler.android.processes.models.Statm;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.util.AppUtils;
import jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo.AppsListItem;

public class CleanerPresenter implements CleanerContract.Presenter {

	private CleanerContract.View mView;

	/**
	 * Holds every scan subscription and is null after onDestroy, so onGetMemoryCache must not be
	 * called after that point.
	 */
	private CompositeDisposable mSubscriptions;


	public CleanerPresenter(CleanerContract.View view) {
		mView = view;
		mSubscriptions = new CompositeDisposable();
	}


	@Override
	public void subscribe() {
	}

	@Override
	public void unsubscribe() {
		// clear disposes pending scans but leaves the container usable for later scans; the null
		// check lets this run after onDestroy.
		if (mSubscriptions != null) {
			mSubscriptions.clear();
		}
	}

	@Override
	public void onDestroy() {
		// Only drops references; pending streams are disposed by unsubscribe, not here.
		mSubscriptions = null;
		mView = null;
	}

	/**
	 * This method use to get memory cache
	 */
	@Override
	public void onGetMemoryCache(Context context) {

		List<AppsListItem> list = new ArrayList<>();
		// One-element array so the lambda, which may capture only effectively final locals, can
		// add to the total inside the loop.
		long[] sizeCache = {0};

		// The processes are listed and measured on a new thread, and the result is observed on the
		// main thread. On error the stream ends empty and the view is never called back; unsubscribe
		// cancels a result not yet delivered.
		mSubscriptions.add(Observable.fromCallable(AndroidProcesses::getRunningAppProcesses)
				.subscribeOn(Schedulers.newThread())
				.map(processes -> {
					// Sorts by app name, ignoring case, before deduplicating, so a package with
					// several processes keeps the one that sorts first. Collections.sort is
					// stable, so equal names keep their list order. The comparator resolves both
					// names on every comparison.
					Collections.sort(processes, (lhs, rhs) -> AppUtils.getName(context, lhs).compareToIgnoreCase(AppUtils.getName(context, rhs)));
					for (int i = 0; i < processes.size(); i++) {
						Statm statm = null;
						AndroidAppProcess process = processes.get(i);
						try {
							statm = process.statm();
						} catch (IOException ex) {
							ex.printStackTrace();
						}
						// process memory stats could not be read, skip it
						if (statm == null) {
							continue;
						}

						// The memory figure is the resident set size read from the process's
						// statm.
						AppsListItem item = new AppsListItem(process.getPackageName(),
								AppUtils.getName(context, process),
								null,
								statm.getResidentSetSize(),
								process.name);

						// The first process skips the duplicate check. Each later one is added
						// only if no listed item has the same package name, ignoring case, and
						// only added items count toward the total. Example: sorted processes of
						// packages A (80), A (30) and B (50) give two items and a total of 130. If
						// the first statm read fails, the list is still empty, so the next
						// readable process passes the check.
						if (i != 0) {
							boolean isNewPackage = true;
							for (int j = 0; j < list.size(); j++) {
								if (item.getPackageName().equalsIgnoreCase(list.get(j).getPackageName())) {
									isNewPackage = false;
									break;
								}
							}
							if (isNewPackage) {
								sizeCache[0] += statm.getResidentSetSize();
								list.add(item);
							}
						} else {
							sizeCache[0] += statm.getResidentSetSize();
							list.add(item);
						}
					}
					// The subscriber reads sizeCache[0] only after this map has finished, so it
					// sees the final total.
					return list;
				})
				.observeOn(AndroidSchedulers.mainThread())
				.onErrorResumeNext(Observable.empty())
				.subscribe(apps -> mView.getListAppsSuccessful(apps, sizeCache[0])));

	}

}
