// Stand-in for DBFlow 4 (com.raizlabs.android:dbflow), which no registry here serves: written from
// this project's callers (database/, vo/BatterySaver_Table), holding only the members they use.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/** "SELECT ... FROM `table`". */
public final class From<T> {

    private final Select select;
    private final Class<T> table;

    From(Select select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public Where<T> where(ConditionGroup conditions) {
        List<Object> args = new ArrayList<>();
        String sql = toSql() + conditions.toWhereSql(args);
        return new Where<>(table, sql, args);
    }

    /** Every row, in the order SQLite returns them, each read into a new model. */
    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        Cursor cursor = adapter.getDatabaseDefinition().getWritableDatabase().rawQuery(toSql());
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    private String toSql() {
        return select.toSql() + " FROM "
                + QueryBuilder.quoteIfNeeded(FlowManager.getModelAdapter(table).getTableName());
    }
}
