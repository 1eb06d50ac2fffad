package com.tanclick.messages

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.rules.ExternalResource
import theme.AppTheme

/**
 * Tests of the jobs behind the licence gate: they compose the shell in the activity, as MainActivity does once the
 * licence is active (no key ships, so the program itself stops at the gate).
 */
abstract class ShellTest {
    @get:Rule(order = 0)
    val freshApplication = FreshApplicationRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    val app: TanClickMessagesApp get() = ApplicationProvider.getApplicationContext()

    init {
        // lifecycle keeps one AndroidViewModelFactory in a static, holding the first test's Application: reset it, so
        // the view models of this test get this test's Application (its database and settings).
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    fun showShell() = compose.setContent { AppTheme { MainShell() } }
}

/**
 * Robolectric makes a new Application for each test, but lifecycle's AndroidViewModelFactory keeps the first one in
 * a static, so a later test's view models would read the first test's database and settings: clear it first.
 */
class FreshApplicationRule : ExternalResource() {
    override fun before() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }
}
