package app.imagecache

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Pairs an [imageVector] with its [configFlags].
 */
internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
