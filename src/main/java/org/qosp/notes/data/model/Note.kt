package org.qosp.notes.data.model

/**
 * A note as stored in the notes table. An id of 0 means not stored yet. A list note keeps its
 * lines in [tasks]; a text note in [content].
 */
data class Note(
    val id: Long = 0L,
    val title: String = "",
    val content: String = "",
    val isList: Boolean = false,
    val isPinned: Boolean = false,
    val isArchived: Boolean = false,
    val isDeleted: Boolean = false,
    val isHidden: Boolean = false,
    val notebookId: Long? = null,
    val modifiedDate: Long = System.currentTimeMillis(),
    val tasks: List<NoteTask> = emptyList(),
    val attachments: List<Attachment> = emptyList(),
)
