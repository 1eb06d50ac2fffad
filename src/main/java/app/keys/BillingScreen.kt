package app.keys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.campaign.GrowthScaffold
import app.campaign.PaymentSubmitAction
import app.campaign.marketingViewModel
import app.campaign4.PaymentUpdateFlow
import app.contacts.InvoiceSummaryScreen
import app.entity.Payment
import app.ui.components.UiComponents
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import model.MessageFormats
import model.ScheduleTime
import app.screens.SwitchAction

/**
 * growth_payments (ProfileFunctions.billingScreen): the sales card (→ sales templates), the
 * payment-plan form (PaymentSubmitAction), open invoices with record payment (ActionCallback case 6:
 * PaymentUpdateFlow) and mark paid, the last 30 invoices, and the invoices card (InvoiceSummaryScreen) with their payments.
 */
@Composable
fun billingScreen(onBack: () -> Unit, onAction: () -> Unit) {
    val vm = marketingViewModel()
    val ui = vm.uiState.collectAsState()
    val invoices = vm.invoices.collectAsState()
    LaunchedEffect(Unit) { vm.reload() }
    val format = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
    val s = remember { List(16) { mutableStateOf<Any?>("") } }
    remember {
        s[2].value = "full"; s[3].value = ScheduleTime.Relative; s[4].value = null; s[5].value = 43_200; s[6].value = 2
        s[7].value = 9; s[8].value = 0; s[14].value = 1440; s[15].value = false
    }
    val couponPercent = remember { mutableStateOf<Any?>("") }
    val selected = remember { mutableStateOf<Long?>(null) }
    val amount = remember { mutableStateOf("") }
    val payments = remember { mutableStateOf(emptyList<Payment>()) }
    LaunchedEffect(invoices.value) { payments.value = invoices.value.take(20).flatMap { vm.marketingRepository.paymentsForSale(it.id) } }
    GrowthScaffold("Payments & invoices", onBack, vm) {
        UiComponents.SoftCard {
            Text("Sales", style = MaterialTheme.typography.titleMedium)
            val r = ui.value.revenue
            UiComponents.LabeledValue("Total sales", MessageFormats.amount(r?.totalSales ?: 0.0))
            UiComponents.LabeledValue("Collected", MessageFormats.amount(r?.totalCollected ?: 0.0))
            UiComponents.LabeledValue("Debt", MessageFormats.amount(r?.totalDebt ?: 0.0))
            UiComponents.TextActionButton("Sales templates", onAction)
        }
        UiComponents.SoftCard {
            Text("New sale", style = MaterialTheme.typography.titleMedium)
            UiComponents.InputField(s[10].value as String, { s[10].value = it }, "Customer name")
            UiComponents.InputField(s[11].value as String, { s[11].value = it }, "Customer phone")
            UiComponents.InputField(s[12].value as String, { s[12].value = it }, "Product")
            UiComponents.InputField(s[0].value as String, { s[0].value = it }, "Total price")
            UiComponents.InputField(s[1].value as String, { s[1].value = it }, "Paid now (blank = full price)")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                UiComponents.SelectableChip("Full", { s[2].value = "full" }, selected = s[2].value == "full")
                UiComponents.SelectableChip("Installment", { s[2].value = "installment" }, selected = s[2].value == "installment")
            }
            if (s[2].value == "installment") {
                UiComponents.InputField((s[5].value as Int).toString(), { t -> s[5].value = t.filter(Char::isDigit).take(7).toIntOrNull() ?: 0 }, "Next payment in (minutes)")
                UiComponents.InputField((s[14].value as Int).toString(), { t -> s[14].value = t.filter(Char::isDigit).take(7).toIntOrNull() ?: 0 }, "Remind every (minutes)")
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Give a coupon")
                Switch(checked = s[15].value as Boolean, onCheckedChange = { s[15].value = it })
            }
            if (s[15].value as Boolean) {
                UiComponents.InputField(couponPercent.value as String, { couponPercent.value = it }, "Coupon %")
                UiComponents.InputField(s[9].value as String, { s[9].value = it }, "Coupon valid days")
            }
            val submit = PaymentSubmitAction(vm, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[14], s[15], couponPercent)
            UiComponents.PrimaryButton("Save sale", submit)
        }
        Text("Open invoices", style = MaterialTheme.typography.titleMedium)
        for (invoice in invoices.value.filter { it.status == "open" && it.getOutstandingAmount() > 0.01 }) {
            UiComponents.SoftCard {
                Text("${invoice.customerName} · ${invoice.productName}", style = MaterialTheme.typography.titleSmall)
                Text("Due ${MessageFormats.amount(invoice.getOutstandingAmount())} of ${MessageFormats.amount(invoice.amountTotal)}" +
                    (invoice.nextDueAt?.let { " · next ${format.format(Date(it))}" } ?: ""))
                if (selected.value == invoice.id) {
                    UiComponents.InputField(amount.value, { amount.value = it }, "Amount received")
                    UiComponents.PrimaryButton("Record payment", {
                        // ActionCallback case 6: a number is applied and the editor closes; other input keeps it open.
                        amount.value.toDoubleOrNull()?.let { value ->
                            vm.viewModelScope.launch { vm.PaymentUpdateFlow(vm, invoice.id, value, "") }
                            selected.value = null
                            amount.value = ""
                        }
                    })
                } else {
                    UiComponents.TextActionButton("Record payment…", { selected.value = invoice.id; amount.value = "" })
                }
                UiComponents.TextActionButton("Mark paid", SwitchAction(20, vm, invoice))
            }
        }
        Text("Last 30 invoices", style = MaterialTheme.typography.titleMedium)
        for (invoice in invoices.value.take(30)) {
            Text("${format.format(Date(invoice.purchasedAt))} · ${invoice.customerName} · ${MessageFormats.amount(invoice.amountPaid)}/${MessageFormats.amount(invoice.amountTotal)} · ${invoice.status}")
        }
        UiComponents.SoftCard {
            val r = ui.value.revenue
            InvoiceSummaryScreen(r?.totalSales ?: 0.0, r?.totalCollected ?: 0.0, r?.totalDebt ?: 0.0, invoices.value, format, payments.value)
        }
    }
}
