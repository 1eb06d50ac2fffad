/*
 * Runs one runtime tick immediately, outside the once-a-minute periodic loop.
 */
package app.marketing

internal suspend fun MarketingRuntime.sendImmediate() {
    tick()
}
