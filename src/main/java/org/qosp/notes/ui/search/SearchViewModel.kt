/*
 * Filters the main notes by the current query. The results are combined again whenever either the
 * notes flow or the query emits, so both an edited note and a new keystroke produce a fresh list.
 */
package org.qosp.notes.ui.search

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import org.qosp.notes.data.model.Note
import org.qosp.notes.data.repo.NoteRepository
import org.qosp.notes.data.repo.NotebookRepository
import org.qosp.notes.data.sync.SyncManager
import org.qosp.notes.preferences.PreferenceRepository

/** The search screen: the main notes whose title, text or tasks contain the query, ignoring case. */
class SearchViewModel(
    private val noteRepository: NoteRepository,
    private val notebookRepository: NotebookRepository,
    private val preferenceRepository: PreferenceRepository,
    private val syncManager: SyncManager,
) : ViewModel() {
    val query = MutableStateFlow("")

    /**
     * A blank query, even one of three spaces, yields an empty list rather than every note.
     */
    val results: Flow<List<Note>> = combine(noteRepository.getMainNotes(), query) { notes, text ->
        if (text.isBlank()) {
            emptyList()
        } else {
            // A note matches when its title, its content or any task text contains the query,
            // ignoring case. For example, the query milk matches a note with a task reading Buy
            // Milk.
            notes.filter { note ->
                note.title.contains(text, ignoreCase = true) ||
                    note.content.contains(text, ignoreCase = true) ||
                    note.tasks.any { it.content.contains(text, ignoreCase = true) }
            }
        }
    }
}
