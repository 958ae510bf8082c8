package app.config

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The current [AppConfig]; null while none is loaded (no server is set up, since the only cloud
 * service offered is "disabled").
 */
class ConfigRepository {
    @JvmField
    val config = MutableStateFlow<AppConfig?>(null)
}
