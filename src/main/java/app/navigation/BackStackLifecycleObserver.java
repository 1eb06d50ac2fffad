package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.navigation.core.NavBackStackEntry;
import app.transport.EntrySet;

/**
 * Tracks whether the entry is in the set: added on ON_START, removed on ON_STOP.
 */
public final class BackStackLifecycleObserver implements LifecycleEventObserver {
    public final boolean persistent;
    public final EntrySet entries;
    public final NavBackStackEntry entry;

    public BackStackLifecycleObserver(NavBackStackEntry entry, EntrySet entries, boolean persistent) {
        this.persistent = persistent;
        this.entries = entries;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        NavBackStackEntry entry = this.entry;
        boolean persistent = this.persistent;
        EntrySet entries = this.entries;
        // A persistent observer re-adds the entry on every event, so an ON_STOP removal lasts only
        // until the next event.
        if (persistent && !entries.contains(entry)) {
            entries.add(entry);
        }
        if (event == Lifecycle.Event.ON_START && !entries.contains(entry)) {
            entries.add(entry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            entries.remove(entry);
        }
    }
}
