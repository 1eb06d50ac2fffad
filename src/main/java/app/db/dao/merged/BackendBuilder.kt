package app.db.dao

import arrays.ArrayUtils
import collection.LongObjectMap
import collection.MapSupport
import collection.ObjectList
import collection.SuppressionKey
import config.BackendConfig
import entries.Entry
import events.Request
import input.SuppressionStore
import nodes.EntryInput
import policy.SuppressionPolicy
import priorities.Priority

/**
 * The library halves that R8 merged into BackendBuilder (app/db/dao/BackendBuilder.kt), moved
 * here: datatransport's AutoValue_TransportContext.Builder and Compose ui's HitPathTracker
 * (internal Node/NodeParent and androidx.collection internals). The app uses the real libraries.
 */
class BackendBuilder {
    @JvmField var backendName: Any? = null
    @JvmField var extras: Any? = null
    @JvmField var priority: Any? = null

    fun applyEntries(leaving: Long, calendar: List<EntryInput>, hour: Boolean) {
        val tokens = extras as SuppressionStore
        val map = priority as LongObjectMap
        // Clear the map first so it only holds entries for this call's id.
        map.size = 0
        if (map.metadata !== MapSupport.emptyMetadata) {
            ArrayUtils.fillEmpty(map.metadata)
            // Restore the sentinel byte that closes the control bytes.
            val metadata = map.metadata
            val capacity = map.capacity
            val index = capacity shr 3
            // The sentinel byte sits at slot index capacity. With capacity 15 it lands in word 1,
            // bits 56 to 63.
            val sentinel = 255L shl ((capacity and 7) shl 3)
            metadata[index] = metadata[index] and sentinel.inv() or sentinel
        }
        ArrayUtils.fill(map.values, null, 0, map.capacity)
        // Free capacity is the load-limited capacity minus the current size, which is now zero.
        map.freeCapacity = MapSupport.loadedCapacity(map.capacity) - map.size
        var parent: SuppressionStore = tokens
        // Stays true only while each input matches an existing child. After the first miss, every
        // later input gets a new Entry.
        var patterns = true
        for (previous in calendar) {
            if (patterns) {
                // Reuse an existing child for the same input while the path still matches.
                var codes: Entry? = null
                val children = parent.authEntries
                val count = children.size
                for (i in 0 until count) {
                    val candidate = children.content[i] as Entry
                    if (candidate.input == previous) {
                        codes = candidate
                        break
                    }
                }
                if (codes != null) {
                    // A reused entry is marked and gains this id, so the id is recorded on the
                    // whole shared prefix.
                    codes.isMarked = true
                    codes.pointerIds.add(leaving)
                    var hits = map.get(leaving)
                    if (hits == null) {
                        hits = ObjectList()
                        map.set(leaving, hits)
                    }
                    (hits as ObjectList).add(codes)
                    parent = codes
                    continue
                }
                patterns = false
            }
            val lastEntry = Entry(previous)
            lastEntry.pointerIds.add(leaving)
            var hits = map.get(leaving)
            if (hits == null) {
                hits = ObjectList()
                map.set(leaving, hits)
            }
            (hits as ObjectList).add(lastEntry)
            // New entries hang under the last matched or created node, so the inputs form one path
            // from the store.
            parent.authEntries.add(lastEntry)
            parent = lastEntry
        }

        // When set, every root child is pruned for each id with the entries collected for it.
        if (hour) {
            // Visit every occupied slot of the map and prune the tree for its id.
            val keys = map.keys
            val values = map.values
            val metadata = map.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var word = metadata[group]
                    // A group is skipped only when all eight control bytes have the high bit set;
                    // a clear high bit marks a full slot.
                    if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Full groups scan 8 slots; the final group, at lastGroup, scans fewer,
                        // which also ends the walk after it.
                        val slots = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slots) {
                            // The low byte is the current slot's control byte; below 128 means the
                            // slot holds a key.
                            if ((word and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = keys[index]
                                val list = values[index] as ObjectList
                                val children = tokens.authEntries
                                val count = children.size
                                for (i in 0 until count) {
                                    (children.content[i] as Entry).prune(key, list)
                                }
                            }
                            // Shift the next slot's control byte into the low position.
                            word = word shr 8
                        }
                        if (slots != 8) {
                            return
                        }
                    }
                    if (group == lastGroup) {
                        return
                    }
                    group++
                }
            }
        }
    }

    fun build(): BackendConfig {
        // Every missing name is listed in one message, e.g. "Missing required properties:
        // backendName priority".
        var missing = if ((backendName as String?) == null) " backendName" else ""
        if ((priority as Priority?) == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // extras is optional and may be null.
        return BackendConfig(backendName as String?, extras as ByteArray?, priority as Priority?)
    }

    fun dispatch(t1: Request, t2: Boolean): Boolean {
        val tokens = extras as SuppressionStore
        if (tokens.isAllowed(t1.changes as SuppressionKey, backendName as SuppressionPolicy, t1, t2)) {
            val children = tokens.authEntries
            var authEntry = false
            val authCount = children.size
            for (i in 0 until authCount) {
                // The matches call is placed before the ||, so every child is checked even after
                // one matches.
                authEntry = (children.content[i] as Entry).matches(t1, t2) || authEntry
            }
            var topicEntry = false
            val topicCount = children.size
            for (i in 0 until topicCount) {
                topicEntry = (children.content[i] as Entry).matches(t1) || topicEntry
            }
            // The request is recorded whenever it is allowed, even if no entry matches.
            tokens.record(t1)
            if (topicEntry || authEntry) {
                return true
            }
        }
        return false
    }

    fun setBackendName(string: String?) {
        if (string != null) {
            this.backendName = string
            return
        }
        // Null is rejected here, so build never sees a null backendName set through this method.
        throw NullPointerException("Null backendName")
    }
}
