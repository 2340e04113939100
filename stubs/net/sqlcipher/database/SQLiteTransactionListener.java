// Stand-in for SQLCipher for Android (net.sqlcipher.database), whose native library cannot load on
// the JVM: a small working replacement that hands on to android.database.sqlite. The database is
// NOT encrypted; see SQLiteDatabase.
package net.sqlcipher.database;

/**
 * Told when a transaction begins, commits or rolls back.
 */
public interface SQLiteTransactionListener {

    void onBegin();

    void onCommit();

    void onRollback();
}
