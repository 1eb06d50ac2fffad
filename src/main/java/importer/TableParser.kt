/*
 * Turns an uploaded CSV or Excel file into header and row strings, guesses which columns hold
 * contact fields, and tallies how the rows would import. Callers run parseTable first, pass its
 * headers to detectMapping, then give the table and mapping to buildImportResult. A column index
 * of -1 or past a row's end reads as blank, so unmapped fields never throw.
 */
package importer

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import app.phone.PhoneNumbers
import org.apache.poi.ss.usermodel.DataFormatter
import org.apache.poi.ss.usermodel.WorkbookFactory

object TableParser {
    fun parseTable(inputStream: InputStream, fileName: String): ParsedTable {
        val lower = fileName.lowercase()
        return when {
            // The extension check ignores case, so "Contacts.XLSX" is read as a workbook, and any
            // other name, even one with no extension, is read as CSV.
            lower.endsWith(".xlsx") || lower.endsWith(".xls") -> parseWorkbook(inputStream, fileName)
            else -> parseCsv(inputStream, fileName)
        }
    }

    /**
     * Each field takes the first header that equals or contains one of its words, so one header
     * can serve two fields: with headers "Business Name" and "Phone", name and business both get
     * index 0. Unmatched fields stay -1.
     */
    fun detectMapping(headers: List<String>): ImportMapping {
        val mapping = ImportMapping(
            nameIndex = indexOfColumn(headers, "name", "full name", "contact", "customer", "business name"),
            phoneIndex = indexOfColumn(headers, "phone", "mobile", "msisdn", "number", "telephone", "cell"),
            businessIndex = indexOfColumn(headers, "business", "company", "organisation", "organization"),
            locationIndex = indexOfColumn(headers, "location", "city", "address", "region", "place"),
            emailIndex = indexOfColumn(headers, "email", "e-mail", "mail"),
        )
        // Without a recognised phone header, the last column is taken as the phone column.
        return if (mapping.phoneIndex < 0 && headers.isNotEmpty()) mapping.copy(phoneIndex = headers.lastIndex.coerceAtLeast(0)) else mapping
    }

    fun buildImportResult(table: ParsedTable, mapping: ImportMapping): ImportResult {
        // Throws IllegalArgumentException when no phone column is set.
        require(mapping.phoneIndex >= 0) { "Phone column is required" }

        // Only valid phones are added, because the invalid case is checked first; the first valid
        // row for a phone counts as valid and later ones as duplicates.
        val seen = HashSet<String>()
        val preview = ArrayList<MappedImportRow>(5)
        var valid = 0
        var duplicates = 0
        var invalid = 0
        var skipped = 0

        table.rows.forEach { row ->
            val phoneRaw = row.value(mapping.phoneIndex)
            // A row is skipped only when both phone and name are blank.
            if (phoneRaw.isBlank() && row.value(mapping.nameIndex).isBlank()) {
                skipped++
                return@forEach
            }

            val normalizedPhone = PhoneNumbers.normalizePhone(PhoneNumbers.defaultCountry, phoneRaw)
            val mappedRow = MappedImportRow(
                name = row.value(mapping.nameIndex).ifBlank { normalizedPhone },
                phone = normalizedPhone,
                business = row.value(mapping.businessIndex).ifBlank { null },
                location = row.value(mapping.locationIndex).ifBlank { null },
                email = row.value(mapping.emailIndex).ifBlank { null },
                valid = PhoneNumbers.isValidPhone(normalizedPhone),
            )

            when {
                !mappedRow.valid -> invalid++
                !seen.add(mappedRow.phone) -> duplicates++
                else -> {
                    valid++
                    if (preview.size < 5) preview += mappedRow
                }
            }
        }

        // Each row increments exactly one counter, so totalRows equals valid plus duplicates plus
        // invalid plus skipped.
        return ImportResult(
            totalRows = table.rows.size,
            validRows = valid,
            duplicateRows = duplicates,
            invalidRows = invalid,
            skippedRows = skipped,
            previewRows = preview,
        )
    }

    /**
     * Only the first sheet is read.
     */
    private fun parseWorkbook(inputStream: InputStream, fileName: String): ParsedTable = inputStream.use { stream ->
        WorkbookFactory.create(stream).use { workbook ->
            val sheet = workbook.getSheetAt(0) ?: return ParsedTable(emptyList(), emptyList(), fileName)
            val formatter = DataFormatter()
            val rows = buildList {
                sheet.forEach { row ->
                    if (row == null) return@forEach
                    val values = buildList {
                        // lastCellNum is one past the last cell, or negative for an empty row,
                        // which the coerce turns into zero cells.
                        for (index in 0 until row.lastCellNum.toInt().coerceAtLeast(0)) {
                            add(formatter.formatCellValue(row.getCell(index)).trim())
                        }
                    }
                    // Blank rows are dropped before the header is chosen, so the first row with
                    // any text becomes the header.
                    if (values.isNotEmpty() && values.any { it.isNotBlank() }) add(values)
                }
            }

            if (rows.isEmpty()) return ParsedTable(emptyList(), emptyList(), fileName)

            val maxWidth = rows.maxOf { it.size }
            // Rows are padded to the widest row, e.g. a 3-cell row next to a 5-cell row gains two
            // empty cells.
            val padded = rows.map { row -> if (row.size < maxWidth) row + List(maxWidth - row.size) { "" } else row }
            ParsedTable(
                headers = padded.first().mapIndexed { index, value -> value.ifBlank { "Column ${index + 1}" } },
                rows = padded.drop(1),
                fileName = fileName,
            )
        }
    }

    private fun parseCsv(inputStream: InputStream, fileName: String): ParsedTable {
        // A leading byte order mark is removed so it does not stick to the first header.
        val content = InputStreamReader(inputStream, Charset.forName("UTF-8")).readText().removePrefix("\uFEFF")
        val lines = content.lineSequence().filter { it.isNotBlank() }.toList()
        if (lines.isEmpty()) return ParsedTable(emptyList(), emptyList(), fileName)

        // Pick the delimiter that splits the first line into the most fields.
        val delimiter = listOf(',', ';', '\t', '|').maxByOrNull { delimiter ->
            val headers = splitCsvLine(lines.first(), delimiter)
            headers.size
        } ?: ','

        val parsedRows = lines.map { line -> splitCsvLine(line, delimiter) }
        val headers = parsedRows.first().mapIndexed { index, value -> value.ifBlank { "Column ${index + 1}" } }
        // Rows are padded only up to the header count; longer rows are kept as they are.
        val rows = parsedRows.drop(1).map { row ->
            if (row.size < headers.size) row + List(headers.size - row.size) { "" } else row
        }
        return ParsedTable(headers, rows, fileName)
    }

    /**
     * Quotes switch quoted mode and are not kept, so the line "Smith, J",0712 splits into Smith, J
     * and 0712; a trailing delimiter yields a final empty field.
     */
    private fun splitCsvLine(line: String, delimiter: Char): List<String> {
        val out = ArrayList<String>()
        val sb = StringBuilder()
        var index = 0
        var quoted = false
        while (index < line.length) {
            val ch = line[index]
            when {
                ch == '"' -> {
                    // A doubled quote inside a quoted field stands for one literal quote.
                    if (quoted && index + 1 < line.length && line[index + 1] == '"') {
                        sb.append('"')
                        // Skips the second quote of the pair.
                        index++
                    } else {
                        quoted = !quoted
                    }
                }
                ch == delimiter && !quoted -> {
                    out += sb.toString().trim()
                    sb.setLength(0)
                }
                else -> sb.append(ch)
            }
            index++
        }
        out += sb.toString().trim()
        return out
    }

    /**
     * Out-of-range indexes, including -1, give an empty string.
     */
    private fun List<String>.value(index: Int): String = if (index in indices) this[index].trim() else ""

    fun columnValue(index: Int, row: List<String>): String = row.value(index)

    /**
     * Headers are trimmed and lowercased before matching; -1 means no header matched.
     */
    private fun indexOfColumn(headers: List<String>, vararg candidates: String): Int {
        headers.forEachIndexed { index, value ->
            val lower = value.trim().lowercase()
            if (candidates.any { lower == it || lower.contains(it) }) return index
        }
        return -1
    }
}
