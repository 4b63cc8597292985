package app.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of every use case: [execute] with a callback runs the suspending body on the config's
 * dispatcher within its scope, then hands the result to the callback on the main thread.
 */
abstract class CoroutineUseCase<P, R>(private val coroutineConfig: UseCaseCoroutineConfig) {

    abstract suspend fun execute(params: P): R

    @JvmOverloads
    fun execute(params: P, onResult: (R) -> Unit = {}) {
        coroutineConfig.scope.launch(coroutineConfig.dispatcher) {
            val result = execute(params)
            withContext(Dispatchers.Main) {
                onResult(result)
            }
        }
    }
}
