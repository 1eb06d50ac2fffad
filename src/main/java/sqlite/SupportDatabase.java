package sqlite;

import database.WritableDatabase;

import java.io.Closeable;

/**
 * Closing releases the database held behind this interface.
 */
public interface SupportDatabase extends Closeable {
    WritableDatabase getWritableDatabase();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
