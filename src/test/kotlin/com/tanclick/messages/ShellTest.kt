package com.tanclick.messages

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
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

    fun showShell() {
        // Robolectric keeps statics between tests: lifecycle's shared AndroidViewModelFactory would otherwise build
        // this test's view models on the first test's Application (and so on its database).
        AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // FileProvider's static path cache would keep the first test's data directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        compose.setContent { AppTheme { MainShell() } }
    }
}
