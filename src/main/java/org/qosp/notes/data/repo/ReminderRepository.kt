package org.qosp.notes.data.repo

import org.qosp.notes.data.NotesDatabase

/**
 * Stores note reminders in the notes database. No screen of the app reaches reminders yet, so it
 * only holds the database.
 */
class ReminderRepository(val db: NotesDatabase)
