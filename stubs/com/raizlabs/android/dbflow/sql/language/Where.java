// Stand-in for DBFlow 4 (com.raizlabs.android:dbflow), which no registry here serves: written from
// this project's callers (database/, vo/BatterySaver_Table), holding only the members they use.
package com.raizlabs.android.dbflow.sql.language;

import android.database.sqlite.SQLiteStatement;

import java.util.List;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** A finished statement with a WHERE clause: SQL text and its parameter values in order. */
public final class Where<T> {

    private final Class<T> table;
    private final String sql;
    private final List<Object> args;

    Where(Class<T> table, String sql, List<Object> args) {
        this.table = table;
        this.sql = sql;
        this.args = args;
    }

    /** Runs an UPDATE (or DELETE) on the table's database. */
    public void execute() {
        SQLiteStatement statement = FlowManager.getModelAdapter(table).getDatabaseDefinition()
                .getWritableDatabase().compileStatement(sql, args);
        try {
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** For a selectCountOf() chain: whether the count is above 0. */
    public boolean hasData(DatabaseWrapper wrapper) {
        SQLiteStatement statement = wrapper.compileStatement(sql, args);
        try {
            return statement.simpleQueryForLong() > 0;
        } finally {
            statement.close();
        }
    }
}
