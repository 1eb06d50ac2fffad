package app.imagecache

import app.vector.VectorImage

/**
 * Pairs an [imageVector] with its [configFlags].
 */
internal data class ImageVectorEntry(
    val imageVector: VectorImage,
    val configFlags: Int
)
