package app.backup

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** The counts of a restore: each backup entry processed, matched or inserted. */
data class ImportResult(val contacts: Int, val groups: Int, val templates: Int, val suppressions: Int)

/** The block ShareJsonFileJob runs on the IO dispatcher: writes the backup file. */
class BackupExportTask(private val exporter: BackupExporter) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File = exporter.export()
}

/** The block LoadStatsJob runs on the IO dispatcher: restores the picked backup. */
class BackupImportTask(private val exporter: BackupExporter, private val uri: Uri) : suspend (CoroutineScope) -> ImportResult {
    override suspend fun invoke(scope: CoroutineScope): ImportResult = RestoreBackupCoroutine(exporter.dbHolder, uri).run(scope)
}
