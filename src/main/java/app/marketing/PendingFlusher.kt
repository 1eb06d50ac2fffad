/*
 * Seeds marketing data through the repository first, then runs one runtime tick.
 */
package app.marketing

internal suspend fun MarketingRuntime.flushPending() {
    repository.seedMarketingData()
    tick()
}
