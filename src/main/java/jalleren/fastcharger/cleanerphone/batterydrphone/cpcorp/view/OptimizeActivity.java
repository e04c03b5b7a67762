/*
 * Declares an empty activity type that the cleaner component can inject.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.view;

public class OptimizeActivity {
}
