package importer

import org.junit.Assert.assertEquals
import org.junit.Test

class TableParserTest {
    private fun csv(text: String, name: String = "t.csv") = TableParser.parseTable(text.byteInputStream(), name)

    @Test
    fun columnsDetectedBySynonymsWithTheLastColumnAsPhoneFallback() {
        assertEquals(
            ImportMapping(nameIndex = 0, phoneIndex = 4, businessIndex = 1, locationIndex = 2, emailIndex = 3),
            TableParser.detectMapping(listOf("Customer", "Organisation", "Town City", "E-mail", "MSISDN"))
        )
        assertEquals(ImportMapping(-1, 1, -1, -1, -1), TableParser.detectMapping(listOf("Jina", "Namba")))
    }

    @Test
    fun csvDelimiterBomBlankHeadersAndShortRows() {
        val table = csv("\uFEFFName\t\tPhone\nAnn\tx\t0712000001\n\nBen\n")
        assertEquals(listOf("Name", "Column 2", "Phone"), table.headers)
        assertEquals(listOf(listOf("Ann", "x", "0712000001"), listOf("Ben", "", "")), table.rows)
    }

    @Test
    fun duplicateInvalidAndSkippedRowsCountedAndPhoneRequired() {
        val table = csv("name,phone\nAnn,0712000001\nAnn 2,+255 712 000 001\n,\nBob,\nCy,12\nDee,712000002\n")
        val result = TableParser.buildImportResult(table, TableParser.detectMapping(table.headers))
        assertEquals(listOf(6, 2, 1, 2, 1), with(result) { listOf(totalRows, validRows, duplicateRows, invalidRows, skippedRows) })
        assertEquals(listOf("+255712000001", "+255712000002"), result.previewRows.map { it.phone })
        val noPhone = runCatching { TableParser.buildImportResult(table, ImportMapping(0, -1, -1, -1, -1)) }
        assertEquals("Phone column is required", noPhone.exceptionOrNull()?.message)
    }
}
