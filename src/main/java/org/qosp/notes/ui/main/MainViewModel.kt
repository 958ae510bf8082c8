package org.qosp.notes.ui.main

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.qosp.notes.data.model.Note
import org.qosp.notes.data.repo.NoteRepository
import org.qosp.notes.data.repo.NotebookRepository
import org.qosp.notes.data.sync.SyncManager
import org.qosp.notes.preferences.AppPreferences
import org.qosp.notes.preferences.PreferenceRepository

/**
 * The main notes list. [uri] holds the file a photo for a new note is being taken into.
 */
class MainViewModel(
    private val noteRepository: NoteRepository,
    private val notebookRepository: NotebookRepository,
    private val preferenceRepository: PreferenceRepository,
    private val syncManager: SyncManager,
) : ViewModel() {
    var uri: Uri? = null

    val notes: Flow<List<Note>> = noteRepository.getMainNotes()

    val preferences: Flow<AppPreferences> = preferenceRepository.getAll()

    /** Stores the new note and returns its id. */
    suspend fun insertNote(note: Note): Long = withContext(Dispatchers.IO) { noteRepository.insertNote(note) }
}
