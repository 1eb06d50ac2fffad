/*
 * Reports a current position and a total size, both as long values.
 */
package app.io.bits;

public interface PositionTracker {
	long getPosition();
	long getSize();
}
