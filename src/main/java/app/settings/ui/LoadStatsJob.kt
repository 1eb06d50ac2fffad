/*
 * Runs a backup import off the main thread and reports the outcome through three Compose states
 * that a screen observes. As a suspend function value it can be passed straight to a coroutine
 * launcher as the block; the scope argument goes unused.
 */
package app.settings.ui

import androidx.compose.runtime.MutableState
import android.content.Context
import android.net.Uri
import app.backup.BackupExporter
import app.backup.BackupImportTask
import app.backup.ImportResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.tanclick.messages.R

class LoadStatsJob(
    val backupExporter: BackupExporter,
    val uri: Uri,
    val context: Context,
    val statsBusy: MutableState<Boolean>,
    val statsText: MutableState<String?>,
    val statsError: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        statsBusy.value = true
        // Clears the previous message so that no stale result shows while the import runs.
        statsText.value = null
        try {
            // The backup is read on the IO dispatcher.
            val result: ImportResult = withContext(Dispatchers.IO, BackupImportTask(backupExporter, uri))
            statsText.value = context.getString(R.string.backup_restore_result, result.contacts, result.groups, result.templates)
            statsError.value = false
        } catch (e: Exception) {
            val msg = e.message ?: "error"
            statsText.value = context.getString(R.string.backup_error, msg)
            statsError.value = true
        } finally {
            // Runs after success and failure alike, so the busy flag is always reset.
            statsBusy.value = false
        }
    }
}
