/*
 * Loads or creates settings, applies both enabled flags as permissions, then syncs controller
 * state.
 */
package app.autoreply

internal suspend fun syncOnceJob(owner: GarteLioController) {
    val settings = owner.callApi.getOrCreateSettings()
    owner.applyPermissions(settings.masterEnabled, settings.smsMasterEnabled)
    owner.syncState()
}
