/*
 * Gathers the shared Compose building blocks for the screens: buttons, a chip, text fields, status
 * and label rows, a card, a screen frame with a top bar, and two schedule helpers. Most members
 * are thin wrappers that fix colours, padding or width on a Material 3 component. Several only
 * forward to another member, so changing SecondaryButton, DangerButton, LabeledTextField or
 * nextTriggerMillis also changes OutlinedActionButton, DeleteButton, InputField and both schedule
 * helpers. Colours come from MaterialTheme and LocalAppColors, so callers must sit inside the app
 * theme. No member keeps state.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.schedule.nextTriggerMillis
import model.ScheduleTime
import theme.LocalAppColors

/**
 * The app's component kit, read by its screens as `UiComponents.X`. Parameter order follows the compiled calls
 * (label, action, modifier, then flags); the left-out compiled screens call the same members.
 */
object UiComponents {
    @Composable
    fun PrimaryButton(
        label: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        loading: Boolean = false
    ) {
        // The button always fills the width, whatever modifier the caller passes. It is disabled
        // while loading, so a second tap can't fire onClick while an action is running.
        Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled && !loading) {
            // While loading, an 18 dp spinner takes the place of the label.
            if (loading) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            else Text(label)
        }
    }

    @Composable
    fun SecondaryButton(
        label: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true
    ) {
        // Unlike PrimaryButton, this button leaves its width to the caller's modifier.
        OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(label) }
    }

    /**
     * Forwards every argument to SecondaryButton unchanged.
     */
    @Composable
    fun OutlinedActionButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
        SecondaryButton(label, onClick, modifier, enabled)

    @Composable
    fun TextActionButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
        TextButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(label) }
    }

    @Composable
    fun DangerButton(label: String, onClick: () -> Unit, enabled: Boolean = true) {
        Button(
            onClick = onClick,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.error,
                contentColor = MaterialTheme.colorScheme.onError
            )
        ) { Text(label) }
    }

    /**
     * Forwards to DangerButton, so delete actions get the same error colours.
     */
    @Composable
    fun DeleteButton(label: String, onClick: () -> Unit, enabled: Boolean = true) = DangerButton(label, onClick, enabled)

    @Composable
    fun SelectableChip(
        label: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        enabled: Boolean = true
    ) {
        // The chip holds no selection of its own. The caller must flip selected in its own state
        // when onClick fires.
        FilterChip(selected = selected, onClick = onClick, label = { Text(label) }, modifier = modifier, enabled = enabled)
    }

    @Composable
    fun LabeledTextField(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        modifier: Modifier = Modifier,
        singleLine: Boolean = true,
        isError: Boolean = false,
        placeholder: String? = null,
        minLines: Int = 1,
        maxLines: Int = Int.MAX_VALUE
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            label = { Text(label) },
            modifier = modifier.fillMaxWidth(),
            singleLine = singleLine && minLines <= 1,
            isError = isError,
            placeholder = placeholder?.let { { Text(it) } },
            minLines = minLines.coerceAtLeast(1),
            maxLines = maxLines
        )
    }

    /**
     * InputField has no maxLines parameter, so it always passes the default of Int.MAX_VALUE
     * through.
     */
    @Composable
    fun InputField(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        modifier: Modifier = Modifier,
        singleLine: Boolean = true,
        isError: Boolean = false,
        placeholder: String? = null,
        minLines: Int = 1
    ) = LabeledTextField(value, onValueChange, label, modifier, singleLine, isError, placeholder, minLines)

    /** The error line (in the error colour) and the info line of a screen's state; nothing for nulls. */
    @Composable
    fun StatusMessages(errorMessage: String?, infoMessage: String?) {
        errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        infoMessage?.let { Text(it, color = LocalAppColors.current.success) }
    }

    @Composable
    fun FieldError(message: String?, isRetryable: Boolean = false) {
        // A null message draws nothing, because the early return skips the Text.
        if (message == null) return
        // Retryable errors get a hint appended. For example, "Timed out" is shown as "Timed out
        // (you can retry)".
        Text(if (isRetryable) "$message (you can retry)" else message, color = MaterialTheme.colorScheme.error)
    }

    @Composable
    fun SectionLabel(text: String) {
        // The top padding (12 dp) is larger than the bottom padding (4 dp), so the label sits
        // closer to the content it heads than to what comes before it.
        Text(
            text,
            style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.SemiBold,
            color = LocalAppColors.current.textSecondary,
            modifier = Modifier.padding(top = 12.dp, bottom = 4.dp)
        )
    }

    @Composable
    fun NavigationRow(title: String, summary: String, onClick: () -> Unit) {
        // clickable comes before padding, so the full row, including its 12 dp vertical margins,
        // is the tap target.
        Column(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(vertical = 12.dp)
        ) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(summary, style = MaterialTheme.typography.bodySmall, color = LocalAppColors.current.mutedText)
        }
    }

    @Composable
    fun LabeledValue(label: String, value: String) {
        // SpaceBetween puts the label at the start and the value at the end of the full-width row.
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = LocalAppColors.current.mutedText)
            Text(value, fontWeight = FontWeight.Medium)
        }
    }

    @Composable
    fun StatusDot(active: Boolean) {
        val colors = LocalAppColors.current
        // An active dot is drawn in the success colour and an inactive one in the warning colour,
        // as a 10 dp circle.
        Box(Modifier.size(10.dp).background(if (active) colors.success else colors.warning, CircleShape))
    }

    @Composable
    fun SoftCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        // The card always spans the full width. Its inner column adds 16 dp of padding and 6 dp
        // between children.
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardBackground)
        ) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp), content = content)
        }
    }

    /** When a schedule picked as [mode] fires next (app.schedule.nextTriggerMillis); null for Specific without an instant. */
    fun computeNextTriggerMillis(mode: ScheduleTime, relativeMinutes: Int, specificAt: Long?, weekday: Int, hour: Int, minute: Int): Long? =
        nextTriggerMillis(mode, relativeMinutes, specificAt, weekday, hour, minute)

    /** The first due time of a payment plan: the same schedule math as [computeNextTriggerMillis]. */
    fun scheduleStartMillis(mode: ScheduleTime, relativeMinutes: Int, specificAt: Long?, weekday: Int, hour: Int, minute: Int): Long? =
        nextTriggerMillis(mode, relativeMinutes, specificAt, weekday, hour, minute)

    /** A screen: top bar with its title and back (none while [onBack] is null), then the scrolling content. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BackScreen(title: String, onBack: (() -> Unit)?, content: @Composable ColumnScope.() -> Unit) {
        Column(Modifier.fillMaxSize()) {
            // The back icon is drawn only when onBack is non-null. With a null onBack, the
            // navigation slot stays empty.
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    if (onBack != null) IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back") }
                }
            )
            // The whole content column scrolls as one. It must not hold another vertically
            // scrolling layout of unbounded height, such as a LazyColumn, because Compose rejects
            // nested vertical scrolling with infinite height.
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = content
            )
        }
    }
}
