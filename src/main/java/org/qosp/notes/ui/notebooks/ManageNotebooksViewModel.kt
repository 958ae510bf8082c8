/*
 * Exposes the repository's flow of all notebooks. The flow is obtained once, when the model is
 * built, and the manage-notebooks screen collects it.
 */
package org.qosp.notes.ui.notebooks

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import org.qosp.notes.data.model.Notebook
import org.qosp.notes.data.repo.NotebookRepository

/** The notebooks screen: all notebooks by name. */
class ManageNotebooksViewModel(private val notebookRepository: NotebookRepository) : ViewModel() {
    val notebooks: Flow<List<Notebook>> = notebookRepository.getAll()
}
