/*
 * Holds several single-argument functions, with kind choosing one: 0 copies a ScreenState with the
 * target option's value, 1 calls e() on the target, 2 wraps the target in a DisposeHandler, 3
 * turns collection elements into text, and every other kind turns map entries into key=value text.
 */
package app.campaign

import app.dispose.DisposeHandler
import app.effect.EffectTarget
import app.state.OptionItem
import app.state.ScreenState

class MultiLambda(val target: Any?, val kind: Int) : j4.c_2<Any?, Any?> {
   override fun invoke(value: Any?): Any? {
      when (kind) {
         0 -> {
            return (value as ScreenState).copy(selectedValue = (target as OptionItem).value)
         }
         1 -> {
            (target as j4.a_2<*>).e()
            return W3.o_2.a
         }
         2 -> {
            return DisposeHandler(target as EffectTarget, 5)
         }
         3 -> {
            // An element identical to the target collection prints as "(this Collection)" instead
            // of having its own toString called.
            return if (value === target as X3.a_2<*>) "(this Collection)" else value.toString()
         }
         else -> {
            val entry = value as Map.Entry<*, *>
            val map = target as X3.f_2<*, *>
            val builder = StringBuilder()
            val key = entry.key
            // Key and value are each compared by identity to the map; for example, an entry
            // mapping "a" to the map itself renders as a=(this Map).
            val builder1 = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val entryValue = entry.value
            return builder1.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
         }
      }
   }
}
