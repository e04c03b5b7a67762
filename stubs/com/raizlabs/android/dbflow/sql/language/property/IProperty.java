// Stand-in for DBFlow 4 (com.raizlabs.android:dbflow), which no registry here serves: written from
// this project's callers (database/, vo/BatterySaver_Table), holding only the members they use.
package com.raizlabs.android.dbflow.sql.language.property;

/** A column of a table. */
public interface IProperty {
}
