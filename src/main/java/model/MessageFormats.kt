/*
 * Builds payment messages by literal, case-sensitive replacement of each {{…}} placeholder with a
 * sale's values, so a placeholder it does not know stays as written. Null text becomes empty, and
 * the due date is written as dd MMM yyyy in US English. amount rounds non-whole values to two
 * places, so 2.999 gives 3.00.
 */
package model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Renders the payment messages: fills the {{…}} placeholders of a template with a sale's values. */
object MessageFormats {
    /**
     * {{first_name}} is the text before the first space of the trimmed name. A one-word name is
     * used whole, and a null name gives empty text.
     */
    fun buildMessage(
        template: String,
        customerName: String?,
        businessName: String?,
        location: String?,
        phone: String?,
        productName: String?,
        amountPaid: Double,
        amountRemaining: Double,
        amountTotal: Double,
        amountPaidNow: Double,
        dueAt: Long?,
        businessPhone: String?,
    ): String = template
        .replace("{{first_name}}", customerName?.trim()?.substringBefore(' ').orEmpty())
        .replace("{{customer_name}}", customerName.orEmpty())
        .replace("{{business_name}}", businessName.orEmpty())
        .replace("{{location}}", location.orEmpty())
        .replace("{{phone}}", phone.orEmpty())
        .replace("{{product_name}}", productName.orEmpty())
        .replace("{{amount_paid_now}}", amount(amountPaidNow))
        .replace("{{amount_paid}}", amount(amountPaid))
        .replace("{{amount_remaining}}", amount(amountRemaining))
        .replace("{{amount_total}}", amount(amountTotal))
        .replace("{{due_date}}", dueAt?.let { SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date(it)) }.orEmpty())
        .replace("{{business_phone}}", businessPhone.orEmpty())

    /** Whole amounts without decimals, others with two, both with thousands separators: 150,000 or 1,250.50. */
    fun amount(value: Double): String =
        if (value == Math.floor(value)) String.format(Locale.US, "%,.0f", value) else String.format(Locale.US, "%,.2f", value)
}
