/*
 * Dispose handle whose kind picks one of three clean-ups, with the three Object fields cast
 * differently per kind. Kind 0 hands a back stack entry to the dialog navigator and drops it from
 * an EntrySet. Kind 1 writes a saved-state item's provided map into a registry before dropping its
 * key. Any other kind, as built by the three-argument constructor, drops an owner from an EntrySet
 * and passes it to the registry holder.
 */
package app.navigation;

import app.navigation.core.NavBackStackEntry;
import app.state.RegistryHolder;
import app.state.saved.SavedStateItem;
import app.state.saved.SavedStateRegistry;
import app.transport.EntrySet;
import runtime.DisposableHandle;

import java.util.Map;

public final class DisposeAction implements DisposableHandle {
    public final int kind;
    public final Object state;
    public final Object owner;
    public final Object target;

    public DisposeAction(Object owner, Object target, Object state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.state = state;
    }

    /**
     * Always kind 2, which runs the default branch of dispose.
     */
    public DisposeAction(EntrySet snapshot, Object sourceId, RegistryHolder registry) {
        this.kind = 2;
        this.state = snapshot;
        this.owner = sourceId;
        this.target = registry;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                DialogNavigator dialogNavigator = (DialogNavigator) this.owner;
                NavBackStackEntry entry = (NavBackStackEntry) this.target;
                dialogNavigator.b().b(entry);
                ((EntrySet) this.state).remove(entry);
                return;
            case 1:
                SavedStateRegistry registry = (SavedStateRegistry) this.target;
                Map map = registry.savedStates;
                SavedStateItem entry2 = (SavedStateItem) this.owner;
                // Items that are not restorable save nothing, but their key is still removed
                // below.
                if (entry2.restorable) {
                    Map saved = entry2.provider.b();
                    // An empty map removes the key rather than storing an empty one, so a provider
                    // yielding {} clears any earlier saved value.
                    if (saved.isEmpty()) {
                        map.remove(entry2.key);
                    } else {
                        map.put(entry2.key, saved);
                    }
                }
                registry.keys.remove(this.state);
                return;
            default:
                ((EntrySet) this.state).remove(this.owner);
                ((RegistryHolder) this.target).registry.g(this.owner);
                return;
        }
    }
}
