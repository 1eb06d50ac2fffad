/*
 * Converts each upstream value by transformType before forwarding it to the delegate: settings
 * become a flag pair, nullable entities become defaults, DataStore state becomes its data, and
 * lists become mapped items.
 */
package app.autoreply

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import app.entity.AutomationSettingsEntity
import app.entity.BusinessProfileEntity
import kotlinx.coroutines.flow.FlowCollector
import mapping.ItemMapper

/** Aplica a cada emissão o transform escolhido por [transformType] e repassa o resultado ao [delegate]. */
class TransformingCollector(val delegate: FlowCollector<Any?>, val transformType: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (transformType) {
            // Type 0 expects non-null settings, so a null fails the cast.
            0 -> {
                val s = value as AutomationSettingsEntity
                delegate.emit(Pair(s.masterEnabled, s.smsMasterEnabled))
            }
            // A null profile becomes a default-constructed entity, so downstream never receives
            // null.
            1 -> {
                val p = value as BusinessProfileEntity?
                delegate.emit(p ?: BusinessProfileEntity())
            }
            2 -> {
                val s = value as AutomationSettingsEntity?
                delegate.emit(s ?: AutomationSettingsEntity())
            }
            // Only Data yields a value; a read failure rethrows its stored exception, and
            // uninitialized or final states raise IllegalStateException.
            3 -> {
                val state = value as State<*>
                val data = when (state) {
                    is ReadException<*> -> throw state.readException
                    is Data<*> -> state.value
                    is UnInitialized, is Final<*> -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                delegate.emit(data)
            }
            else -> {
                // At most the first 80 list items are mapped, so a 200-item list forwards 80.
                val items = (value as List<*>).asSequence().take(80)
                delegate.emit(r4.h_2(items, ItemMapper.INSTANCE, 2).toList())
            }
        }
    }
}
