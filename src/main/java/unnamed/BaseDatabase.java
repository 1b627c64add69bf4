/*
 * Base for database access: construction fetches the shared DatabaseHelper and opens its writable
 * SQLiteDatabase, keeping both in final fields for subclasses to use.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDatabase {
    public final SQLiteDatabase database;

    public final DatabaseHelper dbHelper;

    public BaseDatabase(Context context) {

        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        // a missing helper is requested once more
        if (helper == null) {
            helper = DatabaseHelper.getInstance(context);
        }
        this.dbHelper = helper;

        // If opening throws SQLiteCantOpenDatabaseException, the exception is only printed and
        // database stays null, so subclasses must check it before use.
        SQLiteDatabase writableDatabase = null;
        try {
            writableDatabase = helper.getWritableDatabase();
        } catch (SQLiteCantOpenDatabaseException e) {
            e.printStackTrace();
        }
        this.database = writableDatabase;
    }
}
