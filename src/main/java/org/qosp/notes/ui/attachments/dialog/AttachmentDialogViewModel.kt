package org.qosp.notes.ui.attachments.dialog

import androidx.lifecycle.ViewModel
import org.qosp.notes.data.repo.NoteRepository

/** The attachment dialog's model. No screen of the app opens that dialog yet; it holds the notes. */
class AttachmentDialogViewModel(val noteRepository: NoteRepository) : ViewModel()
