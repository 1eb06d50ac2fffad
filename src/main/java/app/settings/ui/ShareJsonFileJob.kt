/*
 * Exports a backup to a JSON file on the IO dispatcher, then offers it through the system share
 * chooser, reporting progress and outcome via Compose states. The file is exposed as a
 * FileProvider content URI rather than a file path, and any failure along the way becomes an error
 * message.
 */
package app.settings.ui

import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.backup.BackupExportTask
import app.backup.BackupExporter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.tanclick.messages.R

class ShareJsonFileJob(
    val backupExporter: BackupExporter,
    val context: Context,
    val busy: MutableState<Boolean>,
    val shareResult: MutableState<String?>,
    val shareFailed: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        shareResult.value = null
        try {
            // The backup file is written on the IO dispatcher.
            val jsonFile: File = withContext(Dispatchers.IO, BackupExportTask(backupExporter))
            // The authority must match a declared FileProvider and the file must lie in its
            // configured paths; otherwise this throws and the catch shows an error.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", jsonFile)
            val intent = Intent("android.intent.action.SEND").apply {
                type = "application/json"
                putExtra("android.intent.extra.STREAM", uri)
                putExtra("android.intent.extra.SUBJECT", jsonFile.name)
                // Lets the receiving app read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.backup_share_title)))
            // Success here means only that the chooser opened, not that the file was sent.
            shareResult.value = context.getString(R.string.backup_share_started)
            shareFailed.value = false
        } catch (e: Exception) {
            val msg = e.message ?: "error"
            shareResult.value = context.getString(R.string.backup_error, msg)
            shareFailed.value = true
        } finally {
            busy.value = false
        }
    }
}
