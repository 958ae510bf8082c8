/*
 * Exposes the repository's archived notes as a flow, which is built once with the model;
 * ArchiveFragment passes it to its list setup.
 */
package org.qosp.notes.ui.archive

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import org.qosp.notes.data.model.Note
import org.qosp.notes.data.repo.NoteRepository
import org.qosp.notes.data.sync.SyncManager
import org.qosp.notes.preferences.PreferenceRepository

/** The archived notes. */
class ArchiveViewModel(
    val noteRepository: NoteRepository,
    val preferenceRepository: PreferenceRepository,
    val syncManager: SyncManager,
) : ViewModel() {
    val notes: Flow<List<Note>> = noteRepository.getArchivedNotes()
}
