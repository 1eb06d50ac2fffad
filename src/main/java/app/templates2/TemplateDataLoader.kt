/*
 * Acts as a two-argument suspend transform chosen by kind. Kind 0 combines a template list with an
 * optional (message, isError) pair into a TemplatesUiState. Kind 1 caps templates at 500 and pairs
 * them with installed packages. Other kinds copy legacy preference values into the new preference
 * store.
 */
package app.templates2

import app.entity.TemplateEntity
import app.legacy.LegacyPrefs
import app.ui.components.KeyFactory
import app.ui3.MutablePreferences
import app.ui3.Preferences
import app.ui3.PreferencesKey

class TemplateDataLoader(private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val templates = p1 as List<TemplateEntity>
            val transient = p2 as Pair<*, *>?
            TemplatesUiState(
                templates = templates,
                message = transient?.first as String?,
                messageIsError = transient != null && transient.second as Boolean,
            )
        }

        1 -> {
            val templates = p1 as List<*>
            val installedPackages = p2 as List<*>
            // Only the first 500 templates are kept; shorter lists pass through whole.
            templates.take(500) to installedPackages
        }

        else -> {
            val migration = p1 as LegacyPrefs
            val legacyPreferences = p2 as Preferences
            // Existing keys are compared by name, as strings.
            val existingKeys = legacyPreferences.asMap().keys.map { it.name }
            // Legacy values whose keys already exist in the new store are skipped.
            val legacyValues = migration.prefs.all
                .filterKeys { key -> migration.keys?.contains(key) ?: true }
                .mapValues { (_, value) ->
                    if (value is Set<*>) value.toSet() else value
                }
                .filterKeys { it !in existingKeys }
            MutablePreferences(legacyPreferences.asMap().toMutableMap(), false).apply {
                // Values of any type outside these six, for example Double, are dropped without
                // error.
                legacyValues.forEach { (key, value) ->
                    when (value) {
                        is Boolean -> putValue(PreferencesKey(key), value)
                        is Float -> putValue(PreferencesKey(key), value)
                        is Int -> putValue(PreferencesKey(key), value)
                        is Long -> putValue(PreferencesKey(key), value)
                        is String -> putValue(KeyFactory.stringKey(key), value)
                        is Set<*> -> @Suppress("UNCHECKED_CAST")
                        // Set entries are assumed to be strings; the cast is unchecked.
                        putValue(KeyFactory.stringSetKey(key), value as Set<String>)
                    }
                }
            }.let { MutablePreferences(it.asMap().toMutableMap(), true) }
        }
    }
}
