package app.setup

import org.json.JSONObject

/** What ApiClient.fetchSetupPack gives: the named pack, or the reason none came. */
sealed interface SetupPackResult

data class SetupPackLoaded(val name: String, val json: JSONObject) : SetupPackResult

data class SetupPackError(val message: String) : SetupPackResult
