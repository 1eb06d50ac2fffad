package app.storage;

/**
 * Adds no members; it only fixes Table to a concrete, non-subclassable type.
 */
public final class FinalByteBufferCursor extends androidx.emoji2.text.flatbuffer.Table {
}
