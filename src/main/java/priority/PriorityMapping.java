/*
 * Two-way mapping between datatransport Priority values and small int codes. The static block
 * fills the HashMap first and then copies every entry into the SparseArray keyed by code, so each
 * table is the inverse of the other. Both lookups throw on a missing entry instead of returning
 * null.
 */
package priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {

    public static final HashMap valueByPriority;

    public static final SparseArray priorityByValue;

    static {
        SparseArray sparseArray = new SparseArray();
        priorityByValue = sparseArray;
        HashMap hashMap = new HashMap();
        valueByPriority = hashMap;
        // DEFAULT maps to 0, VERY_LOW to 1 and HIGHEST to 2. The codes must stay unique, because
        // the reverse table holds one priority per code.
        hashMap.put(Priority.DEFAULT, 0);
        hashMap.put(Priority.VERY_LOW, 1);
        hashMap.put(Priority.HIGHEST, 2);
        for (Priority priority : (Set<Priority>) hashMap.keySet()) {
            // HashMap order is not sorted, but SparseArray.append still places keys correctly when
            // they arrive out of order.
            sparseArray.append(((Integer) valueByPriority.get(priority)).intValue(), priority);
        }
    }

    /**
     * For example, HIGHEST gives 2. A Priority missing from the map throws IllegalStateException.
     */
    public static int valueOfPriority(Priority priority) {
        Integer num = (Integer) valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    /**
     * For example, 1 gives VERY_LOW, and any code other than 0, 1 or 2 throws
     * IllegalArgumentException.
     */
    public static Priority priorityOfValue(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
}
