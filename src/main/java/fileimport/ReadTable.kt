package fileimport

import android.content.Context
import android.net.Uri
import importer.ParsedTable
import importer.TableParser

/** Reads the picked document through the content resolver; the file name tells CSV from XLS/XLSX. */
fun readTable(uri: Uri, fileName: String, context: Context): ParsedTable =
    (context.contentResolver.openInputStream(uri) ?: error("Could not open $fileName"))
        .use { TableParser.parseTable(it, fileName) }
