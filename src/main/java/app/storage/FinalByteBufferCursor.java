package app.storage;

/**
 * Adds no members; it only fixes ByteBufferCursor to a concrete, non-subclassable type.
 */
public final class FinalByteBufferCursor extends ByteBufferCursor {
}
