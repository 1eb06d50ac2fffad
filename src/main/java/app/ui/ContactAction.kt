/*
 * Runs one contact action chosen by a fixed mode. Modes 0 to 3 open a dialog for a set target.
 * Modes 4, 5 and any other value open a normalized web link in an external viewer.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.dialog.DialogFunctions
import app.sms2.AppConstants
import app.sms2.SmsLinks
import callback.ActionFunction
import text.StringUtils

class ContactAction(
    val context: Context,
    val mode: Int
) : ActionFunction {
    override fun run() {
        when (mode) {
            0 -> DialogFunctions.open(context, AppConstants.PRIMARY_TARGET)
            1 -> DialogFunctions.open(context, AppConstants.SECONDARY_TARGET)
            2 -> DialogFunctions.open(context, AppConstants.TERTIARY_TARGET)
            3 -> DialogFunctions.open(context, SmsLinks.EXTRA_TARGET)
            4 -> {
                // The link text passes through StringUtils.normalize before Uri.parse. NEW_TASK
                // lets the activity start even when the given Context is not an activity.
                val linkIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        StringUtils
                            .normalize(
                                SmsLinks.PRIMARY_URL
                            ).toString()
                    )
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If no app can handle the link, ActivityNotFoundException is swallowed and the
                // action does nothing.
                try {
                    context.startActivity(linkIntent)
                } catch (
                    ignored: ActivityNotFoundException
                ) {
                }
            }

            // Works the same way as mode 4, but with the secondary link.
            5 -> {
                val linkIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(StringUtils.normalize(SmsLinks.SECONDARY_URL).toString())
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(linkIntent)
                } catch (ignored: ActivityNotFoundException) {
                }
            }

            else -> {
                // Any mode outside 0 to 5, such as -1 or 6, falls back to the primary link that
                // mode 4 opens.
                val tailIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        StringUtils
                            .normalize(SmsLinks.PRIMARY_URL).toString()
                    )
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(tailIntent)
                } catch (ignored: ActivityNotFoundException) {
                }
            }
        }
    }
}
