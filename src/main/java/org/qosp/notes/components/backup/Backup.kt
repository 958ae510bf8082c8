package org.qosp.notes.components.backup

import org.qosp.notes.data.model.Attachment
import org.qosp.notes.data.model.Note
import org.qosp.notes.data.model.NoteTask

/**
 * A backup file as read from JSON: notebooks and tags by name, and the notes with their tasks and
 * attachments. A field missing from the file reads as null and takes the model's default.
 */
class Backup(
    val notebooks: List<NamedEntry>? = null,
    val tags: List<NamedEntry>? = null,
    val notes: List<NoteEntry>? = null,
) {
    class NamedEntry(val id: Long? = null, val name: String? = null)

    class TaskEntry(val content: String? = null, val isDone: Boolean? = null)

    class AttachmentEntry(val type: Int? = null, val path: String? = null)

    class NoteEntry(
        val title: String? = null,
        val content: String? = null,
        val isList: Boolean? = null,
        val isPinned: Boolean? = null,
        val isArchived: Boolean? = null,
        val isDeleted: Boolean? = null,
        val isHidden: Boolean? = null,
        val notebookId: Long? = null,
        val modifiedDate: Long? = null,
        val tasks: List<TaskEntry>? = null,
        val attachments: List<AttachmentEntry>? = null,
    ) {
        /** The note to store, in the notebook [notebookId] maps to (none if it maps to nothing). */
        fun toNote(notebookIds: Map<Long, Long>) = Note(
            title = title ?: "",
            content = content ?: "",
            isList = isList ?: false,
            isPinned = isPinned ?: false,
            isArchived = isArchived ?: false,
            isDeleted = isDeleted ?: false,
            isHidden = isHidden ?: false,
            notebookId = notebookId?.let { notebookIds[it] },
            modifiedDate = modifiedDate ?: System.currentTimeMillis(),
            tasks = tasks.orEmpty().map { NoteTask(it.content ?: "", it.isDone ?: false) },
            attachments = attachments.orEmpty().mapNotNull { entry ->
                entry.path?.let { Attachment(entry.type ?: Attachment.GENERIC, it) }
            },
        )
    }
}
