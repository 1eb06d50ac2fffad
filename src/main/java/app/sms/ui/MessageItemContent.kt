/*
 * Renders the content of one TemplateEntity in two layouts, picked by index. Index 0 is placed
 * inside a row, such as a button, and builds a full-width column node by hand holding the title
 * and a muted two-line preview of the body. Any other index writes into an existing column: a
 * title, then an info line naming the message type and segment count, then the body. Segment count
 * comes from AmountFormatter.analyze on the body, and the type is derived from smsType.
 */
package app.sms.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.entity.TemplateEntity
import app.sms.AmountFormatter
import material.LayoutComponents
import material.TextKt
import theme.LocalAppTheme
import theme.LocalTypography

@OptIn(InternalComposeApi::class)
class MessageItemContent(val item: TemplateEntity, val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // Index 0 expects a RowScope in p1 and every other index expects a ColumnScope; a mismatch
        // fails on the cast.
        when (index) {
            0 -> {
                val scope = p1 as RowScope
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column(Modifier.fillMaxWidth()) laid out by hand
                    val modifier = Modifier.fillMaxWidth()
                    // This is the hand-written form of a Column. The measure policy, compound key
                    // hash, current locals and materialized modifier are all gathered before the
                    // node is opened, because the updaters below apply them to it.
                    val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hash = composer.compoundKeyHash
                    val composition = composer.currentCompositionLocalMap
                    val combined = composer.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // startReusableNode must be paired with endNode further down. A new node is
                    // created only while inserting; on recomposition useNode reattaches the
                    // existing one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(composition, ComposeUiNode.SetResolvedCompositionLocals)
                    val ref = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed to the node only on insertion, or when it differs
                    // from the hash remembered in this slot. The slot is then updated, so
                    // unchanged hashes cost no apply call.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        composer.updateRememberedValue(hash)
                        composer.apply(hash, ref)
                    }
                    // The text calls emitted after the modifier is set and before endNode become
                    // children of this column node.
                    Updater<ComposeUiNode>(composer).set(combined, ComposeUiNode.SetModifier)
                    val item = this.item
                    val title = item.title
                    val typography = LocalTypography
                    TextKt.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(typography).titleSmall, composer, 0, 0, 65534)
                    val caption = composer.consume(typography).bodySmall
                    val content = composer.consume(LocalAppTheme).mutedText
                    // The body is drawn under the title with bodySmall in the theme's muted
                    // colour. It is the same body text the column variant shows in full style.
                    TextKt.Text(item.body, null, content, 0L, null, 0L, null, 0L, 2, false, 2, 0, caption, composer, 0, 3120, 55290)
                    composer.endNode()
                }
            }
            else -> {
                val scope = p1 as ColumnScope
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = this.item
                    val title = item.title
                    val typography = LocalTypography
                    TextKt.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(typography).titleMedium, composer, 0, 0, 65534)
                    LayoutComponents.Spacer(composer, Modifier.height(4.dp))
                    val body = item.body
                    val smsType = item.smsType
                    // The segment count comes from analyzing the body with no second argument. It
                    // is clamped to at least 1, so an empty body still reports 1 SMS.
                    val segments = AmountFormatter.analyze(body, null).segments
                    val count = if (segments < 1) 1 else segments
                    // smsType "T" or "t" gives "Transactional" and any other value gives
                    // "Promotional". For example, smsType "P" with 0 segments renders "Promotional
                    // · 1 SMS".
                    val text = if (smsType.equals("T", ignoreCase = true)) "Transactional" else "Promotional"
                    val info = text + " \u00b7 " + count + " SMS"
                    val caption = composer.consume(typography).bodySmall
                    TextKt.Text(info, null, composer.consume(LocalAppTheme).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 65530)
                    LayoutComponents.Spacer(composer, Modifier.height(6.dp))
                    val bodyStyle = composer.consume(typography).bodyMedium
                    // The body is shown again here, this time in bodyMedium after a 6.dp gap.
                    TextKt.Text(item.body, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, bodyStyle, composer, 0, 3120, 55294)
                }
            }
        }
        // Both layouts return Unit.
        return kotlin.Unit
    }
}
