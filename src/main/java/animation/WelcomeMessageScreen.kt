package animation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.campaign.GrowthScaffold
import app.campaign.PromoActions
import app.campaign.marketingViewModel
import app.ui.components.UiComponents

/** growth_stall (AppScreens.WelcomeMessageScreen): save a walk-in customer and text the welcome (PromoActions kind 1 → LeadSaver). */
@Composable
fun WelcomeMessageScreen(onBack: () -> Unit) {
    val vm = marketingViewModel()
    val name = remember { mutableStateOf<Any?>("") }
    val phone = remember { mutableStateOf<Any?>("") }
    val optIn = remember { mutableStateOf<Any?>(true) }
    val welcome = remember { mutableStateOf<Any?>("Karibu {{first_name}}! Asante kwa kutembelea {{business_name}}. Ofahii yetu ya leo inakungoja.") }
    GrowthScaffold("Walk-in welcome", onBack, vm) {
        UiComponents.InputField(name.value as String, { name.value = it }, "Customer name")
        UiComponents.InputField(phone.value as String, { phone.value = it }, "Customer phone")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Wants offers")
            Switch(checked = optIn.value as Boolean, onCheckedChange = { optIn.value = it })
        }
        UiComponents.InputField(welcome.value as String, { welcome.value = it }, "Welcome message", singleLine = false)
        UiComponents.PrimaryButton("Save & send welcome", remember(vm) { PromoActions(vm, name, phone, optIn, welcome, 1) })
    }
}
