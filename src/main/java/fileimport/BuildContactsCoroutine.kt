package fileimport

import format.AmountFormatter
import importer.ColumnMapping
import importer.ImportTable
import importer.MappedImportRow
import importer.TableParser

class BuildContactsCoroutine(
    private val table: ImportTable,
    private val mapping: ColumnMapping,
) {
    fun build(): List<MappedImportRow> {
        val rows = mutableListOf<MappedImportRow>()
        // Holds normalized phone numbers, so two spellings of one number count as duplicates and
        // only the first row is kept.
        val seen = HashSet<String>()
        table.rows.forEach { cells ->
            val phone =
                AmountFormatter.normalize(
                    AmountFormatter.phonePattern,
                    TableParser.columnValue(mapping.phone, cells),
                )
            // Rows with an invalid or already seen phone number are skipped.
            if (!AmountFormatter.isValid(phone) || !seen.add(phone)) return@forEach
            // A blank name falls back to the phone number, so every contact has a display name.
            val name = TableParser.columnValue(mapping.name, cells).ifBlank { phone }
            // Blank optional fields are stored as null, not as empty strings.
            rows += MappedImportRow(
                name = name,
                phone = phone,
                business = TableParser.columnValue(mapping.business, cells).ifBlank { null },
                location = TableParser.columnValue(mapping.location, cells).ifBlank { null },
                email = TableParser.columnValue(mapping.email, cells).ifBlank { null },
                selected = true,
            )
        }
        return rows
    }
}
