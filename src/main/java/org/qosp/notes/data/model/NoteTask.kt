package org.qosp.notes.data.model

/** One line of a list note. */
data class NoteTask(
    val content: String = "",
    val isDone: Boolean = false,
)
