/*
 * Boots MainActivity under Robolectric with native graphics, prints the first screen's unmerged
 * semantics tree and saves a PNG of the window. PixelCopy delivers its result through a handler on
 * the main looper. The looper must therefore be idled before the result is read, and the check
 * fails if no success arrived.
 */
package com.tanclick.messages

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * "Start the program": `mvn -B test -Dtest=LaunchMain` boots the app (manifest, Application, MainActivity) under
 * Robolectric, prints the first screen's UI tree and writes app/target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LaunchMain {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun launch() {
        compose.waitForIdle()
        // The unmerged tree shows every node, including children that merging would fold into
        // their parents.
        println(compose.onRoot(useUnmergedTree = true).printToString())
        val window = compose.activity.window
        // The bitmap is sized to the decor view, so the whole window is captured.
        val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        // The value stays -1 if the callback never runs.
        var result = -1
        PixelCopy.request(window, bitmap, { result = it }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        check(result == PixelCopy.SUCCESS) { "PixelCopy failed: $result" }
        // A launch.screenshot system property overrides the path; the relative default resolves
        // against the working directory.
        val out = File(System.getProperty("launch.screenshot", "target/screenshots/launch.png")).absoluteFile
        out.parentFile.mkdirs()
        // PNG is lossless, so the quality argument has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("LAUNCHED ${compose.activity.javaClass.name}; screenshot ${out.path} (${bitmap.width}x${bitmap.height})")
    }
}
