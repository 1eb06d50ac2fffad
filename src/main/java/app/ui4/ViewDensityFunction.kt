package app.ui4

import android.view.View
import app.drag.ShadowBuilder
import app.geometry.PackedSize
import app.unit.ScreenDensity

/** Starts a drag from the host view, building the shadow with the view's density. */
class ViewDensityFunction protected constructor() :
    kotlin.jvm.internal.h_2(0, null, null, null, 0),
    (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The first argument can only ever be null.
        if (p1 != null) {
            throw ClassCastException()
        }
        // p2 must be a PackedSize and p3 a one-argument function, or the cast throws
        // ClassCastException.
        val size = (p2 as PackedSize).packedValue
        @Suppress("UNCHECKED_CAST")
        val drawBlock = p3 as (Any?) -> Any?
        val view: View = receiver as ComposeHostView
        val resources = view.context.resources
        // Density and font scale are read from the view's current resources on every call.
        val density = resources.displayMetrics.density
        val fontScale = resources.configuration.fontScale
        val screenDensity = ScreenDensity(density, fontScale)
        val builder = ShadowBuilder(screenDensity, size, drawBlock)
        return DragStarter.startDrag(view, null, builder)
    }
}
