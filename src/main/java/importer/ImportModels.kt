package importer

/** A table read from a CSV, XLS or XLSX file: the header cells, the data rows and the file's name. */
data class ParsedTable(
    val headers: List<String>,
    val rows: List<List<String>>,
    val fileName: String,
)

/** Column index of each contact field in a [ParsedTable]; -1 means no column is chosen. */
data class ImportMapping(
    val nameIndex: Int,
    val phoneIndex: Int,
    val businessIndex: Int,
    val locationIndex: Int,
    val emailIndex: Int,
)

/** The preview of one mapped table: row counts and the first valid rows. */
data class ImportResult(
    val totalRows: Int,
    val validRows: Int,
    val duplicateRows: Int,
    val invalidRows: Int,
    val skippedRows: Int,
    val previewRows: List<MappedImportRow>,
)
