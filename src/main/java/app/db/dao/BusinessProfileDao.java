package app.db.dao;

import android.os.CancellationSignal;
import android.text.Spannable;
import android.text.SpannableString;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import emoji.EmojiGlyph;
import emoji.EmojiGlyphSpan;
import emoji.EmojiSpanCallback;
import emoji.EmojiSpannable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import room.RoomCoroutines;
import room.SqlQuery;
import spans.GlyphSpanFactory;
import transform.StateTransformer;
import transform.TransformScope;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One class serves several roles by how it is built: a database holder for profile reads, a
 * function wrapper for transform, and an emoji span collector.
 */
public final class BusinessProfileDao implements StateTransformer, EmojiSpanCallback {
    public Object target;
    public Object extra;

    public BusinessProfileDao(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    /**
     * This constructor stores a fresh list in extra; the HashMap built here is not kept.
     */
    public BusinessProfileDao(Runnable target) {
        extra = new CopyOnWriteArrayList<>();
        new HashMap<>();
        this.target = target;
    }

    @Override
    public boolean handleMatch(CharSequence sequence, int start, int end, EmojiGlyph glyph) {
        // Glyphs with flag bit 4 set are skipped but still report success so matching continues.
        if ((glyph.flags & 4) > 0) {
            return true;
        }
        // The spannable is created lazily on the first match; plain text is wrapped in a
        // SpannableString so spans can be attached.
        if ((EmojiSpannable) this.target == null) {
            this.target = new EmojiSpannable(sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }
        // Fails fast when no span factory is set
        ((GlyphSpanFactory) this.extra).getClass();
        EmojiGlyphSpan span = new EmojiGlyphSpan(glyph);
        ((EmojiSpannable) this.target).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public Object transform(TransformScope scope, Object value) {
        return ((Function2) target).invoke(scope, value);
    }

    public Object getBusinessProfile(Continuation continuation) {
        // The query always reads profile id 1, so only a single profile row is ever read by this
        // call.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM business_profile WHERE id = 1 LIMIT 1");
        CancellationSignal signal = new CancellationSignal();
        // Kind 1 releases the query after one read, matching a fresh query per call.
        BusinessProfileQuery callable = new BusinessProfileQuery(this, query, 1);
        return RoomCoroutines.execute((AppDatabase_Impl) target, signal, callable, continuation);
    }

    @Override
    public Object getResult() {
        return (EmojiSpannable) target;
    }

    public BusinessProfileDao() {}
}
