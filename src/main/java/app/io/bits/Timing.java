package app.io.bits;

import java.util.concurrent.TimeUnit;

public abstract class Timing {
    // One hundredth of a second, in nanoseconds.
    public static final long TICK_NANOS;
    
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        // The result is discarded, so this line changes neither constant.
        TimeUnit.MILLISECONDS.toNanos(1L);
        TICK_NANOS = TimeUnit.SECONDS.toNanos(1L) / 100L;
    }
}
