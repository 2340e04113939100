// Stand-in for SQLCipher for Android (net.sqlcipher.database), whose native library cannot load on
// the JVM: a small working replacement that hands on to android.database.sqlite, which Robolectric
// runs for real. Passwords are accepted and not used: the database file is NOT encrypted.
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import java.util.Locale;

/**
 * An open database. Transactions begin IMMEDIATE: the write lock is taken at the start.
 */
public class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** SQLCipher loads its native libraries here; android.database.sqlite needs nothing. */
    public static void loadLibs(Context context) {
    }

    public void execSQL(String sql) throws SQLException {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        db.execSQL(sql, bindArgs);
    }

    /**
     * Runs the statements of sql one by one. Transaction statements (BEGIN, COMMIT, END, ROLLBACK)
     * are skipped: android.database.sqlite keeps its own transaction stack, which they would
     * break, and the one caller only restarts a transaction as BEGIN IMMEDIATE, as every
     * transaction here already begins.
     */
    public void rawExecSQL(String sql) {
        // SQLCipher runs the whole string as given; here it is cut at every ';' and run piece by
        // piece.
        for (String statement : sql.split(";")) {
            String s = statement.trim();
            String word = s.split("\\s+", 2)[0].toUpperCase(Locale.ROOT);
            if (!s.isEmpty() && !word.equals("BEGIN") && !word.equals("COMMIT") && !word.equals("END")
                    && !word.equals("ROLLBACK")) {
                db.execSQL(s);
            }
        }
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public void beginTransactionWithListener(final SQLiteTransactionListener listener) {
        // SQLCipher begins this transaction EXCLUSIVE; here it is IMMEDIATE, so other connections
        // can still read.
        db.beginTransactionWithListenerNonExclusive(new android.database.sqlite.SQLiteTransactionListener() {
            @Override
            public void onBegin() {
                listener.onBegin();
            }

            @Override
            public void onCommit() {
                listener.onCommit();
            }

            @Override
            public void onRollback() {
                listener.onRollback();
            }
        });
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public boolean isReadOnly() {
        return db.isReadOnly();
    }

    public void close() {
        db.close();
    }
}
