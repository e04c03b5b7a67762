// Stand-in for DBFlow 4 (com.raizlabs.android:dbflow), which no registry here serves: written from
// this project's callers (database/, vo/BatterySaver_Table), holding only the members they use.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Entry point: init creates the configured holders (and with them the database definitions);
 * the query classes then find a table's definition here. A later init replaces the earlier one.
 */
public final class FlowManager {

    private static Context context;
    private static List<DatabaseHolder> holders = new ArrayList<>();

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig config) {
        List<DatabaseHolder> created = new ArrayList<>();
        for (Class<? extends DatabaseHolder> holderClass : config.databaseHolders) {
            try {
                created.add(holderClass.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create database holder " + holderClass, e);
            }
        }
        context = config.context;
        holders = created;
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init has not been called");
        }
        return context;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        for (DatabaseHolder holder : holders) {
            DatabaseDefinition definition = holder.getDatabaseForTable(table);
            if (definition != null) {
                return definition;
            }
        }
        throw new IllegalStateException("No database holds the table " + table.getName()
                + "; was FlowManager.init called with its holder?");
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
