/*
 * Writes a value into a Compose mutable state through a function object whose behavior is picked
 * by an integer kind. Some kinds store the value as it comes, while others first filter text to
 * digits or raise numbers to a minimum. Each call casts the value to the type its kind expects, so
 * a value of the wrong type throws a ClassCastException.
 */
package app.campaign

import model.ScheduleTime

class StateSetter(val state: androidx.compose.runtime.MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
   override fun invoke(value: Any?): Any? {
      when (kind) {
         // These text kinds store the string unchanged.
         0, 1, 2, 3, 4, 5, 6, 17, 18, 19, 26, 27, 28 -> {
            state.value = value as String
         }
         7, 8 -> {
            // Keep only digits and decimal points
            val text = value as String
            val builder = StringBuilder()
            for (index in 0 until text.length) {
               val ch = text[index]
               if (Character.isDigit(ch) || ch == '.') {
                  builder.append(ch)
               }
            }
            // Decimal points are kept without being counted, so "1.2.3" stays "1.2.3".
            state.value = builder.toString()
         }
         9 -> {
            state.value = value as ScheduleTime
         }
         10, 20 -> {
            val number = value as Int
            // Values below 1 are raised to 1, so both 0 and -5 store 1.
            state.value = if (number < 1) 1 else number
         }
         11, 21 -> {
            state.value = value as Long
         }
         12, 13, 22, 23, 24 -> {
            state.value = value as Int
         }
         14, 25 -> {
            state.value = value as Boolean
         }
         15 -> {
            val text = value as String
            val builder = StringBuilder()
            for (index in 0 until text.length) {
               val ch = text[index]
               if (Character.isDigit(ch) || ch == '.') {
                  builder.append(ch)
               }
            }
            // Keeps digits and points, then at most 5 characters, e.g. "12a.50"
            // filters to "12.50" first.
            state.value = builder.toString().take(5)
         }
         16 -> {
            // Keep only digits
            val text = value as String
            val builder = StringBuilder()
            for (index in 0 until text.length) {
               val ch = text[index]
               if (Character.isDigit(ch)) {
                  builder.append(ch)
               }
            }
            // Keeps digits only, then at most 3 of them, e.g. "4x2" filters to "42" first.
            state.value = builder.toString().take(3)
         }
         else -> {
            // Any kind not listed, such as a negative one, is cast as a ScheduleTime.
            state.value = value as ScheduleTime
         }
      }
      // Returns Unit for every kind that does not throw.
      return Unit
   }
}
