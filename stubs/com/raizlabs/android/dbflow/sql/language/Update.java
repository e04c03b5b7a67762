// Stand-in for DBFlow 4 (com.raizlabs.android:dbflow), which no registry here serves: written from
// this project's callers (database/, vo/BatterySaver_Table), holding only the members they use.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

/** UPDATE [OR REPLACE] `table` SET `c`=?,... WHERE ..., run by where(...).execute(). */
public final class Update<T> {

    private final Class<T> table;
    private boolean orReplace;
    private final List<Operator> assignments = new ArrayList<>();

    Update(Class<T> table) {
        this.table = table;
    }

    public Update<T> orReplace() {
        orReplace = true;
        return this;
    }

    public Update<T> set(Operator... values) {
        for (Operator value : values) {
            assignments.add(value);
        }
        return this;
    }

    public Where<T> where(Operator... conditions) {
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder(orReplace ? "UPDATE OR REPLACE " : "UPDATE ")
                .append(QueryBuilder.quoteIfNeeded(FlowManager.getModelAdapter(table).getTableName()))
                .append(" SET ");
        for (int i = 0; i < assignments.size(); i++) {
            sql.append(i == 0 ? "" : ",").append(assignments.get(i).assignment());
            args.add(assignments.get(i).value);
        }
        ConditionGroup group = ConditionGroup.clause();
        for (Operator condition : conditions) {
            group.and(condition);
        }
        sql.append(group.toWhereSql(args));
        return new Where<>(table, sql.toString(), args);
    }
}
