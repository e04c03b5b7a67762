// Stand-in for DBFlow 4 (com.raizlabs.android:dbflow), which no registry here serves: written from
// this project's callers (database/, vo/BatterySaver_Table), holding only the members they use.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/** Conditions joined by AND. */
public final class ConditionGroup {

    final List<Operator> conditions = new ArrayList<>();

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(Operator condition) {
        conditions.add(condition);
        return this;
    }

    /** " WHERE `a`=? AND `b`=?", or "" when the group is empty; its values go to args. */
    String toWhereSql(List<Object> args) {
        StringBuilder sql = new StringBuilder();
        for (Operator condition : conditions) {
            sql.append(sql.length() == 0 ? " WHERE " : " AND ").append(condition.assignment());
            args.add(condition.value);
        }
        return sql.toString();
    }
}
