package org.qosp.notes.ui.deleted

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.qosp.notes.components.MediaStorageManager
import org.qosp.notes.data.model.Note
import org.qosp.notes.data.repo.NoteRepository
import org.qosp.notes.data.sync.SyncManager
import org.qosp.notes.preferences.PreferenceRepository

/** The notes in the bin. */
class DeletedViewModel(
    private val noteRepository: NoteRepository,
    private val mediaStorageManager: MediaStorageManager,
    private val preferenceRepository: PreferenceRepository,
    private val syncManager: SyncManager,
) : ViewModel() {
    val notes: Flow<List<Note>> = noteRepository.getDeletedNotes()

    /** Removes every note in the bin and the files this app made for their attachments. */
    suspend fun permanentlyDeleteNotesInBin() {
        val notes = noteRepository.getDeletedNotes().first()
        mediaStorageManager.deleteMedia(notes.flatMap { it.attachments })
        noteRepository.deleteNotes(*notes.toTypedArray())
    }
}
