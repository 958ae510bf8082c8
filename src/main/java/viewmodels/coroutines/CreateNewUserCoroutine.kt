package viewmodels.coroutines

import com.welrodex.peach.datamodel.MexicoUser
import com.welrodex.peach.viewmodels.MexicoStartViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts a new, still empty user and hands it to the start screen, which opens the create-account
 * screen with it. The user is saved only once the account form is filled in.
 */
class CreateNewUserCoroutine(
    val model: MexicoStartViewModel,
    completion: Continuation<Any?>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val user = MexicoUser()
        model.currentUser = user
        model.mutableDispatchEvents.value = user
    }
}
