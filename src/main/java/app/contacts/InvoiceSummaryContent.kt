/*
 * Lays out the invoices card as a flat run of Text and Spacer calls with no layout of its own, so
 * the caller's column decides how they stack. Every amount goes through MessageFormats.amount and
 * every date through the caller's dateFormat. A payment belongs to an invoice when its saleId
 * equals the invoice id.
 */
package app.contacts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.entity.Invoice
import app.entity.Payment
import com.tanclick.messages.R
import java.text.SimpleDateFormat
import java.util.Date
import model.MessageFormats
import theme.LocalAppColors

/**
 * The invoices card body (InvoiceSummaryScreen, compiled form, stays out): a header, the totals line, then up to 20
 * invoices, each followed by at most 8 of its payments. The count in the totals line is the full list's.
 */
@Composable
fun InvoiceSummaryScreen(
    total: Double,
    paid: Double,
    balance: Double,
    invoices: List<Invoice>,
    dateFormat: SimpleDateFormat,
    payments: List<Payment>,
) {
    // The header and each invoice title keep the default text color; every other row uses this
    // secondary color.
    val color = LocalAppColors.current.textSecondary
    Text(stringResource(R.string.header_payments), style = MaterialTheme.typography.bodyLarge)
    Spacer(Modifier.height(6.dp))
    Text(
        stringResource(R.string.invoice_summary_format, MessageFormats.amount(total), MessageFormats.amount(paid), MessageFormats.amount(balance), invoices.size),
        color = color
    )
    // The totals line is still drawn for an empty list, with a count of 0, before this message.
    if (invoices.isEmpty()) {
        Spacer(Modifier.height(6.dp))
        Text(stringResource(R.string.empty_invoices), color = color)
    } else {
        invoices.take(20).forEach { inv ->
            Spacer(Modifier.height(10.dp))
            Text(inv.customerName + " · " + inv.id + (if (inv.isOverdue()) " · OVERDUE" else ""), style = MaterialTheme.typography.bodySmall)
            // The date is the next due time, falling back to the purchase time when nextDueAt is
            // null.
            Text(
                stringResource(
                    R.string.invoice_detail_format, dateFormat.format(Date(inv.nextDueAt ?: inv.purchasedAt)),
                    MessageFormats.amount(inv.amountTotal), MessageFormats.amount(inv.amountPaid), MessageFormats.amount(inv.getOutstandingAmount())
                ),
                color = color
            )
            // Each invoice on screen scans the whole payments list, so 20 invoices mean 20 passes;
            // a blank note such as two spaces prints as a dash.
            payments.filter { it.saleId == inv.id }.take(8).forEach { pay ->
                Text(
                    stringResource(R.string.payment_row_format, dateFormat.format(Date(pay.paidAt)), MessageFormats.amount(pay.amount), pay.note.ifBlank { "—" }),
                    color = color,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
