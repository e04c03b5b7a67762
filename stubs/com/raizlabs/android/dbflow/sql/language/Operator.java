// Stand-in for DBFlow 4 (com.raizlabs.android:dbflow), which no registry here serves: written from
// this project's callers (database/, vo/BatterySaver_Table), holding only the members they use.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/**
 * "column = value", made by a property's eq(): a condition in a WHERE, an assignment in an
 * UPDATE's SET, a column and its value in an INSERT. The value is always a bound parameter.
 */
public final class Operator {

    final String column;
    final Object value;

    public Operator(String columnName, Object value) {
        this.column = QueryBuilder.quoteIfNeeded(columnName);
        this.value = value;
    }

    /** "`column`=?" */
    String assignment() {
        return column + "=?";
    }
}
