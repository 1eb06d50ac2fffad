package app.transport

import app.timer.CoroutineScope

/**
 * A set bit b in lowBits yields offset + b, and in highBits yields offset + 64 + b. For example,
 * offset 10 with lowBits 0b101 yields 10 and 12. Explicit indices are not checked against the bit
 * positions.
 */
class BitmaskSuspendLambda(
    val owner: BitmaskState,
) : suspend (CoroutineScope) -> Unit {

    // Yields the explicit indices first, then every set bit of the low word and of the high word.
    override suspend fun invoke(scope: CoroutineScope) {
        val extraIndices = owner.extraIndices
        if (extraIndices != null) {
            for (index in extraIndices) {
                scope.emit(index)
            }
        }
        // A zero word skips its 64 bit tests.
        if (owner.lowBits != 0L) {
            for (bit in 0 until 64) {
                // The shift uses 1L so bits 32 to 63 stay within a Long instead of wrapping as an
                // Int would.
                if (((1L shl bit) and owner.lowBits) != 0L) {
                    scope.emit(owner.offset + bit)
                }
            }
        }
        if (owner.highBits != 0L) {
            for (bit in 0 until 64) {
                if (((1L shl bit) and owner.highBits) != 0L) {
                    scope.emit(64 + bit + owner.offset)
                }
            }
        }
    }
}
