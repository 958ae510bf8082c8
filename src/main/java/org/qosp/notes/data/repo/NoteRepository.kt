/*
 * Reads and writes notes with their tasks and attachments in three tables joined by note id. Each
 * list flow maps the changes counter to a fresh query, so any write through this class makes every
 * collected flow emit the new rows. Writes run in one transaction each; an update deletes a note's
 * child rows and writes them again from its lists. Children keep their list index in position, and
 * the reads order by it, so lists come back in the order they were stored.
 */
package org.qosp.notes.data.repo

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.qosp.notes.data.NotesDatabase
import org.qosp.notes.data.model.Attachment
import org.qosp.notes.data.model.Note
import org.qosp.notes.data.model.NoteTask

/**
 * Notes with their tasks and attachments. The calls block; view models run them on
 * Dispatchers.IO. Each write bumps [changes], so the flows query again.
 */
class NoteRepository(private val db: NotesDatabase) {
    /**
     * A counter used only as a signal: each write increments it, the StateFlow emits the new
     * value, and every flow mapped from it runs its query again. Since a StateFlow always has a
     * value, a new collector gets its first query at once.
     */
    private val changes = MutableStateFlow(0)

    /** Notes of the main list: not in the bin, not archived, not hidden. Pinned ones first. */
    fun getMainNotes(): Flow<List<Note>> =
        changes.map { query("is_deleted = 0 AND is_archived = 0 AND is_hidden = 0") }.flowOn(Dispatchers.IO)

    /** Archived notes that are not in the bin or hidden. */
    fun getArchivedNotes(): Flow<List<Note>> =
        changes.map { query("is_deleted = 0 AND is_archived = 1 AND is_hidden = 0") }.flowOn(Dispatchers.IO)

    /** Notes in the bin. */
    fun getDeletedNotes(): Flow<List<Note>> =
        changes.map { query("is_deleted = 1") }.flowOn(Dispatchers.IO)

    /**
     * Blocking lookup; null when no row has this id.
     */
    fun getById(id: Long): Note? = query("id = ?", arrayOf(id.toString())).firstOrNull()

    /** Stores a new note (its id is ignored) and returns the id it got. */
    fun insertNote(note: Note): Long {
        val database = db.writableDatabase
        database.beginTransaction()
        try {
            // insertOrThrow throws on failure instead of returning -1, so the transaction is never
            // marked successful and the child rows roll back too.
            val id = database.insertOrThrow("notes", null, noteValues(note))
            writeChildren(database, id, note)
            database.setTransactionSuccessful()
            return id
        } finally {
            database.endTransaction()
            // In finally, so even a rolled-back write bumps changes; the flows then re-read the
            // unchanged data.
            changes.value++
        }
    }

    fun updateNotes(vararg notes: Note) {
        val database = db.writableDatabase
        database.beginTransaction()
        try {
            for (note in notes) {
                // Children are deleted and written anew, so the stored tasks and attachments match
                // the note's lists, in order.
                database.update("notes", noteValues(note), "id = ?", arrayOf(note.id.toString()))
                deleteChildren(database, note.id)
                writeChildren(database, note.id, note)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            changes.value++
        }
    }

    fun deleteNotes(vararg notes: Note) {
        val database = db.writableDatabase
        database.beginTransaction()
        try {
            for (note in notes) {
                database.delete("notes", "id = ?", arrayOf(note.id.toString()))
                // The child tables have no foreign key, so their rows are removed here by note id.
                deleteChildren(database, note.id)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            changes.value++
        }
    }

    private fun noteValues(note: Note) = ContentValues().apply {
        put("title", note.title)
        put("content", note.content)
        // Booleans are stored as 1 or 0, which query reads back with getInt(...) != 0.
        put("is_list", note.isList)
        put("is_pinned", note.isPinned)
        put("is_archived", note.isArchived)
        put("is_deleted", note.isDeleted)
        put("is_hidden", note.isHidden)
        // A null notebookId stores SQL NULL, which query turns back into null through isNull.
        put("notebook_id", note.notebookId)
        put("modified_date", note.modifiedDate)
    }

    private fun writeChildren(database: SQLiteDatabase, id: Long, note: Note) {
        // position is the list index, e.g. the third task gets 2; queryTasks orders by it to give
        // the list back in the same order.
        note.tasks.forEachIndexed { position, task ->
            database.insertOrThrow("note_tasks", null, ContentValues().apply {
                put("note_id", id)
                put("position", position)
                put("content", task.content)
                put("is_done", task.isDone)
            })
        }
        note.attachments.forEachIndexed { position, attachment ->
            database.insertOrThrow("attachments", null, ContentValues().apply {
                put("note_id", id)
                put("position", position)
                put("type", attachment.type)
                put("path", attachment.path)
            })
        }
    }

    private fun deleteChildren(database: SQLiteDatabase, id: Long) {
        database.delete("note_tasks", "note_id = ?", arrayOf(id.toString()))
        database.delete("attachments", "note_id = ?", arrayOf(id.toString()))
    }

    private fun query(selection: String, args: Array<String>? = null): List<Note> {
        val database = db.readableDatabase
        val notes = ArrayList<Note>()
        // Pinned notes first, then the most recently modified first within each group.
        database.query(
            "notes",
            arrayOf(
                "id", "title", "content", "is_list", "is_pinned", "is_archived", "is_deleted",
                "is_hidden", "notebook_id", "modified_date",
            ),
            selection, args, null, null, "is_pinned DESC, modified_date DESC",
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // Column indexes follow the projection array above; reordering it means changing
                // every index below.
                val id = cursor.getLong(0)
                // Each note's tasks and attachments come from two further queries per row on the
                // same readable database.
                notes += Note(
                    id = id,
                    title = cursor.getString(1),
                    content = cursor.getString(2),
                    isList = cursor.getInt(3) != 0,
                    isPinned = cursor.getInt(4) != 0,
                    isArchived = cursor.getInt(5) != 0,
                    isDeleted = cursor.getInt(6) != 0,
                    isHidden = cursor.getInt(7) != 0,
                    notebookId = if (cursor.isNull(8)) null else cursor.getLong(8),
                    modifiedDate = cursor.getLong(9),
                    tasks = queryTasks(database, id),
                    attachments = queryAttachments(database, id),
                )
            }
        }
        return notes
    }

    /**
     * The tasks of note id in stored order; empty when it has none.
     */
    private fun queryTasks(database: SQLiteDatabase, id: Long): List<NoteTask> {
        val tasks = ArrayList<NoteTask>()
        database.query(
            "note_tasks", arrayOf("content", "is_done"), "note_id = ?", arrayOf(id.toString()),
            null, null, "position",
        ).use { cursor ->
            while (cursor.moveToNext()) tasks += NoteTask(cursor.getString(0), cursor.getInt(1) != 0)
        }
        return tasks
    }

    /**
     * The attachments of note id in stored order; empty when none.
     */
    private fun queryAttachments(database: SQLiteDatabase, id: Long): List<Attachment> {
        val attachments = ArrayList<Attachment>()
        database.query(
            "attachments", arrayOf("type", "path"), "note_id = ?", arrayOf(id.toString()),
            null, null, "position",
        ).use { cursor ->
            while (cursor.moveToNext()) attachments += Attachment(cursor.getInt(0), cursor.getString(1))
        }
        return attachments
    }
}
