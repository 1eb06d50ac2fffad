/*
 * Runs a suspend block with extension as its receiver and returns the block's result.
 */
package coroutine

import kotlin.coroutines.CoroutineContext

suspend fun <R, T> contextCoroutineStarter(context: CoroutineContext, extension: R, ex: suspend R.() -> T) = ex(extension)
