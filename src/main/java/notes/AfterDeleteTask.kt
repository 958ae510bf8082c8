package notes

import kotlinx.coroutines.CoroutineScope
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs after the selected notes went to the bin: tells the user where they went.
 */
class AfterDeleteTask(
    @JvmField val fragment: NotesListFragment,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        fragment.showMessage(fragment.getString(R.string.indicator_moved_to_bin))
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
