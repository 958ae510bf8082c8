package viewmodels.coroutines

import com.welrodex.peach.viewmodels.MexicoStartViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the stored user that the start view model loaded, with the loading flag raised while
 * it does. The start screen reacts to the user it receives.
 */
class CurrentUserCoroutine(
    val model: MexicoStartViewModel,
    completion: Continuation<Any?>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.mutableLoadingData.value = true
        model.mutableUserData.value = model.currentUser
        model.mutableLoadingData.value = false
    }
}
