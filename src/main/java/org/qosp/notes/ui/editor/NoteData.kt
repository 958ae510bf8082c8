package org.qosp.notes.ui.editor

import org.qosp.notes.data.model.Note

/** What the editor shows: the loaded note, or null until it is loaded. */
data class NoteData(@JvmField val note: Note? = null)
