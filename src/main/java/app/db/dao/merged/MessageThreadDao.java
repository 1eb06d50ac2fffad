package app.db.dao;

import android.graphics.Typeface;

import app.storage.ByteBufferCursor;
import app.storage.FinalByteBufferCursor;
import glyphs.GlyphMetadata;
import glyphs.GlyphNode;

import java.nio.ByteBuffer;

/**
 * The emoji2 MetadataRepo half that R8 merged into MessageThreadDao (app/db/dao/MessageThreadDao.java),
 * moved here: it builds MetadataRepo's package-private Node tree and TypefaceEmojiRasterizer, so it
 * can't compile against androidx.emoji2. The app uses the real emoji2 library.
 */
public final class MessageThreadDao {
    public Object chars;
    public Object database;
    public Object cache;
    public Object typeface;

    public MessageThreadDao(Typeface typeface, FinalByteBufferCursor metadataList) {
        this.typeface = typeface;
        this.database = metadataList;
        this.cache = new GlyphNode(1024);
        // Field 6 is the metadata vector. A zero offset means the field is absent, which gives
        // zero entries. A present field is read by following a relative offset to the vector
        // start, where the length is stored.
        int listOffset = metadataList.fieldOffset(6);
        int entryCount;
        if (listOffset != 0) {
            int vectorPosition = listOffset + metadataList.position;
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
            entryCount = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            entryCount = 0;
        }
        // Two chars per entry, enough for any single codepoint.
        this.chars = new char[entryCount * 2];
        int listOffsetAgain = metadataList.fieldOffset(6);
        int itemCount;
        if (listOffsetAgain != 0) {
            int vectorPosition = listOffsetAgain + metadataList.position;
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
            itemCount = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            itemCount = 0;
        }
        for (int index = 0; index < itemCount; index++) {
            GlyphMetadata metadata = new GlyphMetadata(this, index);
            ByteBufferCursor item = metadata.item();
            int idOffset = item.fieldOffset(4);
            // An absent codepoint field reads as 0.
            int codepoint = idOffset != 0 ? ((ByteBuffer) item.buffer).getInt(idOffset + item.position) : 0;
            // Each entry's codepoint is written at slot index * 2, so entry 3 starts at char 6.
            Character.toChars(codepoint, (char[]) this.chars, index * 2);
            ByteBufferCursor lengthItem = metadata.item();
            int codepointsOffset = lengthItem.fieldOffset(16);
            int codepointsLength;
            if (codepointsOffset != 0) {
                int vectorPosition = codepointsOffset + lengthItem.position;
                int vectorStart = ((ByteBuffer) lengthItem.buffer).getInt(vectorPosition) + vectorPosition;
                codepointsLength = ((ByteBuffer) lengthItem.buffer).getInt(vectorStart);
            } else {
                codepointsLength = 0;
            }
            // An entry with an absent or empty codepoint vector rejects the whole buffer, so
            // construction fails partway through.
            if (codepointsLength <= 0) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
            ByteBufferCursor endItem = metadata.item();
            int endOffset = endItem.fieldOffset(16);
            int endLength;
            if (endOffset != 0) {
                int vectorPosition = endOffset + endItem.position;
                int vectorStart = ((ByteBuffer) endItem.buffer).getInt(vectorPosition) + vectorPosition;
                endLength = ((ByteBuffer) endItem.buffer).getInt(vectorStart);
            } else {
                endLength = 0;
            }
            ((GlyphNode) this.cache).add(metadata, 0, endLength - 1);
        }
    }

}
