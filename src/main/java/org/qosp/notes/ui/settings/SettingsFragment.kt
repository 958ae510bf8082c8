/*
 * Shows three settings rows and a restore-backup row. Each time the stored preferences emit, the
 * fragment keeps them in appPreferences and rewrites every row as its title followed by the
 * current value's label. A choice is stored through the model in onShowDate, onViewMode or
 * onThemeMode, and the rows then refresh from the next emission. The backup launcher is a
 * property, so it exists before any row can be tapped.
 */
package org.qosp.notes.ui.settings

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import app.bundle.ActionCallback
import app.flow.collect
import app.navigation.ClickHandler
import app.prefs.OpenMediaIn
import app.prefs.SettingValue
import app.prefs.ThemeMode
import app.rating.ActionClickListener
import app.rating.OnClickActionDispatcher
import app.rating.OnClickDispatcher
import base.BaseFragment
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.qosp.notes.databinding.FragmentSettingsBinding
import org.qosp.notes.preferences.AppPreferences
import org.qosp.notes.ui.utils.viewBinding
import preferences.ShowDate

/**
 * The notes settings: show date, open media in and theme mode each open a choice dialog
 * (ClickHandler, OnClickDispatcher, OnClickActionDispatcher, settings kinds); restore backup picks
 * a backup file (ActionClickListener kind 7) that BackupService restores (ActionCallback).
 */
class SettingsFragment : BaseFragment(R.layout.fragment_settings) {
    val binding by viewBinding(FragmentSettingsBinding::bind)
    val model: SettingsViewModel by viewModels()

    /** The stored values, as last read. */
    var appPreferences = AppPreferences()

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is created. OpenDocument hands the callback the chosen Uri,
     * or null when the picker is cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    val restoreBackupLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
        ActionCallback(this, 0) as ActivityResultCallback<Uri?>,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settingShowDate.setOnClickListener(ClickHandler(this, 6))
        binding.settingOpenMediaIn.setOnClickListener(OnClickDispatcher(this, 5))
        binding.settingThemeMode.setOnClickListener(OnClickActionDispatcher(this, 6))
        binding.settingRestoreBackup.setOnClickListener(ActionClickListener(this, 7))
        // The cached preferences and all three rows are updated from the same emission, so
        // appPreferences matches what the rows show.
        viewLifecycleOwner.collect(model.appPreferences) { preferences ->
            appPreferences = preferences
            showValue(binding.settingShowDate, R.string.preferences_show_date, preferences.showDate)
            showValue(binding.settingOpenMediaIn, R.string.preferences_open_media_in, preferences.openMediaIn)
            showValue(binding.settingThemeMode, R.string.preferences_theme_mode, preferences.themeMode)
        }
    }

    /**
     * Only stores the value; the row changes when the preference flow emits the new value.
     */
    fun onShowDate(showDate: ShowDate) = model.setPreference(showDate)

    fun onViewMode(openMediaIn: OpenMediaIn) = model.setPreference(openMediaIn)

    /**
     * The night mode is applied at once instead of waiting for the stored value to come back.
     * Setting the default night mode can recreate the started activities.
     */
    fun onThemeMode(themeMode: ThemeMode) {
        model.setPreference(themeMode)
        AppCompatDelegate.setDefaultNightMode(themeMode.mode)
    }

    private fun showValue(row: TextView, title: Int, value: SettingValue) {
        // Both the title and the value's label are resolved to strings here, then formatted into
        // the row pattern.
        row.text = getString(R.string.preferences_row, getString(title), getString(value.nameResource))
    }

    companion object {
        /** The restore-backup row: asks for the backup file. */
        @JvmStatic
        fun handleClick(fragment: SettingsFragment) {
            // The picker offers only JSON documents, and its result goes to the launcher's
            // callback.
            fragment.restoreBackupLauncher.launch(arrayOf("application/json"))
        }
    }
}
