/*
 * Marks the thread read, then calls onDone; if marking throws, onDone never runs.
 */
package app.messages.send

import callback.ActionFunction

private suspend fun syncThreadCoroutine(scope: MessagesViewModel, threadId: Long, onDone: ActionFunction) {
    scope.repository.markThreadAsRead(threadId)
    onDone()
}
