/*
 * Renders a payments summary into a column: a header, one aggregate line, then either an
 * empty-state message or per-invoice details with their payments. It reads the invoice and payment
 * lists through their MutableState values, so a composition that reads them can be refreshed when
 * those values change. Every replace group opened on the composer is closed with a matching end
 * before the next sibling group starts, and the outer branch groups keep the empty and non-empty
 * layouts apart.
 */
package app.contacts

import ui.Text
import ui.Typography
import ui.LocalTypography
import app.entity.Invoice
import app.entity.Payment
import androidx.compose.foundation.layout.c_2
import callback.ComposableFunction3
import modifier.ModifierCompanion
import formatting.NumberFormatter
import layout.ColumnScope
import layout.Spacer
import res.getFormattedString
import res.getStringResource
import runtime.Composer
import runtime.MutableState
import text.StringUtils
import theme.AppTheme
import theme.LocalAppTheme
import util.takeFirst
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The totals arrive already computed and are only formatted here; the invoice count comes from the
 * live list, so it can disagree with these totals if they are not updated together.
 */
class InvoiceSummaryScreen(
    val total: Double,
    val paid: Double,
    val balance: Double,
    val invoices: MutableState<MutableList<Invoice>>,
    val dateFormat: SimpleDateFormat,
    val payments: MutableState<MutableList<Payment>>
) : ComposableFunction3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skip the body when the inputs are unchanged and the composer allows skipping
        if ((changed and 17) != 16 || !composer.skipping) {
            // The header uses the body style from LocalTypography and no explicit color.
            Text(
                getStringResource(R.string.header_payments, composer),
                null, 0L, 0L, null, 0L, null, 0L, 0, false,
                0, 0, (composer.consume(LocalTypography) as Typography).body, composer, 0, 0, 65534
            )
            Spacer(composer, c_2.d(ModifierCompanion, 6f))
            // The summary format gets four arguments in order: formatted total, paid, balance, and
            // the invoice count as an Int.
            Text(
                getFormattedString(
                    R.string.invoice_summary_format,
                    arrayOf<Any>(
                        NumberFormatter.format(total),
                        NumberFormatter.format(paid),
                        NumberFormatter.format(balance),
                        invoices.value.size
                    ),
                    composer
                ),
                null, (composer.consume(LocalAppTheme) as AppTheme).textColor, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131066
            )

            // An empty list shows only the placeholder text, with a 6f spacer like the one above.
            if (invoices.value.isEmpty()) {
                composer.startReplaceGroup(-1302533428)
                Spacer(composer, c_2.d(ModifierCompanion, 6f))
                Text(
                    getStringResource(R.string.empty_invoices, composer),
                    null, (composer.consume(LocalAppTheme) as AppTheme).textColor, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131066
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1302330099)
                // The list and the limit 20 are passed to takeFirst, and each invoice it returns
                // gets a 10f spacer and two text rows.
                takeFirst(invoices.value, 20).forEach { inv ->
                    Spacer(composer, c_2.d(ModifierCompanion, 10f))
                    // For client "Acme", number "42" and an overdue invoice, this reads "Acme · 42
                    // · OVERDUE".
                    Text(
                        inv.clientName + " · " + inv.number + (if (inv.isOverdue()) " · OVERDUE" else ""),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, (composer.consume(LocalTypography) as Typography).caption, composer, 0, 0, 65534
                    )
                    // The balance here comes from inv.balance(), not from the screen-level balance
                    // field.
                    Text(
                        getFormattedString(
                            R.string.invoice_detail_format,
                            arrayOf<Any>(
                                dateFormat.format(Date(inv.dueDate)),
                                NumberFormatter.format(inv.total),
                                NumberFormatter.format(inv.paid),
                                NumberFormatter.format(inv.balance())
                            ),
                            composer
                        ),
                        null, (composer.consume(LocalAppTheme) as AppTheme).textColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131066
                    )
                    // This group is opened once per invoice and closed after its payment rows, so
                    // the payment texts of each invoice sit in their own group.
                    composer.startReplaceGroup(1482035897)
                    // The whole payment list is filtered again for every invoice, so the work
                    // grows with invoices times payments; matches and the limit 8 go to takeFirst.
                    takeFirst(payments.value.filter { it.invoiceId == inv.id }, 8).forEach { pay ->
                        Text(
                            getFormattedString(
                                R.string.payment_row_format,
                                arrayOf<Any>(
                                    dateFormat.format(Date(pay.date)),
                                    NumberFormatter.format(pay.amount),
                                    if (StringUtils.isBlank(pay.note)) "—" else pay.note
                                ),
                                composer
                            ),
                            null, (composer.consume(LocalAppTheme) as AppTheme).textColor, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, (composer.consume(LocalTypography) as Typography).label, composer, 0, 0, 65530
                        )
                    }
                    composer.end(false)
                }
                composer.end(false)
            }
        } else {
            // Skipping keeps the previously emitted content for this group.
            composer.skipToGroupEnd()
        }
    }
}
