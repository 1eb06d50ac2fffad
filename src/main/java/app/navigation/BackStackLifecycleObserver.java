/*
 * Keeps a shared snapshot list of back stack entries in step with one entry's lifecycle events.
 * The entry joins the list on ON_START, or on any event when persistent, and leaves it on ON_STOP.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;

public final class BackStackLifecycleObserver implements LifecycleEventObserver {
    public final boolean persistent;
    public final SnapshotStateList entries;
    public final NavBackStackEntry entry;

    public BackStackLifecycleObserver(NavBackStackEntry entry, SnapshotStateList entries, boolean persistent) {
        this.persistent = persistent;
        this.entries = entries;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        NavBackStackEntry entry = this.entry;
        boolean persistent = this.persistent;
        SnapshotStateList entries = this.entries;
        // A persistent entry is re-added first even on ON_STOP, which then removes it, so it stays
        // absent until its next event.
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
