/*
 * Maps BatterySaver objects to and from rows of the BatterySaver SQLite table through DBFlow's
 * ModelAdapter. Static typed properties name each column for queries, and getProperty turns a
 * column name back into one of them. Writes go either into ContentValues or into bound statement
 * parameters; in both, booleans are stored as 1 or 0 and a null title is stored as SQL NULL. Reads
 * come back through loadFromCursor. A row is identified by id alone, and both
 * getPrimaryConditionClause and exists depend on that.
 */
package jalleren.fastcharger.cleanerphone.batterydrphone.cpcorp.vo;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * This is generated code. Please do not modify and instead use the extension {@link com.raizlabs.android.dbflow.structure.ModelAdapter}.
 */
public final class BatterySaver_Table extends ModelAdapter<BatterySaver> {
  /**
   * Primary Key
   */
  public static final IntProperty id = new IntProperty(BatterySaver.class, "id");

  public static final Property<Boolean> wifi = new Property<Boolean>(BatterySaver.class, "wifi");

  public static final IntProperty brightness = new IntProperty(BatterySaver.class, "brightness");

  public static final IntProperty screenTimeOut = new IntProperty(BatterySaver.class, "screenTimeOut");

  public static final Property<Boolean> bluetooth = new Property<Boolean>(BatterySaver.class, "bluetooth");

  public static final Property<Boolean> mobileData = new Property<Boolean>(BatterySaver.class, "mobileData");

  public static final Property<Boolean> autoSync = new Property<Boolean>(BatterySaver.class, "autoSync");

  public static final Property<Boolean> sound = new Property<Boolean>(BatterySaver.class, "sound");

  public static final Property<Boolean> select = new Property<Boolean>(BatterySaver.class, "select");

  public static final Property<String> title = new Property<String>(BatterySaver.class, "title");

  /**
   * Same order as the column lists of the INSERT queries and the bind indexes 1 to 10 in
   * bindToInsertStatement, so adding or moving a column means changing all of them together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,wifi,brightness,screenTimeOut,bluetooth,mobileData,autoSync,sound,select,title};

  public BatterySaver_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public Class<BatterySaver> getModelClass() {
    return BatterySaver.class;
  }

  @Override
  public String getTableName() {
    return "`BatterySaver`";
  }

  @Override
  public BaseProperty getProperty(String columnName) {
    // The name is quoted first, so "id" and "`id`" reach the same case. Any name that is not one
    // of the ten columns throws IllegalArgumentException instead of returning null.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`": {
        return id;
      }
      case "`wifi`": {
        return wifi;
      }
      case "`brightness`": {
        return brightness;
      }
      case "`screenTimeOut`": {
        return screenTimeOut;
      }
      case "`bluetooth`": {
        return bluetooth;
      }
      case "`mobileData`": {
        return mobileData;
      }
      case "`autoSync`": {
        return autoSync;
      }
      case "`sound`": {
        return sound;
      }
      case "`select`": {
        return select;
      }
      case "`title`": {
        return title;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public void bindToInsertValues(ContentValues contentValues,
      BatterySaver model) {

    // The boolean columns are INTEGER, so each flag is written as 1 or 0. loadFromCursor treats
    // only 1 as true.
    contentValues.put("id",model.id);
    contentValues.put("wifi", model.wifi? 1:0);
    contentValues.put("brightness",model.brightness);
    contentValues.put("screenTimeOut",model.screenTimeOut);
    contentValues.put("bluetooth", model.bluetooth? 1:0);
    contentValues.put("mobileData", model.mobileData? 1:0);
    contentValues.put("autoSync", model.autoSync? 1:0);
    contentValues.put("sound", model.sound? 1:0);
    // select is an SQL keyword, so its key is backticked as in the queries.
    contentValues.put("`select`", model.select? 1:0);
    contentValues.put("title", model.title != null ? model.title : null);
  }

  @Override
  public void bindToContentValues(ContentValues values,
      BatterySaver model) {
    // Updates write the same values as inserts, including id.
    bindToInsertValues(values,model);
  }

  @Override
  public void bindToInsertStatement(DatabaseStatement statement,
      BatterySaver model, int start) {
    // Parameters are 1-based and shifted by start. With start 0, id fills the first ? and title
    // the tenth, which matches the column order of getInsertStatementQuery.
    statement.bindLong(1 + start,model.id);
    statement.bindLong(2 + start, model.wifi? 1:0);
    statement.bindLong(3 + start,model.brightness);
    statement.bindLong(4 + start,model.screenTimeOut);
    statement.bindLong(5 + start, model.bluetooth? 1:0);
    statement.bindLong(6 + start, model.mobileData? 1:0);
    statement.bindLong(7 + start, model.autoSync? 1:0);
    statement.bindLong(8 + start, model.sound? 1:0);
    statement.bindLong(9 + start, model.select? 1:0);
    // A null title must be bound explicitly as NULL, because bindString is only called with a
    // non-null value.
    if (model.title != null) {
      statement.bindString(10 + start, model.title);
    } else {
      statement.bindNull(10 + start);
    }
  }

  @Override
  public void bindToStatement(DatabaseStatement statement,
      BatterySaver model) {
    // Start is 0 because this statement holds only this model's ten parameters.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public String getInsertStatementQuery() {
    // id is supplied explicitly, so the stored key is whatever model.id holds rather than a value
    // chosen by SQLite.
    return "INSERT INTO `BatterySaver`(`id`,`wifi`,`brightness`,`screenTimeOut`,`bluetooth`,`mobileData`,`autoSync`,`sound`,`select`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public String getCompiledStatementQuery() {
    return  "INSERT INTO `BatterySaver`(`id`,`wifi`,`brightness`,`screenTimeOut`,`bluetooth`,`mobileData`,`autoSync`,`sound`,`select`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public String getCreationQuery() {
    // IF NOT EXISTS lets this statement run against a database that already has the table without
    // failing. The table's only key is id.
    return "CREATE TABLE IF NOT EXISTS `BatterySaver`(`id` INTEGER,`wifi` INTEGER,`brightness` INTEGER,`screenTimeOut` INTEGER,`bluetooth` INTEGER,`mobileData` INTEGER,`autoSync` INTEGER,`sound` INTEGER,`select` INTEGER,`title` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public void loadFromCursor(Cursor cursor, BatterySaver model) {
    // Each column is found by name, so the cursor's column order does not matter. If a column is
    // missing from the cursor (index -1) or holds NULL, the field falls back to 0, false or null
    // instead of failing. For example, a cursor with only id and title leaves wifi false and
    // brightness 0.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getInt(index_id);
    } else {
      model.id = 0;
    }
    int index_wifi = cursor.getColumnIndex("wifi");
    if(index_wifi != -1 && !cursor.isNull(index_wifi)) {
      // Only a stored 1 reads as true. Any other number, such as 2, gives false.
      model.wifi = cursor.getInt(index_wifi) == 1;
    } else {
      model.wifi = false;
    }
    int index_brightness = cursor.getColumnIndex("brightness");
    if(index_brightness != -1 && !cursor.isNull(index_brightness)) {
      // brightness is read as a plain int with no range check, so any stored integer comes back
      // unchanged.
      model.brightness = cursor.getInt(index_brightness);
    } else {
      model.brightness = 0;
    }
    int index_screenTimeOut = cursor.getColumnIndex("screenTimeOut");
    if(index_screenTimeOut != -1 && !cursor.isNull(index_screenTimeOut)) {
      model.screenTimeOut = cursor.getInt(index_screenTimeOut);
    } else {
      model.screenTimeOut = 0;
    }
    int index_bluetooth = cursor.getColumnIndex("bluetooth");
    if(index_bluetooth != -1 && !cursor.isNull(index_bluetooth)) {
      model.bluetooth = cursor.getInt(index_bluetooth) == 1;
    } else {
      model.bluetooth = false;
    }
    int index_mobileData = cursor.getColumnIndex("mobileData");
    if(index_mobileData != -1 && !cursor.isNull(index_mobileData)) {
      model.mobileData = cursor.getInt(index_mobileData) == 1;
    } else {
      model.mobileData = false;
    }
    int index_autoSync = cursor.getColumnIndex("autoSync");
    if(index_autoSync != -1 && !cursor.isNull(index_autoSync)) {
      model.autoSync = cursor.getInt(index_autoSync) == 1;
    } else {
      model.autoSync = false;
    }
    int index_sound = cursor.getColumnIndex("sound");
    if(index_sound != -1 && !cursor.isNull(index_sound)) {
      model.sound = cursor.getInt(index_sound) == 1;
    } else {
      model.sound = false;
    }
    int index_select = cursor.getColumnIndex("select");
    if(index_select != -1 && !cursor.isNull(index_select)) {
      model.select = cursor.getInt(index_select) == 1;
    } else {
      model.select = false;
    }
    int index_title = cursor.getColumnIndex("title");
    if(index_title != -1 && !cursor.isNull(index_title)) {
      // A NULL or missing title gives null rather than an empty string, the same way the bind
      // methods write it.
      model.title = cursor.getString(index_title);
    } else {
      model.title = null;
    }
  }

  @Override
  public boolean exists(BatterySaver model, DatabaseWrapper wrapper) {
    // The count is limited by the model's id clause. A row with the same id but different settings
    // still counts as existing.
    return SQLite.selectCountOf()
    .from(BatterySaver.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public ConditionGroup getPrimaryConditionClause(BatterySaver model) {
    ConditionGroup clause = ConditionGroup.clause();
    // id is the only key part. For example, a model with id 5 gives a WHERE condition of `id` = 5.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final BatterySaver newInstance() {
    return new BatterySaver();
  }
}
