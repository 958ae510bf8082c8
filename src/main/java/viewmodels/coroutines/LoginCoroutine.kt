package viewmodels.coroutines

import com.welrodex.peach.viewmodels.MexicoLoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import state.LoginState

/**
 * One login attempt: RUNNING while it is checked, then SUCCESS when both the user name and the
 * password are filled in (and IDLE once it is handed on), FAILED otherwise.
 */
class LoginCoroutine(
    val model: MexicoLoginViewModel,
    val username: String,
    val password: String,
    completion: Continuation<Any?>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.mutableLoginState.value = LoginState.RUNNING
        model.mutableLoginState.value =
            if (model.areFieldsFilled(username, password)) LoginState.SUCCESS else LoginState.FAILED
        // SUCCESS is acted on once: the login screen shown again (back from agree terms) stays.
        if (model.mutableLoginState.value == LoginState.SUCCESS) model.mutableLoginState.value = LoginState.IDLE
    }
}
