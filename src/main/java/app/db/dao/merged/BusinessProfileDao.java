package app.db.dao;

import android.text.Spannable;
import android.text.SpannableString;

import emoji.EmojiGlyph;
import emoji.EmojiGlyphSpan;
import emoji.EmojiSpanCallback;
import emoji.EmojiSpannable;
import kotlin.jvm.functions.Function2;
import spans.GlyphSpanFactory;
import transform.StateTransformer;
import transform.TransformScope;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The library halves that R8 merged into BusinessProfileDao (app/db/dao/BusinessProfileDao.java),
 * moved here: emoji2's EmojiProcessor span callback (package-private EmojiProcessor API), the
 * androidx.core MenuHostHelper constructor and a Function2 transform wrapper. The app uses the real
 * libraries.
 */
public final class BusinessProfileDao implements StateTransformer, EmojiSpanCallback {
    public Object target;
    public Object extra;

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

    @Override
    public Object getResult() {
        return (EmojiSpannable) target;
    }

}
