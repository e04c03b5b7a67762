// Stand-in for DBFlow 4 (com.raizlabs.android:dbflow), which no registry here serves: written from
// this project's callers (database/, vo/BatterySaver_Table), holding only the members they use.
package com.raizlabs.android.dbflow.sql.language;

import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/** INSERT INTO `table`(`c1`,...) VALUES (?,...) with the given columns only. */
public final class Insert<T> {

    private final Class<T> table;
    private final List<Operator> values = new ArrayList<>();

    Insert(Class<T> table) {
        this.table = table;
    }

    public Insert<T> columnValues(Operator... columnValues) {
        for (Operator value : columnValues) {
            values.add(value);
        }
        return this;
    }

    /**
     * The values are bound as ? parameters here, whereas DBFlow's own Insert writes each value
     * into the SQL text as a literal.
     */
    public void execute() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (Operator value : values) {
            if (args.size() > 0) {
                columns.append(',');
                marks.append(',');
            }
            columns.append(value.column);
            marks.append('?');
            args.add(value.value);
        }
        String sql = "INSERT INTO " + QueryBuilder.quoteIfNeeded(adapter.getTableName())
                + "(" + columns + ") VALUES (" + marks + ")";
        SQLiteStatement statement =
                adapter.getDatabaseDefinition().getWritableDatabase().compileStatement(sql, args);
        try {
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
