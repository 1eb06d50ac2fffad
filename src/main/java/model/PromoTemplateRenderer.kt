/*
 * Fills an automation template for one call with the profile's business name, phone and location,
 * the caller's phone, and the call time as dd MMM HH:mm in the default locale.
 */
package model

import app.entity.BusinessProfileEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Fills the {{…}} placeholders of an automation template; the result is trimmed. */
object PromoTemplateRenderer {
    /**
     * Trimming runs last, so spaces left at either end by empty values are dropped.
     */
    fun render(body: String, profile: BusinessProfileEntity, customerPhone: String, callOccurredAt: Long): String =
        body.replace("{{business_name}}", profile.businessName)
            .replace("{{business_phone}}", profile.businessPhone)
            .replace("{{location}}", profile.location)
            .replace("{{customer_phone}}", customerPhone)
            .replace("{{call_time}}", SimpleDateFormat("dd MMM HH:mm", Locale.getDefault()).format(Date(callOccurredAt)))
            .trim()
}
