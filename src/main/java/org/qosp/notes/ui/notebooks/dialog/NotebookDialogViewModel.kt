package org.qosp.notes.ui.notebooks.dialog

import androidx.lifecycle.ViewModel
import org.qosp.notes.data.repo.NotebookRepository

/** The new-notebook dialog's model. No screen of the app opens that dialog yet; it holds the notebooks. */
class NotebookDialogViewModel(val notebookRepository: NotebookRepository) : ViewModel()
