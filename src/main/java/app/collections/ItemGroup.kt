/*
 * Pairs a set of items with an optional source, and bases equality and hashing on both fields.
 */
package app.collections

import okhttp3.internal.tls.CertificateChainCleaner

class ItemGroup(val items: Set<Any>, val source: CertificateChainCleaner?) {

	companion object {
		val EMPTY: ItemGroup = run {
			val emptyList = ArrayList<Any>()
			ItemGroup(emptyList.toSet(), null)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (other !is ItemGroup) return false
		return other.items == items && other.source == source
	}

	/**
	 * A null source adds 0 to the hash, so groups that are equal also hash alike.
	 */
	override fun hashCode() = (items.hashCode() + 1517) * 41 + (source?.hashCode() ?: 0)
}
