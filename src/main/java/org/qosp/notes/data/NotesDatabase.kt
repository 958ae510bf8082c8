package org.qosp.notes.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The notes part keeps notes, their tasks and attachments, notebooks and tags in one SQLite file.
 * A row's position column keeps the order the items had in the note.
 */
class NotesDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE notes (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, " +
                "content TEXT NOT NULL, is_list INTEGER NOT NULL, is_pinned INTEGER NOT NULL, " +
                "is_archived INTEGER NOT NULL, is_deleted INTEGER NOT NULL, is_hidden INTEGER NOT NULL, " +
                "notebook_id INTEGER, modified_date INTEGER NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE note_tasks (note_id INTEGER NOT NULL, position INTEGER NOT NULL, " +
                "content TEXT NOT NULL, is_done INTEGER NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE attachments (note_id INTEGER NOT NULL, position INTEGER NOT NULL, " +
                "type INTEGER NOT NULL, path TEXT NOT NULL)"
        )
        db.execSQL("CREATE TABLE notebooks (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)")
        db.execSQL("CREATE TABLE tags (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Only version 1 exists.
    }

    companion object {
        const val NAME = "notes.db"
        const val VERSION = 1
    }
}
