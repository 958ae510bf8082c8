package org.qosp.notes.ui

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.qosp.notes.components.MediaStorageManager
import org.qosp.notes.components.ReminderManager
import org.qosp.notes.data.model.Note
import org.qosp.notes.data.model.Notebook
import org.qosp.notes.data.repo.NoteRepository
import org.qosp.notes.data.repo.NotebookRepository
import org.qosp.notes.data.repo.ReminderRepository
import org.qosp.notes.data.repo.TagRepository
import org.qosp.notes.data.sync.SyncManager
import org.qosp.notes.preferences.PreferenceRepository
import java.io.File

/**
 * Shared by the notes screens of one activity: the actions on selected notes, the notes waiting
 * for the export folder, and the Uri of a photo the camera is taking.
 */
class ActivityViewModel(
    private val noteRepository: NoteRepository,
    private val notebookRepository: NotebookRepository,
    private val preferenceRepository: PreferenceRepository,
    private val reminderRepository: ReminderRepository,
    private val reminderManager: ReminderManager,
    private val tagRepository: TagRepository,
    private val mediaStorageManager: MediaStorageManager,
    private val syncManager: SyncManager,
) : ViewModel() {
    var notesToExport: List<Note> = emptyList()
    var tempPhotoUri: Uri? = null

    /** Pins unpinned notes and unpins pinned ones. */
    fun pinNotes(vararg notes: Note) = update(notes) { it.copy(isPinned = !it.isPinned) }

    fun archiveNotes(vararg notes: Note) = update(notes) { it.copy(isArchived = true) }

    fun unarchiveNotes(vararg notes: Note) = update(notes) { it.copy(isArchived = false) }

    fun restoreNotes(vararg notes: Note) = update(notes) { it.copy(isDeleted = false) }

    /** Moves the notes to the bin. */
    fun deleteNotes(vararg notes: Note) = update(notes) { it.copy(isDeleted = true) }

    fun hideNotes(vararg notes: Note) = update(notes) { it.copy(isHidden = true) }

    /** Puts the notes of these ids into the notebook; a null id takes them out of any notebook. */
    fun moveNotes(notebookId: Long?, noteIds: LongArray) {
        viewModelScope.launch(Dispatchers.IO) {
            val notes = noteIds.toList().mapNotNull { noteRepository.getById(it) }.toTypedArray()
            update(notes) { it.copy(notebookId = notebookId) }
        }
    }

    val notebooks: Flow<List<Notebook>> = notebookRepository.getAll()

    /** Removes the notes and the files this app made for their attachments. */
    fun deleteNotesPermanently(vararg notes: Note) {
        viewModelScope.launch(Dispatchers.IO) {
            mediaStorageManager.deleteMedia(notes.flatMap { it.attachments })
            noteRepository.deleteNotes(*notes)
        }
    }

    /** Stores a copy of each note as a new note. */
    fun duplicateNotes(vararg notes: Note) {
        viewModelScope.launch(Dispatchers.IO) {
            for (note in notes) {
                noteRepository.insertNote(note.copy(id = 0L, modifiedDate = System.currentTimeMillis()))
            }
        }
    }

    /** A new file for the camera to write a photo into. */
    fun createPhotoUri(): Uri = mediaStorageManager.uriFor(mediaStorageManager.createMediaFile("jpg"))

    /** A new file of this app's media, e.g. for a recording. */
    fun createMediaFile(extension: String): File = mediaStorageManager.createMediaFile(extension)

    fun uriFor(file: File): Uri = mediaStorageManager.uriFor(file)

    /** Writes each note of [notesToExport] as a Markdown file into the picked folder. */
    fun exportNotes(resolver: ContentResolver, tree: Uri) {
        val notes = notesToExport
        notesToExport = emptyList()
        viewModelScope.launch(Dispatchers.IO) {
            val folder = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
            for (note in notes) {
                val name = note.title.ifBlank { "note-${note.id}" } + ".md"
                val file = DocumentsContract.createDocument(resolver, folder, "text/markdown", name) ?: continue
                resolver.openOutputStream(file)?.bufferedWriter()?.use { it.write(toMarkdown(note)) }
            }
        }
    }

    private fun toMarkdown(note: Note): String = buildString {
        if (note.title.isNotBlank()) append("# ").append(note.title).append("\n\n")
        if (note.isList) {
            for (task in note.tasks) append(if (task.isDone) "- [x] " else "- [ ] ").append(task.content).append('\n')
        } else {
            append(note.content).append('\n')
        }
    }

    private fun update(notes: Array<out Note>, transform: (Note) -> Note) {
        viewModelScope.launch(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            noteRepository.updateNotes(*notes.map { transform(it).copy(modifiedDate = now) }.toTypedArray())
        }
    }
}
