// Stand-in for DBFlow 4 (com.raizlabs.android:dbflow), which no registry here serves: written from
// this project's callers (database/, vo/BatterySaver_Table), holding only the members they use.
package com.raizlabs.android.dbflow.sql.language;

/** Starts each query chain. */
public final class SQLite {

    private SQLite() {
    }

    /** SELECT * ... */
    public static Select select() {
        return new Select("*");
    }

    /** SELECT COUNT(*) ... */
    public static Select selectCountOf() {
        return new Select("COUNT(*)");
    }

    public static <T> Insert<T> insert(Class<T> table) {
        return new Insert<>(table);
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }
}
