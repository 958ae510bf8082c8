/*
 * Keeps notebooks in the notebooks table; getAll re-runs query each time insert bumps changes, and
 * query itself is a blocking read sorted by name.
 */
package org.qosp.notes.data.repo

import android.content.ContentValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.qosp.notes.data.NotesDatabase
import org.qosp.notes.data.model.Notebook

/** Notebooks by name. The calls block; each write bumps [changes], so [getAll] queries again. */
class NotebookRepository(private val db: NotesDatabase) {
    private val changes = MutableStateFlow(0)

    fun getAll(): Flow<List<Notebook>> = changes.map { query() }.flowOn(Dispatchers.IO)

    fun query(): List<Notebook> {
        val notebooks = ArrayList<Notebook>()
        db.readableDatabase.query("notebooks", arrayOf("id", "name"), null, null, null, null, "name")
            .use { cursor ->
                while (cursor.moveToNext()) notebooks += Notebook(cursor.getLong(0), cursor.getString(1))
            }
        return notebooks
    }

    fun insert(notebook: Notebook): Long {
        // Only the name is written; notebook.id is ignored and the database assigns the returned
        // id.
        val id = db.writableDatabase.insertOrThrow(
            "notebooks", null, ContentValues().apply { put("name", notebook.name) },
        )
        // Bumped after the insert, so getAll queries again; a failed insert throws before reaching
        // this.
        changes.value++
        return id
    }
}
