/*
 * Holds the edited note in a state flow. initialize loads it on the IO dispatcher. Every setter
 * goes through update, which copies the note with the change and a new modified time, publishes it
 * at once and writes it to the repository in the background. Changes made before a note is loaded
 * are dropped.
 */
package org.qosp.notes.ui.editor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.OpenMediaIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.qosp.notes.data.model.Attachment
import org.qosp.notes.data.model.Note
import org.qosp.notes.data.model.NoteTask
import org.qosp.notes.data.repo.NoteRepository
import org.qosp.notes.data.repo.NotebookRepository
import org.qosp.notes.data.sync.SyncManager
import org.qosp.notes.preferences.PreferenceRepository

/**
 * Loads one note and stores every change to it at once.
 */
class EditorViewModel(
    private val noteRepository: NoteRepository,
    private val notebookRepository: NotebookRepository,
    private val syncManager: SyncManager,
    private val preferenceRepository: PreferenceRepository,
) : ViewModel() {
    private val mutableData = MutableStateFlow(NoteData())
    val data: StateFlow<NoteData> = mutableData

    fun initialize(noteId: Long) {
        // Only a finished load is seen here: a note with the same id is not loaded again.
        if (mutableData.value.note?.id == noteId) return
        viewModelScope.launch(Dispatchers.IO) {
            mutableData.value = NoteData(noteRepository.getById(noteId))
        }
    }

    /**
     * The new attachments are appended after the existing ones, in the order given.
     */
    fun addAttachments(vararg attachments: Attachment) = update { it.copy(attachments = it.attachments + attachments) }

    fun setTitle(title: String) = update { it.copy(title = title) }

    fun setContent(content: String) = update { it.copy(content = content) }

    fun setTasks(tasks: List<NoteTask>) = update { it.copy(tasks = tasks) }

    /** Where the settings say attachments open. */
    suspend fun openMediaIn(): OpenMediaIn = preferenceRepository.current().openMediaIn

    private fun update(transform: (Note) -> Note) {
        val note = mutableData.value.note ?: return
        // Every change stamps modifiedDate with the current time, even when the value is
        // unchanged, so callers pass only real changes.
        val updated = transform(note).copy(modifiedDate = System.currentTimeMillis())
        // Publishing before the write keeps the screen in step with typing; the IO write later
        // stores this same copy.
        mutableData.value = NoteData(updated)
        viewModelScope.launch(Dispatchers.IO) { noteRepository.updateNotes(updated) }
    }
}
