package org.qosp.notes.ui.reminders

import androidx.lifecycle.ViewModel
import org.qosp.notes.components.ReminderManager
import org.qosp.notes.data.repo.ReminderRepository
import org.qosp.notes.preferences.PreferenceRepository

/** The reminder dialog's model. No screen of the app opens that dialog yet; it holds what it needs. */
class EditReminderViewModel(
    val reminderRepository: ReminderRepository,
    val reminderManager: ReminderManager,
    val preferenceRepository: PreferenceRepository,
) : ViewModel()
