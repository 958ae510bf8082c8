package org.qosp.notes.preferences

import app.prefs.OpenMediaIn
import app.prefs.ThemeMode
import preferences.ShowDate

/** The stored values of the notes settings the settings screen offers. */
data class AppPreferences(
    val showDate: ShowDate = ShowDate.YES,
    val openMediaIn: OpenMediaIn = OpenMediaIn.INTERNAL,
    val themeMode: ThemeMode = ThemeMode.SYSTEM,
)
