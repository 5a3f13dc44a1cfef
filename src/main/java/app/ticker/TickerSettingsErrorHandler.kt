/*
 * Turns an upstream failure into one emitted Result.failure carrying that same exception, instead
 * of rethrowing it.
 */
package app.ticker

import kotlinx.coroutines.flow.FlowCollector

class TickerSettingsErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Result<TickerSettings>>, exception: Throwable) {
        collector.emit(Result.failure(exception))
    }
}
