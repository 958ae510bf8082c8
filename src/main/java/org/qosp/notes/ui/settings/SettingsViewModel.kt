/*
 * Gives the settings screen a flow of all stored preferences and stores a newly chosen enum
 * setting. Each write is launched in the model's scope, so it does not depend on the view and is
 * cancelled only when the model is cleared.
 */
package org.qosp.notes.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kh.KeyedSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.qosp.notes.data.sync.SyncManager
import org.qosp.notes.preferences.AppPreferences
import org.qosp.notes.preferences.PreferenceRepository

/** The settings screen: the stored values, and storing a newly chosen one. */
class SettingsViewModel(
    private val preferenceRepository: PreferenceRepository,
    private val syncManager: SyncManager,
) : ViewModel() {
    val appPreferences: Flow<AppPreferences> = preferenceRepository.getAll()

    /**
     * Accepts any enum that also implements KeyedSetting, such as ShowDate. The write is not
     * awaited, so the caller returns before the value is stored.
     */
    fun <T> setPreference(setting: T) where T : Enum<T>, T : KeyedSetting {
        viewModelScope.launch { preferenceRepository.set(setting) }
    }
}
