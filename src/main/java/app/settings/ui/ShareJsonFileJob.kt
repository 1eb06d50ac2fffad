package app.settings.ui

import S.Y_2
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.backup.BackupExportTask
import app.backup.BackupExporter
import java.io.File
import t4.u_2
import t4.w_2

class ShareJsonFileJob(
    val backupExporter: BackupExporter,
    val context: Context,
    val busy: Y_2<Boolean>,
    val shareResult: Y_2<String?>,
    val shareFailed: Y_2<Boolean>,
) : suspend (u_2) -> Unit {
    override suspend fun invoke(scope: u_2) {
        // Busy is raised and the old message cleared before any work, so a stale result is never
        // shown while a share is running.
        busy.value = true
        shareResult.value = null
        try {
            // The backup file is written on the IO dispatcher.
            val jsonFile: File = w_2.x(A4.d_2.r, BackupExportTask(backupExporter))
            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // covers the file, and that reaches the catch below as a failure.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", jsonFile)
            val intent = Intent("android.intent.action.SEND").apply {
                type = "application/json"
                putExtra("android.intent.extra.STREAM", uri)
                putExtra("android.intent.extra.SUBJECT", jsonFile.name)
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // read the content URI.
                addFlags(1)
            }
            context.startActivity(Intent.createChooser(intent, context.getString(2131558448)))
            // Success here means the chooser was started, not that the file was actually sent.
            shareResult.value = context.getString(2131558442)
            shareFailed.value = false
        } catch (e: Exception) {
            val msg = e.message ?: "error"
            shareResult.value = context.getString(2131558444, msg)
            shareFailed.value = true
        } finally {
            // Runs on success and failure alike, so the busy flag never stays raised.
            busy.value = false
        }
    }
}
