/*
 * Counts recording seconds as a coroutine body: invoke starts the loop in block with the given
 * scope and continuation, and the loop ends once the recorder stops.
 */
package mj

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Counts the seconds of a recording while it lasts.
 */
class RecordingTicker(
    @JvmField val recorder: AudioRecorder,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        while (recorder.isRecording()) {
            delay(1000L)
            // Checked again after the delay, so a stop during the wait adds no second.
            if (recorder.isRecording()) recorder.elapsedSeconds.value++
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
