/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: an ORM over the platform's
 * SQLite. Each LitePalSupport subclass is a table named after the class, with a column for each of
 * its fields of a plain type; rows are stored and queried for real in the app's database
 * "litepal.db". Called members only: initialize, findAll, where(...).find, deleteAll.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    static Context context;
    private static SQLiteDatabase db;
    private static final Set<Class<?>> created = new HashSet<>();

    /**
     * Only the context is kept here: the database is always litepal.db and no litepal.xml is read,
     * whereas LitePal takes the database name, version and mapped classes from assets/litepal.xml.
     */
    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        db = null;
        created.clear();
    }

    /** A query: the where clause with "?" placeholders, then its arguments. */
    public static class Query {
        private final String where;
        private final String[] args;

        Query(String where, String[] args) {
            this.where = where;
            this.args = args;
        }

        public <T> List<T> find(Class<T> cls) {
            return rows(cls, where, args);
        }
    }

    public static Query where(String... conditions) {
        return new Query(conditions.length == 0 ? null : conditions[0],
                conditions.length <= 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    public static <T> List<T> findAll(Class<T> cls) {
        return rows(cls, null, null);
    }

    public static int deleteAll(Class<?> cls, String... conditions) {
        String where = conditions.length == 0 ? null : conditions[0];
        String[] args = conditions.length <= 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return table(cls).delete(cls.getSimpleName(), where, args);
    }

    public static long saveRow(LitePalSupport row, long id) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(row.getClass())) {
                Object v = f.get(row);
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else if (v instanceof Double || v instanceof Float) {
                    values.put(f.getName(), ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(f.getName(), ((Number) v).longValue());
                } else {
                    values.put(f.getName(), v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase t = table(row.getClass());
        String name = row.getClass().getSimpleName();
        if (id > 0 && t.update(name, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
            return id;
        }
        return t.insert(name, null, values);
    }

    public static int deleteRow(Class<?> cls, long id) {
        return table(cls).delete(cls.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    private static <T> List<T> rows(Class<T> cls, String where, String[] args) {
        List<T> out = new ArrayList<>();
        try (Cursor c = table(cls).query(cls.getSimpleName(), null, where, args, null, null, "id")) {
            List<Field> fields = columns(cls);
            Field idField = LitePalSupport.class.getDeclaredField("baseObjId");
            idField.setAccessible(true);
            while (c.moveToNext()) {
                T row = newInstance(cls);
                idField.setLong(row, c.getLong(c.getColumnIndexOrThrow("id")));
                for (Field f : fields) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    if (c.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(row, c.getString(i));
                    else if (t == int.class || t == Integer.class) f.set(row, c.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(row, c.getLong(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(row, c.getInt(i) != 0);
                    else if (t == double.class || t == Double.class) f.set(row, c.getDouble(i));
                    else if (t == float.class || t == Float.class) f.set(row, (float) c.getDouble(i));
                }
                out.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** Model classes are Kotlin data classes without a no-argument constructor: made bare, filled by field. */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> cls) throws ReflectiveOperationException {
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        return (T) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, cls);
    }

    private static List<Field> columns(Class<?> cls) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = cls; k != null && k != LitePalSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || type(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static String type(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        return null;
    }

    private static synchronized SQLiteDatabase table(Class<?> cls) {
        if (db == null) {
            db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        if (created.add(cls)) {
            // A table is created once from the fields a class has and is never altered, so a field
            // added to a model later gets no column in an existing database, whereas LitePal
            // upgrades the tables when the version in litepal.xml rises.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + cls.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(cls)) {
                sql.append(", ").append(f.getName()).append(' ').append(type(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }
}
