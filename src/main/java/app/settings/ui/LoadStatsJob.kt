package app.settings.ui

import S.Y_2
import android.content.Context
import android.net.Uri
import app.backup.BackupExporter
import app.backup.BackupImportTask
import app.backup.ImportResult
import t4.u_2
import t4.w_2

class LoadStatsJob(
    val backupExporter: BackupExporter,
    val uri: Uri,
    val context: Context,
    val statsBusy: Y_2<Boolean>,
    val statsText: Y_2<String?>,
    val statsError: Y_2<Boolean>,
) : suspend (u_2) -> Unit {
    override suspend fun invoke(scope: u_2) {
        statsBusy.value = true
        statsText.value = null
        try {
            // The backup is read on the IO dispatcher.
            val result: ImportResult = w_2.x(A4.d_2.r, BackupImportTask(backupExporter, uri))
            // The three counts fill the format arguments in this order, so reordering them changes
            // which figure appears where.
            statsText.value = context.getString(2131558446, result.firstCount, result.secondCount, result.thirdCount)
            statsError.value = false
        } catch (e: Exception) {
            // An exception without a message still yields a readable error line, using "error".
            val msg = e.message ?: "error"
            statsText.value = context.getString(2131558444, msg)
            statsError.value = true
        } finally {
            // Cleared on every path, including failure.
            statsBusy.value = false
        }
    }
}
