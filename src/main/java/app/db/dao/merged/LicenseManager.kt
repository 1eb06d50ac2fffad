package app.db.dao

import com.tanclick.messages.data.db.AppDatabase_Impl
import tree.NodeTreeSet
import tree.TreeNode

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The library halves that R8 merged into LicenseManager (app/db/dao/LicenseManager.kt), moved here: the
 * DripSequenceDao_Impl constructor (that DAO is app/db/dao/SequenceDao.java), Compose's DepthSortedSet pair
 * (NodeSet) and core's ColorStops. The app uses the real libraries.
 */
class LicenseManager {
    @JvmField val primary: Any?
    @JvmField val secondary: Any?

    constructor(database: AppDatabase_Impl) {
        primary = database
        secondary = EntityAdapter(database, 14)
        // This updater is built but not kept in a field.
        EntityUpdater(database, 11)
    }

    /**
     * Mode 2 holds two LinkedHashMaps, and any other mode holds two NodeSets. Only the NodeSet
     * form works with track, contains and isNotEmpty.
     */
    constructor(mode: Int) {
        when (mode) {
            2 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                primary = NodeSet(1)
                secondary = NodeSet(1)
            }
        }
    }

    /**
     * colors and stops must be the same length or longer than colors; the i-th color pairs with
     * the i-th stop.
     */
    constructor(colors: ArrayList<*>, stops: ArrayList<*>) {
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = stops[i] as Float
        }
    }

    /**
     * Two colors spread evenly, at 0 and 1.
     */
    constructor(start: Int, end: Int) {
        primary = intArrayOf(start, end)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    constructor(start: Int, middle: Int, end: Int) {
        primary = intArrayOf(start, middle, end)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    fun track(node: TreeNode, intoBoth: Boolean) {
        val second = secondary as NodeSet
        val first = primary as NodeSet
        if (intoBoth) {
            first.add(node)
            second.add(node)
            return
        }
        // When not adding to both, a node already in primary is not also put in secondary.
        if (!(first.items as NodeTreeSet).contains(node)) {
            second.add(node)
        }
    }

    fun contains(node: TreeNode, onlyFirst: Boolean): Boolean {
        val contains = ((primary as NodeSet).items as NodeTreeSet).contains(node)
        if (onlyFirst) {
            return contains
        }
        return contains || ((secondary as NodeSet).items as NodeTreeSet).contains(node)
    }

    /**
     * True if either set holds a node.
     */
    fun isNotEmpty(): Boolean =
        !(((secondary as NodeSet).items as NodeTreeSet).isEmpty() && ((primary as NodeSet).items as NodeTreeSet).isEmpty())
}
