// Stand-in for DBFlow 4 (com.raizlabs.android:dbflow), which no registry here serves: written from
// this project's callers (database/, vo/BatterySaver_Table), holding only the members they use.
package com.raizlabs.android.dbflow.sql.language.property;

/** A named column of a model's table. */
public abstract class BaseProperty implements IProperty {

    final String columnName;

    /** The table is only named for the reader: every query already knows its own table. */
    BaseProperty(Class<?> table, String columnName) {
        this.columnName = columnName;
    }
}
