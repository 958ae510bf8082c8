package org.qosp.notes.ui.tags.dialog

import androidx.lifecycle.ViewModel
import org.qosp.notes.data.repo.TagRepository

/** The new-tag dialog's model. No screen of the app opens that dialog yet; it holds the tags. */
class TagDialogViewModel(val tagRepository: TagRepository) : ViewModel()
