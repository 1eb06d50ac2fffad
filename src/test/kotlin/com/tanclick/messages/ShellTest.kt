package com.tanclick.messages

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Before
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

    fun showShell() = compose.setContent { AppTheme { MainShell() } }

    /**
     * AndroidViewModelFactory keeps the first Application it saw in a static; Robolectric makes a new Application
     * (and database) per test, so the static is cleared or later tests' view models would use the first database.
     */
    @Before
    fun forgetFirstApplication() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }
}
