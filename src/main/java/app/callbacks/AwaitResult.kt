/*
 * Turns a callback-style operation into a suspend call. start runs immediately while the coroutine
 * suspends, and the handle it returns is tied to cancellation of the wait.
 */
package app.callbacks

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Starts an operation and suspends until it reports its result through the given ResultCallback.
 * The block returns the CancelCallback that is called when the waiting coroutine is cancelled.
 * The coroutine resumes once; a second result throws IllegalStateException.
 */
internal suspend fun <T> awaitResult(start: (ResultCallback<T>) -> CancelCallback): T =
    suspendCancellableCoroutine { continuation ->
        val cancelCallback = start(ResultCallback { result -> continuation.resume(result) })
        // Registered only after start returns, because the cancel handle comes from it.
        continuation.invokeOnCancellation { cancelCallback.cancel() }
    }
