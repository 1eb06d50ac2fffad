/*
 * Holds one source label and its count, compared and copied by value.
 */
package app.db.dao

data class ContactSourceCount(val src: String, val cnt: Int)
