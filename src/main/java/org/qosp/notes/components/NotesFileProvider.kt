package org.qosp.notes.components

import androidx.core.content.FileProvider

/**
 * Hands out the files MediaStorageManager keeps (res/xml/notes_file_paths) to the camera and other
 * apps. Its own class, so the manifest can hold it beside the app's other FileProvider.
 */
class NotesFileProvider : FileProvider()
