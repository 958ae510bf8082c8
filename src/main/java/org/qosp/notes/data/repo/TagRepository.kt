/*
 * Serves the tags table as a Flow that re-reads it whenever a counter changes: getAll maps each
 * counter value to a name-sorted query run on the IO dispatcher, and insert increments the counter
 * after writing.
 */
package org.qosp.notes.data.repo

import android.content.ContentValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.qosp.notes.data.NotesDatabase
import org.qosp.notes.data.model.Tag

/** Tags by name. The calls block; each write bumps [changes], so [getAll] queries again. */
class TagRepository(private val db: NotesDatabase) {
    private val changes = MutableStateFlow(0)

    fun getAll(): Flow<List<Tag>> = changes.map { query() }.flowOn(Dispatchers.IO)

    private fun query(): List<Tag> {
        val tags = ArrayList<Tag>()
        db.readableDatabase.query("tags", arrayOf("id", "name"), null, null, null, null, "name")
            .use { cursor ->
                while (cursor.moveToNext()) tags += Tag(cursor.getLong(0), cursor.getString(1))
            }
        return tags
    }

    fun insert(tag: Tag): Long {
        val id = db.writableDatabase.insertOrThrow("tags", null, ContentValues().apply { put("name", tag.name) })
        // Bumped only after a successful insert; insertOrThrow throws on failure, so no requery
        // happens then.
        changes.value++
        return id
    }
}
