package viewmodels.coroutines

import android.location.Location
import com.welrodex.peach.datamodel.MexicoLabelResponse
import com.welrodex.peach.datamodel.MexicoUser
import com.welrodex.peach.datamodel.UserType
import com.welrodex.peach.viewmodels.MexicoAcceptTosViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import rc.c_2 as RemoteConfigManager
import state.TosState

/**
 * Labels a user who shared a location: remote config says which type the user gets
 * (mexico_user_type, NATIVE when it names no type), the two web view URLs (mexico_webview_url,
 * mexico_webview_url2) and whether the rate prompt may show (mexico_show_rate). The user is saved
 * with the label, then the state goes to STATE_DONE.
 */
class UserLabelCoroutine(
    val model: MexicoAcceptTosViewModel,
    val location: Location,
    val user: MexicoUser,
    completion: Continuation<Any?>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val config = RemoteConfigManager.getInstance()
        val typeName = config.getString("mexico_user_type")
        val label = MexicoLabelResponse(
            UserType.values().firstOrNull { it.name == typeName && it != UserType.NONE }
                ?: UserType.NATIVE,
            config.getString("mexico_webview_url"),
            config.getString("mexico_webview_url2"),
            config.getBoolean("mexico_show_rate")
        )
        user.type = label.type
        user.webviewUrl = label.webViewUrl
        user.webviewUrl2 = label.webViewUrl2
        user.showRate = label.showRate
        model.userRepository.saveUser(model.context, user)
        model.mutableState.value = TosState.STATE_DONE
    }
}
