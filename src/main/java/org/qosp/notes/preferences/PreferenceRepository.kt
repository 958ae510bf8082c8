package org.qosp.notes.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.prefs.OpenMediaIn
import app.prefs.ThemeMode
import app.settings.SettingsStore
import kh.KeyedSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import preferences.ShowDate

/**
 * Reads and writes the notes settings in the settings DataStore. Each setting enum stores the
 * chosen constant's name under the enum's key; a missing or unknown name reads as the enum's
 * default constant.
 */
class PreferenceRepository(private val context: Context) {
    private val dataStore: DataStore<Preferences>
        get() = SettingsStore.dataStore.getValue(context, SettingsStore.properties[0])

    fun getAll(): Flow<AppPreferences> = dataStore.data.map { prefs ->
        AppPreferences(
            showDate = read(prefs, ShowDate.values()),
            openMediaIn = read(prefs, OpenMediaIn.values()),
            themeMode = read(prefs, ThemeMode.values()),
        )
    }

    suspend fun current(): AppPreferences = getAll().first()

    suspend fun <T> set(setting: T) where T : Enum<T>, T : KeyedSetting {
        dataStore.edit { it[stringPreferencesKey(setting.key)] = setting.name }
    }

    private fun <T> read(prefs: Preferences, values: Array<T>): T where T : Enum<T>, T : KeyedSetting {
        val stored = prefs[stringPreferencesKey(values.first().key)]
        return values.firstOrNull { it.name == stored } ?: values.first { it.isDefault }
    }
}
