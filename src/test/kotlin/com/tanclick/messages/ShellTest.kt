package com.tanclick.messages

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import theme.AppTheme

/**
 * Tests of the jobs behind the licence gate: they compose the shell in the activity, as MainActivity does once the
 * licence is active (no key ships, so the program itself stops at the gate).
 */
abstract class ShellTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    val app: TanClickMessagesApp get() = ApplicationProvider.getApplicationContext()

    init {
        // lifecycle keeps one AndroidViewModelFactory in a static, holding the first test's Application: reset it, so
        // the view models of this test get this test's Application (its database and settings).
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // FileProvider caches each authority's roots in a static too, under the first test's data directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    fun showShell() = compose.setContent { AppTheme { MainShell() } }
}
