// Stand-in for DBFlow 4 (com.raizlabs.android:dbflow), which no registry here serves: written from
// this project's callers (database/, vo/BatterySaver_Table), holding only the members they use.
package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.Map;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Knows which DatabaseDefinition holds each model class. A subclass registers its definitions in its
 * no-argument constructor, which FlowManager.init calls.
 */
public abstract class DatabaseHolder {

    private final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();

    /** Registers the definition for every table it has added so far. */
    protected void putDatabase(DatabaseDefinition definition) {
        for (ModelAdapter<?> adapter : definition.getModelAdapters()) {
            databaseForTable.put(adapter.getModelClass(), definition);
        }
    }

    /** The definition holding the table, or null when this holder has none for it. */
    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseForTable.get(table);
    }
}
