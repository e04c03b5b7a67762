/*
 * Data-binding state for the cleaner screens. Each public field is an observable holder that
 * notifies bound layouts when set, so screens change values rather than replace fields. Sizes are
 * longs, mode flags are booleans, and positions are ints that start at -1.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.component;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;

public class CleanerViewModel extends BaseObservable {


	public final ObservableBoolean afterCooling = new ObservableBoolean();

	public final ObservableBoolean istype1Notification = new ObservableBoolean();

	public final ObservableBoolean istype2Notification = new ObservableBoolean();

	public final ObservableLong sizeCache = new ObservableLong();

	public final ObservableLong sizeCachePhoneBoost = new ObservableLong();

	public final ObservableLong sizeCacheJunkFile = new ObservableLong();

	public final ObservableLong sizeCacheJunkFileActual = new ObservableLong();

	// Position of the picked battery mode; -1 until one is bound as selected or picked.
	public final ObservableInt indexMode = new ObservableInt(-1);

	/**
	 * Starts at -1, set by the constructor, rather than the holder's default of 0.
	 */
	public final ObservableInt batteryMode = new ObservableInt();

	//mode battery saver
	public final ObservableBoolean generalMode = new ObservableBoolean();

	public final ObservableBoolean sleepMode = new ObservableBoolean();

	public final ObservableBoolean prolongMode = new ObservableBoolean();

	/**
	 * The false and 0 writes match the holders' defaults, so only batteryMode actually changes.
	 * sizeCacheJunkFileActual and the mode flags keep their defaults.
	 */
	public CleanerViewModel() {
		afterCooling.set(false);
		sizeCache.set(0);
		sizeCachePhoneBoost.set(0);
		sizeCacheJunkFile.set(0);
		batteryMode.set(-1);
	}

}
