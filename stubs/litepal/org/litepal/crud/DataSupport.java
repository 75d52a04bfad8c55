/*
 * Stand-in for LitePal (org.litepal, not served), written from its callers in this app: model
 * classes extend DataSupport to be stored as rows of an SQLite table named after the class, one
 * column per field of a plain type (numbers, booleans, strings, dates); an int or long field "id"
 * is the row id. Tables are created, and get new columns, as the classes need them. Conditions are
 * a where clause with ? placeholders followed by its arguments.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {

    /**
     * The database file name is fixed here. The library takes the database name, version and
     * mapped classes from litepal.xml.
     */
    private static final String DATABASE = "litepal.db";
    private static final Object LOCK = new Object();
    private static final Set<Class<?>> checkedTables = new HashSet<>();
    private static SQLiteDatabase database;
    /** The application the open database belongs to: a new application (process) opens its own. */
    private static android.content.Context databaseOwner;

    private final transient Set<String> fieldsToSetToDefault = new HashSet<>();

    // ---------------------------------------------------------------- database and tables

    private static SQLiteDatabase db() {
        if (database == null || !database.isOpen() || databaseOwner != LitePalApplication.getContext()) {
            databaseOwner = LitePalApplication.getContext();
            database = databaseOwner.openOrCreateDatabase(DATABASE, 0, null);
            checkedTables.clear();
        }
        return database;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || sqlType(field.getType()) == null
                        || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isId(Field field) {
        return "id".equalsIgnoreCase(field.getName()) && sqlType(field.getType()).equals("INTEGER");
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        return null;
    }

    private static String table(Class<?> type) {
        return type.getSimpleName();
    }

    /** Creates the class's table, or adds the columns its fields gained since. */
    private static void ensureTable(Class<?> type) {
        SQLiteDatabase db = db();
        if (checkedTables.contains(type)) {
            return;
        }
        Set<String> existing = new HashSet<>();
        Cursor info = db.rawQuery("PRAGMA table_info(" + table(type) + ")", null);
        try {
            while (info.moveToNext()) {
                existing.add(info.getString(info.getColumnIndexOrThrow("name")).toLowerCase());
            }
        } finally {
            info.close();
        }
        if (existing.isEmpty()) {
            StringBuilder sql = new StringBuilder("CREATE TABLE ").append(table(type))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                if (!isId(field)) {
                    sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
                }
            }
            db.execSQL(sql.append(')').toString());
        } else {
            // Columns are only ever added here: a field that is removed or changes type keeps its
            // old column. The library rebuilds tables from litepal.xml when the version rises.
            for (Field field : columns(type)) {
                if (!isId(field) && !existing.contains(field.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + table(type) + " ADD COLUMN " + field.getName() + ' ' + sqlType(field.getType()));
                }
            }
        }
        checkedTables.add(type);
    }

    // ---------------------------------------------------------------- values

    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        if (value instanceof Character) {
            return (Character) value == 0;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() == 0;
        }
        return false;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Character) {
            values.put(column, value.toString());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive()) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return (char) 0;
        }
        return 0;
    }

    private static void read(Cursor cursor, int index, Object target, Field field) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(target, null);
            }
            return;
        }
        if (type == int.class || type == Integer.class) {
            field.set(target, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(target, cursor.getLong(index));
        } else if (type == short.class || type == Short.class) {
            field.set(target, cursor.getShort(index));
        } else if (type == byte.class || type == Byte.class) {
            field.set(target, (byte) cursor.getInt(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(target, cursor.getInt(index) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(target, cursor.getFloat(index));
        } else if (type == double.class || type == Double.class) {
            field.set(target, cursor.getDouble(index));
        } else if (type == Date.class) {
            field.set(target, new Date(cursor.getLong(index)));
        } else if (type == char.class || type == Character.class) {
            String text = cursor.getString(index);
            field.set(target, text.isEmpty() ? (char) 0 : text.charAt(0));
        } else {
            field.set(target, cursor.getString(index));
        }
    }

    // ---------------------------------------------------------------- instance

    /** Inserts this object as a new row and sets its id field; throws SQLException on failure. */
    public void saveThrows() {
        synchronized (LOCK) {
            Class<?> type = getClass();
            ensureTable(type);
            ContentValues values = new ContentValues();
            Field idField = null;
            try {
                for (Field field : columns(type)) {
                    if (isId(field)) {
                        idField = field;
                        if (!isDefault(field.get(this))) {
                            put(values, "id", field.get(this));
                        }
                    } else {
                        put(values, field.getName(), field.get(this));
                    }
                }
                // This is always an insert. The library updates instead when the object was
                // already saved or loaded. Here an object with a nonzero id is inserted with that
                // id, so insertOrThrow fails if the row exists. Rows read by query() are not
                // marked as saved either, so saving one again takes this same path.
                long id = db().insertOrThrow(table(type), null, values);
                if (idField != null) {
                    if (idField.getType() == long.class || idField.getType() == Long.class) {
                        idField.set(this, id);
                    } else {
                        idField.set(this, (int) id);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new SQLException("Cannot save " + type.getName(), e);
            }
        }
    }

    /**
     * Writes this object's fields into the row with this id: only fields that hold a non-default
     * value, and the fields named in setToDefault (with their default). Returns the rows changed.
     */
    public int update(long id) {
        synchronized (LOCK) {
            Class<?> type = getClass();
            ensureTable(type);
            ContentValues values = new ContentValues();
            try {
                for (Field field : columns(type)) {
                    if (isId(field)) {
                        continue;
                    }
                    Object value = field.get(this);
                    if (fieldsToSetToDefault.contains(field.getName().toLowerCase())) {
                        put(values, field.getName(), defaultValue(field.getType()));
                    } else if (!isDefault(value)) {
                        put(values, field.getName(), value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new SQLException("Cannot update " + type.getName(), e);
            }
            if (values.size() == 0) {
                return 0;
            }
            return db().update(table(type), values, "id = ?", new String[]{String.valueOf(id)});
        }
    }

    /** The next update(..) also writes this field, with its default value. */
    public void setToDefault(String fieldName) {
        fieldsToSetToDefault.add(fieldName.toLowerCase());
    }

    // ---------------------------------------------------------------- static

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        synchronized (LOCK) {
            ensureTable(modelClass);
            String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
            return db().delete(table(modelClass), where, arguments(conditions));
        }
    }

    /** The row with the lowest id, or null. */
    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, "id asc", "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery order(String column) {
        return new ClusterQuery().order(column);
    }

    private static String[] arguments(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        synchronized (LOCK) {
            ensureTable(modelClass);
            String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
            List<T> rows = new ArrayList<>();
            Cursor cursor = db().query(table(modelClass), null, where, arguments(conditions), null, null, orderBy, limit);
            try {
                List<Field> fields = columns(modelClass);
                while (cursor.moveToNext()) {
                    T row = modelClass.getDeclaredConstructor().newInstance();
                    for (Field field : fields) {
                        int index = cursor.getColumnIndex(field.getName());
                        if (index >= 0) {
                            read(cursor, index, row, field);
                        }
                    }
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new SQLException("Cannot read " + modelClass.getName(), e);
            } finally {
                cursor.close();
            }
            return rows;
        }
    }
}
