/*
 * Writes a CSV report for one campaign into a reports folder under outputDir and passes the file
 * to callback, or passes null when no campaign has that id. Each recipient row is quoted with
 * CampaignRepository.csvQuote, and a trailer of '#'-prefixed lines records the campaign's name,
 * status and sender.
 */
package app.campaign3

import app.campaign2.CampaignRepository
import com.tanclick.messages.data.db.AppDatabase
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class ExportReport(private val viewModel: CampaignWizardViewModel, private val campaignId: Long,
    private val callback: (File?) -> Unit, private val outputDir: File) {
    suspend operator fun invoke() {
        val repo = viewModel.campaignRepository
        val campaign = repo.campaignDao.findById(campaignId)
        if (campaign == null) {
            callback.invoke(null)
            return
        }

        val db: AppDatabase = viewModel.app.database
        val recipients = db.campaignRecipientDao().getForCampaign(campaignId)
        val dir = File(outputDir, "reports")
        dir.mkdirs()
        // Each run of characters other than letters, digits, underscore and hyphen becomes one
        // underscore, e.g. "Spring Sale!" gives "Spring_Sale_"; at most 40 characters are kept
        // below, and the appended id tells apart campaigns whose names cut to the same text.
        val safeName = Pattern.compile("[^A-Za-z0-9_-]+").matcher(campaign.name)
            .replaceAll("_")
        val file = File(
            dir,
            "Parvela-Campaign-${safeName.take(40)}-${campaign.id}.csv"
        )

        val csv = StringBuilder()
        csv.append("business,phone,message_id,uid,parts,status,error,sent_at,message\n")
        for (r in recipients) {
            // sentAt holds epoch milliseconds and is formatted in the default time zone; an unsent
            // recipient leaves it null, and that null is passed to csvQuote.
            val sentAt = r.sentAt?.let { ms ->
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.US
                ).format(
                    Date(ms)
                )
            }

            // displayName is used when present, else businessName; parts is appended unquoted as a
            // number.
            csv.append(CampaignRepository.csvQuote(r.displayName ?: r.businessName))
                .append(',').append(CampaignRepository.csvQuote(r.phoneE164)).append(',')
                .append(CampaignRepository.csvQuote(r.messageId)).append(',')
                .append(CampaignRepository.csvQuote(r.uid)).append(',').append(r.parts)
                .append(',').append(CampaignRepository.csvQuote(r.status)).append(',')
                .append(CampaignRepository.csvQuote(r.errorDescription)).append(',')
                .append(CampaignRepository.csvQuote(sentAt)).append(',')
                .append(CampaignRepository.csvQuote(r.personalizedBody)).append('\n')
        }

        csv.append("\n# campaign,").append(CampaignRepository.csvQuote(campaign.name))
            .append("\n# status,")
            .append(CampaignRepository.csvQuote(campaign.status))
            .append("\n# sender,")
            .append(CampaignRepository.csvQuote(campaign.senderId))
            .append('\n')
        // An earlier report with the same name and id is overwritten, since the file name depends
        // only on those two.
        file.writeText(csv.toString(), Charsets.UTF_8)
        callback.invoke(file)
    }
}
