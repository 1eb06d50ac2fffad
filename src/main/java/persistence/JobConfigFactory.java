/*
 * Gathers unrelated helpers behind one class. The kind recorded at construction only selects the
 * clock that currentTimeMillisByKind reads and the text that toString returns. The int constructor
 * stores 3 after computing Montgomery reductions for its modulus, while the two-argument
 * constructor stores the kind it is given. get() builds a scheduler JobConfig around a kind-17
 * instance. The static methods interpolate lookup tables, share a float buffer, format today's
 * date and perform the reduction the constructor uses.
 */
package persistence;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.SystemClock;

import callbacks.Listener;
import callbacks.Request;

import app.di.Provider;

import graphics.FontMatch;
import graphics.ResolveResult;
import graphics.Resolver;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import shapes.DbUtil;

import tables.CallEventDao;

import units.Contact;

public class JobConfigFactory implements Provider, Resolver, Listener {
    public final int kind;

    public JobConfigFactory(int modulus) {
        kind = 3;
        // table of montgomeryReduce results for the bits of (modulus - 2); it is not kept
        HashMap<Integer, Integer> env = new HashMap<>();
        int exponent = modulus - 2;
        int bitLength = 32 - Integer.numberOfLeadingZeros(exponent);
        int b_inv = -modulus;
        // This is a Newton iteration for the inverse of b_inv modulo 2^32. The starting guess is
        // correct in 3 low bits, and each step doubles that to 6, 12, 24 and then 48. So for an
        // odd modulus, x ends as minus the modulus's inverse in int arithmetic.
        int x = (2 - b_inv * b_inv) * b_inv;
        x = (2 - b_inv * x) * x;
        x = (2 - b_inv * x) * x;
        x = (2 - b_inv * x) * x;
        // For each bit position i, stores the reduction for the exponent 2^(i-1). When bit i of
        // the exponent is set, it also stores the reduction for the exponent's low i bits.
        // Exponents under 64, and ones already present, are not stored.
        for (int i = 1; i < bitLength; i++) {
            int mask = 1 << (i - 1);
            if (mask >= 64 && !env.containsKey(mask))
                env.put(mask, montgomeryReduce(modulus, x, mask));

            if ((exponent & (1 << i)) != 0) {
                int tmp = ((1 << i) - 1) & exponent;
                if (tmp >= 64 && !env.containsKey(tmp))
                    env.put(tmp, montgomeryReduce(modulus, x, tmp));
            }
        }
    }

    public JobConfigFactory(int kind, byte unused) {
        this.kind = kind;
    }

    /**
     * Creates a 91-element array in CallEventDao.cache on the first call and returns that same
     * array afterwards, so callers share each other's writes.
     */
    public static final float[] getSharedFloatBuffer() {
        float[] tmp = CallEventDao.cache;
        if (tmp == null) {
            float[] newTmp = new float[91];
            CallEventDao.cache = newTmp;
            tmp = newTmp;
        }
        return tmp;
    }

    /**
     * argTable must be sorted ascending for the binary search. The function is treated as odd, so
     * the result takes the sign of arg. Example: with tables {1, 2} and {10, 30} and arg -1.5, hi
     * is 1, lo is 0 and W is 0.5, giving -20.
     */
    public static final float interpolateTable(float arg, float[] argTable, float[] valueTable) {
        final float absArg = Math.abs(arg);
        final float sign = Math.signum(arg);
        int found = Arrays.binarySearch(argTable, absArg);
        if (found >= 0) {
            return sign * valueTable[found];
        }
        found++;
        final int hi = -found;
        final int lo = hi - 1;
        // When abs(arg) lies beyond the last entry, the result is extrapolated along the line from
        // the origin through the last point. With the tables above, arg 4 gives 30 / 2 * 4 = 60.
        if (lo >= argTable.length - 1) {
            float lastArg = argTable[argTable.length - 1];
            float lastValue = valueTable[argTable.length - 1];
            if (lastArg == 0.0F) {
                // avoid dividing by zero
                return 0.0F;
            }
            return lastValue / lastArg * arg;
        }
        float x0;
        float x1;
        float y0;
        float y1;
        // lo == -1 for abs(arg) < argTable[0]
        if (lo == -1) {
            x1 = argTable[0];
            y1 = valueTable[0];
            x0 = 0.0F;
            y0 = 0.0F;
        } else {
            x0 = argTable[lo];
            x1 = argTable[hi];
            y0 = valueTable[lo];
            y1 = valueTable[hi];
        }
        // W = (abs(arg) - X0) / (X1 - X0), clamped to [0, 1]
        // Y = sign(arg) (Y0 + W (Y1 - Y0))
        float coerced = Math.max(0.0F, Math.min(1.0F, x0 == x1 ? 0.0F : (absArg - x0) / (x1 - x0)));
        return ((y1 - y0) * coerced + y0) * sign;
    }

    /**
     * Uses the default time zone. Calendar months count from 0, hence the +1.
     */
    public static String formatToday() {
        final long now = System.currentTimeMillis();
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH) + 1;
        final int day = cal.get(Calendar.DAY_OF_MONTH);
        return String.format("%04d-%02d-%02d", year, month, day);
    }

    /**
     * Reduces 1 by 2^s modulo a, with x equal to minus a's inverse as the int constructor builds
     * it. Each step adds the multiple of a that clears the low bits and shifts them out, so the
     * result is congruent to 2^-s mod a. Example: a = 17 and s = 1 give (17 + 1) >>> 1 = 9, and 9
     * * 2 = 18, which is 1 mod 17.
     */
    public static int montgomeryReduce(int a, int x, int s) {
        int c = 1;
        for (; s >= 32; s -= 32) {
            c = (int) (((0xFFFFFFFFL & x * c) * a + c) >>> 32);
        }
        if (s > 0) {
            // keep only the low `s` bits of the product
            return (int) (((0xFFFFFFFFL & (x * c & -1 >>> -s)) * a + c) >>> s);
        }
        return c;
    }

    @Override
    public void onResult(Request request, boolean success) {
    }

    @Override
    public ResolveResult resolve(long mask, Contact priorityList, units.Scope req) {
        return new FontMatch(DbUtil.rangeOf(0L, mask));
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageCertificateInfo) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageCertificateInfo, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public Object get() {
        JobConfigFactory factory = new JobConfigFactory(17, (byte) 0);
        Map<transport.Priority, scheduler.PriorityConfig> priorityConfigMap = new HashMap<>();

        java.util.Set<scheduler.JobFlag> emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        priorityConfigMap.put(transport.Priority.DEFAULT, new scheduler.PriorityConfig(30000L, 86400000L, emptySet));

        java.util.Set<scheduler.JobFlag> emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        priorityConfigMap.put(transport.Priority.HIGHEST, new scheduler.PriorityConfig(1000L, 86400000L, emptySet2));

        java.util.Set<scheduler.JobFlag> set3 = java.util.Collections.unmodifiableSet(new java.util.HashSet<>(java.util.Arrays.asList(scheduler.JobFlag.DEVICE_IDLE)));
        if (set3 == null) {
            throw new NullPointerException("Null flags");
        }
        priorityConfigMap.put(transport.Priority.VERY_LOW, new scheduler.PriorityConfig(86400000L, 86400000L, set3));

        // Throws unless every Priority constant has an entry, so a new constant must be configured
        // above. The first number is 30 s for DEFAULT, 1 s for HIGHEST and one day for VERY_LOW,
        // and only VERY_LOW requires DEVICE_IDLE.
        if (priorityConfigMap.keySet().size() < transport.Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new scheduler.JobConfig(factory, priorityConfigMap);
    }

    @Override
    public boolean isReady(Request request) {
        return false;
    }

    public long currentTimeMillisByKind() {
        // elapsedRealtime counts from boot and ignores wall-clock changes. Instances built by
        // get() have kind 17, so they read the wall clock.
        return switch (kind) {
            case 16 -> SystemClock.elapsedRealtime();
            default -> System.currentTimeMillis();
        };
    }

    public boolean isEmptyText(CharSequence text) {
        return false;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 14:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

}
