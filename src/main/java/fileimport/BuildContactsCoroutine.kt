/*
 * Turns each row of a parsed table into a MappedImportRow by reading cells through the column
 * mapping. Only rows whose normalized phone passes PhoneNumbers.isValid and has not appeared
 * earlier are kept. Despite its name, build() runs synchronously, and the caller moves it onto a
 * background dispatcher.
 */
package fileimport

import app.phone.PhoneNumbers
import importer.ImportMapping
import importer.MappedImportRow
import importer.ParsedTable
import importer.TableParser

class BuildContactsCoroutine(
    private val table: ParsedTable,
    private val mapping: ImportMapping,
) {
    fun build(): List<MappedImportRow> {
        val rows = mutableListOf<MappedImportRow>()
        // Holds normalized phones; add returns false for a repeat, so the first row with a given
        // number wins and later rows with the same normalized number are dropped.
        val seen = HashSet<String>()
        table.rows.forEach { cells ->
            val phone =
                PhoneNumbers.normalize(
                    PhoneNumbers.phonePattern,
                    TableParser.columnValue(mapping.phoneIndex, cells),
                )
            // Rows with an invalid or already seen phone number are skipped.
            if (!PhoneNumbers.isValid(phone) || !seen.add(phone)) return@forEach
            // A blank name falls back to the phone, so every kept row has a display name.
            val name = TableParser.columnValue(mapping.nameIndex, cells).ifBlank { phone }
            // Blank optional cells become null, and valid is always true because invalid rows
            // never reach here.
            rows += MappedImportRow(
                name = name,
                phone = phone,
                business = TableParser.columnValue(mapping.businessIndex, cells).ifBlank { null },
                location = TableParser.columnValue(mapping.locationIndex, cells).ifBlank { null },
                email = TableParser.columnValue(mapping.emailIndex, cells).ifBlank { null },
                valid = true,
            )
        }
        return rows
    }
}
