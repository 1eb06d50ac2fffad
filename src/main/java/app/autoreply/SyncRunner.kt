/*
 * Runs one queue cycle first, then rereads settings, applies both flags and syncs state.
 */
package app.autoreply

internal suspend fun syncRunner(owner: GarteLioController) {
    owner.callApi.runQueueCycle()
    val settings = owner.callApi.getOrCreateSettings()
    owner.applyPermissions(settings.masterEnabled, settings.smsMasterEnabled)
    owner.syncState()
}
