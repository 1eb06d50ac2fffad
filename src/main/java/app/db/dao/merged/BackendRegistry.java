package app.db.dao;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.util.Log;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.text.BreakIterator;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The library halves that R8 merged into BackendRegistry (app/db/dao/BackendRegistry.java), moved
 * here: datatransport's MetadataBackendRegistry.BackendFactoryProvider (package-private) and
 * Compose ui-text's WordSegmentFinder (internal). The app uses the real libraries.
 */
public final class BackendRegistry implements O0.f_2 {

    public final Object first;

    public Object second;

    public BackendRegistry(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public BackendRegistry(D0.G_2 g_2, B0.F_2 policy) {
        this.first = g_2;
        this.second = S.d_2.L(policy, S.S_2.w);
    }

    /**
     * Walks back to the previous boundary that follows a non-whitespace character; returns -1 once
     * it reaches the start or no boundary is left.
     */
    @Override // O0.f_2
    public final int a(int i) {
        do {
            ((O0.g_2) this.second).b(i);
            i = ((BreakIterator) ((O0.g_2) this.second).e).preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    /**
     * Walks forward to the next boundary sitting on a non-whitespace character; reaching the end
     * of the text counts as not found and returns -1.
     */
    @Override // O0.f_2
    public final int b(int i) {
        int following;
        while (true) {
            ((O0.g_2) this.second).b(i);
            following = ((BreakIterator) ((O0.g_2) this.second).e).following(i);
            if (following == -1 || following == ((CharSequence) this.first).length()) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.first).charAt(following))) {
                break;
            }
            i = following;
        }
        return following;
    }

    /**
     * Like a(), but tests the character at the boundary itself, and boundary 0 is allowed.
     */
    @Override // O0.f_2
    public final int c(int i) {
        do {
            ((O0.g_2) this.second).b(i);
            i = ((BreakIterator) ((O0.g_2) this.second).e).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i)));
        return i;
    }

    /**
     * Walks forward to the next boundary that follows a non-whitespace character; may return the
     * text length.
     */
    @Override // O0.f_2
    public final int d(int i) {
        do {
            ((O0.g_2) this.second).b(i);
            i = ((BreakIterator) ((O0.g_2) this.second).e).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    public B0.F_2 getDelegate() {
        return (B0.F_2) ((S.f0_2) this.second).getValue();
    }

    public BackendRegistry(Context context) {
        this.second = null;
        this.first = context;
    }

    /**
     * The backend map is built on first use and cached in second, including the empty map, so
     * metadata is read at most once per instance.
     */
    public CctBackendFactory getBackend(String str) {
        Object obj;
        if (((Map) this.second) == null) {
            Context context = (Context) this.first;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // Flag 128 asks the package manager to include the service's meta-data bundle.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                obj = Collections.EMPTY_MAP;
            } else {
                obj = new HashMap();
                for (String str2 : bundle.keySet()) {
                    Object obj2 = bundle.get(str2);
                    // Only string values under keys starting "backend:" count; each
                    // comma-separated, trimmed, non-empty name maps to the key with that
                    // 8-character prefix removed, e.g. key "backend:x.Y" and value "a, b" give a
                    // and b mapped to x.Y.
                    if ((obj2 instanceof String) && str2.startsWith("backend:")) {
                        for (String str3 : ((String) obj2).split(",", -1)) {
                            String trim = str3.trim();
                            if (!trim.isEmpty()) {
                                ((Map) obj).put(trim, str2.substring(8));
                            }
                        }
                    }
                }
            }
            this.second = obj;
        }
        String str4 = (String) ((Map) this.second).get(str);
        if (str4 == null) {
            return null;
        }
        try {
            // The class must extend CctBackendFactory and have a no-argument constructor; any
            // lookup or construction failure is logged and yields null.
            return (CctBackendFactory) Class.forName(str4).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e2) {
            Log.w("BackendRegistry", "Class " + str4 + " is not found.", e2);
            return null;
        } catch (IllegalAccessException e3) {
            Log.w("BackendRegistry", "Could not instantiate " + str4 + ".", e3);
            return null;
        } catch (InstantiationException e4) {
            Log.w("BackendRegistry", "Could not instantiate " + str4 + ".", e4);
            return null;
        } catch (NoSuchMethodException e5) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str4), e5);
            return null;
        } catch (InvocationTargetException e6) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str4), e6);
            return null;
        }
    }
}
