/*
 * Adds no members to javax.inject.Provider; DoubleCheck.a accepts this type.
 */
package app.di;

public interface Provider extends javax.inject.Provider {}
