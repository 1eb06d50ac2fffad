/*
 * Combines the Java Set contract with Kotlin's mutable-set marker, adding no members.
 */
package collection;

import kotlin.jvm.internal.markers.KMutableSet;

import java.util.Collection;
import java.util.Set;

public interface SetView extends Set, Collection, KMutableSet {

}
