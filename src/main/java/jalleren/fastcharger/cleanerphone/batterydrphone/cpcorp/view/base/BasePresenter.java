/*
 * Lifecycle contract for presenters: start work, cancel pending work, release references.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base;

public interface BasePresenter {

    void subscribe();

    void unsubscribe();

    void onDestroy();

}
