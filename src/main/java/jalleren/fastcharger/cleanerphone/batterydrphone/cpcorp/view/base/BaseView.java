/*
 * Marker interface with no methods; view contracts such as CleanerContract.View extend it.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view.base;

public interface BaseView {
}
