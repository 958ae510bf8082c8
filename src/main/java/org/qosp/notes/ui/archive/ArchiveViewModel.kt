package org.qosp.notes.ui.archive

import androidx.lifecycle.ViewModel
import org.qosp.notes.data.repo.NoteRepository
import org.qosp.notes.data.sync.SyncManager
import org.qosp.notes.preferences.PreferenceRepository

/** The archive screen's model. No screen of the app opens the archive yet; it holds what it needs. */
class ArchiveViewModel(
    val noteRepository: NoteRepository,
    val preferenceRepository: PreferenceRepository,
    val syncManager: SyncManager,
) : ViewModel()
