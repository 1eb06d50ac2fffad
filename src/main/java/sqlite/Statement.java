/*
 * Closeable prepared statement taking positional bindings for integer, floating-point, text, null
 * and binary values.
 */
package sqlite;

import java.io.Closeable;

public interface Statement extends Closeable {
    void bindLong(int position, long value);
    void bindDouble(int position, double value);
    void bindString(int position, String value);
    void bindNull(int position);
    void bindBlob(int position, byte[] value);

}
