/*
 * Default provider that always throws IllegalStateException when called.
 */
package app.ui.state

val LocalLifecycleOwnerDefault: () -> Any = { throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present") }
