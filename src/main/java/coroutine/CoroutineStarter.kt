/*
 * Invokes ex with extension as its receiver inside the calling coroutine and returns the result.
 */
package coroutine

suspend fun <R, T> coroutineStarter(extension: R, ex: suspend R.() -> T) = ex(extension)
