package app.io.bits;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class Encodings {

    /**
     * Always 0, assigned in the static block. It means no flag bits are set.
     */
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        // The standard charsets are read here; their values are not kept.
        Charset iso88591 = StandardCharsets.ISO_8859_1;
        Charset usAscii = StandardCharsets.US_ASCII;
        Charset utf16 = StandardCharsets.UTF_16;
        Charset utf16be = StandardCharsets.UTF_16BE;
        Charset utf16le = StandardCharsets.UTF_16LE;
        Charset utf8 = StandardCharsets.UTF_8;
    }
}
