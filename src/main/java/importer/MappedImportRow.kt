/*
 * One parsed row ready to import, with its phone validity.
 */
package importer

data class MappedImportRow(
    val name: String,
    val phone: String,
    val business: String?,
    val location: String?,
    val email: String?,
    val valid: Boolean,
)
