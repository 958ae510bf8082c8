package org.qosp.notes.ui.tags

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import org.qosp.notes.data.model.Tag
import org.qosp.notes.data.repo.TagRepository

/** The tags screen: all tags by name. */
class TagsViewModel(private val tagRepository: TagRepository) : ViewModel() {
    val tags: Flow<List<Tag>> = tagRepository.getAll()
}
