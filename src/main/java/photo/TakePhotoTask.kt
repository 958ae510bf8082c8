package photo

import kotlinx.coroutines.CoroutineScope
import org.qosp.notes.ui.main.MainFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The "take photo" block of the main screen's menu: makes the file the photo goes into, keeps its
 * Uri in the screen's model for the result (ActionCallback kind 13), and opens the camera.
 */
class TakePhotoTask(
    @JvmField val fragment: MainFragment,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        val uri = fragment.activityModel.createPhotoUri()
        fragment.viewModel.uri = uri
        fragment.takePhotoLauncher.launch(uri)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
