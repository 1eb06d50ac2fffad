/*
 * Orders objects by key extractors applied in turn: the first extractor giving unequal keys
 * decides. If all keys match, or the list is empty, the objects compare equal.
 */
package app.sort;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final Function1[] keyExtractors;

    public KeyComparator(Function1[] keyExtractors) {
        this.keyExtractors = keyExtractors;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        Function1[] extractors = this.keyExtractors;
        int length = extractors.length;
        int i = 0;
        while (i < length) {
            Function1 extractor = extractors[i];
            // compareValues orders a null key before any non-null key.
            int result = ComparisonsKt.compareValues((Comparable) extractor.invoke(obj), (Comparable) extractor.invoke(other));
            if (result == 0) {
                i++;
            } else {
                return result;
            }
        }
        return 0;
    }
}
