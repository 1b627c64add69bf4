/*
 * Builds SQLite cursors in one of two ways, chosen by tid: it either binds a support query's
 * arguments onto the compiled framework query and wraps it in a plain SQLiteCursor, or it passes
 * all four arguments to a stored four-parameter function.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

/**
 * Cursor factory that either binds a [SupportSQLiteQuery] or delegates to a cursor-creating function.
 */
class QueryCursorFactory(
    @JvmField val delegate: Any?,
    @JvmField val tid: Int,
) : SQLiteDatabase.CursorFactory {

    @Suppress("UNCHECKED_CAST")
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?,
    ): Cursor {
        return when (tid) {
            0 -> {
                val supportQuery = delegate as SupportSQLiteQuery
                // Binding happens on the same query object the cursor then runs; a null query
                // fails the !! check.
                supportQuery.bindTo(FrameworkSQLiteProgram(query!!))
                SQLiteCursor(masterQuery, editTable, query)
            }
            else -> {
                // Any tid other than 0 treats delegate as a four-argument function; a non-Cursor
                // result throws ClassCastException.
                val factory = delegate as (Any?, Any?, Any?, Any?) -> Any?
                factory(db, masterQuery, editTable, query) as Cursor
            }
        }
    }
}
