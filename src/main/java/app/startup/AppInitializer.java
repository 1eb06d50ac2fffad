/*
 * Runs startup components named in a metadata Bundle and caches what each one creates.
 * discoverInitializers collects classes whose metadata value equals a marker string from
 * resources. It then hands each class to initializeComponent. That method first creates the
 * class's dependencies, depth first, and uses a visiting set to catch cycles. One shared instance
 * per process comes from getInstance, which uses double-checked locking. The discovered and
 * initialized maps live on that instance, so a component is created at most once.
 */
package app.startup;

import androidx.startup.StartupException;
import androidx.tracing.Trace;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
    /**
     * Only the application context is kept, so the shared instance holds no shorter-lived context.
     */
    public final Context context;
    /**
     * Grows across calls; each discoverInitializers pass walks every class found so far.
     */
    public final HashSet<Class<?>> discovered;
    /**
     * containsKey, not a null check, decides whether a component exists, so a null result is
     * cached too.
     */
    public final HashMap<Class<?>, Object> initialized;
    public static final Object lock = new Object();
    /**
     * volatile lets a thread that skips the lock see a fully built instance.
     */
    public static volatile AppInitializer instance;

    public AppInitializer(Context context) {
        this.context = context.getApplicationContext();
        this.discovered = new HashSet<>();
        this.initialized = new HashMap<>();
    }

    /**
     * context is used only on the first call; later calls return the existing instance and ignore
     * it.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle metadata) {
        final String string = this.context.getString(2131558439);

        // With null metadata nothing is discovered and nothing runs.
        if (metadata != null) {
            try {
                // One visiting set is shared by every root in this pass. Roots left in initialized
                // are not re-entered.
                final HashSet<Class<?>> visiting = new HashSet<>();
                final HashSet<Class<?>> set = discovered;
                // Every metadata key whose value equals the marker string names an initializer class
                for (final String next : metadata.keySet()) {
                    if (string.equals(metadata.getString(next, null))) {
                        // An unknown class name throws ClassNotFoundException, which is wrapped in
                        // StartupException. A found class that is not an Initializer is skipped
                        // silently.
                        final Class<?> kclass = Class.forName(next);
                        if (Initializer.class.isAssignableFrom(kclass)) {
                            set.add(kclass);
                        }
                    }
                }
                // Classes created on an earlier pass return their cached result, so running this
                // pass again does not create them twice.
                for (final Class<?> discoveredClass : set) {
                    this.initializeComponent(discoveredClass, visiting);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached result for type, or creates its dependencies and then itself. A cycle
     * ends in an exception. For example A depends on B and B on A: the second visit to A throws
     * IllegalStateException. B's frame wraps it in StartupException, and A's frame wraps that once
     * more.
     */
    public final Object initializeComponent(Class<?> type, HashSet<Class<?>> visiting) {
        final boolean tracing = Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(type.getSimpleName());
            }
            if (visiting.contains(type)) {
                throw new IllegalStateException("Cannot initialize " + type.getName() + ". Cycle detected.");
            }
            final HashMap<Class<?>, Object> initialized = this.initialized;
            final Object result;
            if (!initialized.containsKey(type)) {
                visiting.add(type);
                try {
                    // Needs an accessible no-argument constructor; any reflection failure becomes
                    // StartupException.
                    final Initializer initializer = (Initializer) type.getDeclaredConstructor().newInstance();
                    final List<Class<?>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (final Class<?> dependency : dependencies) {
                            // Dependencies already in initialized are skipped without a recursive
                            // call.
                            if (!initialized.containsKey(dependency)) {
                                initializeComponent(dependency, visiting);
                            }
                        }
                    }
                    result = initializer.create(context);
                    // type leaves visiting only after create succeeds; it is then cached, so later
                    // requests take the branch below.
                    visiting.remove(type);
                    initialized.put(type, result);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            }
            else {
                result = initialized.get(type);
            }
            return result;
        } finally {
            // Runs on every exit, including exceptions.
            Trace.endSection();
        }
    }
}
