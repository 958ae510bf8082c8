package deleted

import kotlinx.coroutines.CoroutineScope
import org.qosp.notes.ui.deleted.DeletedViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The "empty bin" block, launched on the view model's scope: deletes every note in the bin.
 */
class DeletedViewModelCoroutine(
    @JvmField val model: DeletedViewModel,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { model.permanentlyDeleteNotesInBin() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
