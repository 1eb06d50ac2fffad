package sqlite;

import java.io.Closeable;

public interface Statement extends Closeable {
    void bindLong(int position, long value);
    /**
     * Unlike the other binders, the value comes before the position here.
     */
    void bindDouble(double value, int position);
    void bindString(int position, String value);
    void bindNull(int position);
    void bindBlob(int position, byte[] value);

}
