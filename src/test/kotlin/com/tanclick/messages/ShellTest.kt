package com.tanclick.messages

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.core.content.FileProvider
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
     * AndroidViewModelFactory keeps the first Application it saw in a static, and FileProvider its first paths (under
     * the first data directory); Robolectric makes a new Application, database and data directory per test, so both
     * statics are cleared or later tests would use the first test's.
     */
    @Before
    fun forgetFirstApplication() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}
