/*
 * Closeable holder exposing a writable AndroidX SQLite database and a write-ahead-logging switch.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    SupportSQLiteDatabase getWritableDatabase();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
