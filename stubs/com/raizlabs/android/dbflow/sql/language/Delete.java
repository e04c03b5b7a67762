// Stand-in for DBFlow 4 (com.raizlabs.android:dbflow), which no registry here serves: written from
// this project's callers (database/, vo/BatterySaver_Table), holding only the members they use.
package com.raizlabs.android.dbflow.sql.language;

import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/** Deletes rows. */
public final class Delete {

    private Delete() {
    }

    /** DELETE FROM `table`: every row. */
    public static <T> void table(Class<T> table) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        String sql = "DELETE FROM " + QueryBuilder.quoteIfNeeded(adapter.getTableName());
        SQLiteStatement statement = adapter.getDatabaseDefinition().getWritableDatabase()
                .compileStatement(sql, new ArrayList<>());
        try {
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
