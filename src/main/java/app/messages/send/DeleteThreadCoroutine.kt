/*
 * Passes a thread id to the repository's cleanupThread as a suspend call.
 */
package app.messages.send

private suspend fun deleteThreadCoroutine(scope: MessagesViewModel, threadId: Long) {
    scope.repository.cleanupThread(threadId)
}
