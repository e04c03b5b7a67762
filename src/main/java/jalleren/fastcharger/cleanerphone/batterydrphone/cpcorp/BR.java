/*
 * Integer ids for bindable property names, 0 to 9, in the same order as DataBinderMapper's name
 * table, so id n resolves to the n-th name.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp;

public class BR {
  public static final int _all = 0;

  public static final int bluetooth = 1;

  public static final int isChecked = 2;

  public static final int item = 3;

  public static final int mobile = 4;

  public static final int name = 5;

  public static final int sound = 6;

  public static final int sync = 7;

  public static final int viewModel = 8;

  public static final int wifi = 9;
}
