/*
 * Supplies SQL text and binds its own arguments onto a prepared statement.
 */
package sqlite;

public interface SqlSource {
    String getSql();
    void bindTo(Statement statement);
}
