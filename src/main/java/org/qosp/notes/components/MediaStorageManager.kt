package org.qosp.notes.components

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import org.qosp.notes.data.model.Attachment
import java.io.File
import java.util.UUID

/**
 * Keeps the files the notes part makes itself (photos, recordings) in the app's files folder and
 * hands them out through the notes FileProvider.
 */
class MediaStorageManager(private val context: Context) {
    private val folder: File
        get() = File(context.filesDir, FOLDER).apply { mkdirs() }

    val authority: String
        get() = context.packageName + AUTHORITY_SUFFIX

    /** A new empty file with the given extension, e.g. "jpg". */
    fun createMediaFile(extension: String): File = File(folder, "${UUID.randomUUID()}.$extension")

    fun uriFor(file: File): Uri = FileProvider.getUriForFile(context, authority, file)

    /** Deletes the files of these attachments that this manager made; other Uris are left alone. */
    fun deleteMedia(attachments: List<Attachment>) {
        for (attachment in attachments) {
            val uri = Uri.parse(attachment.path)
            if (uri.authority != authority) continue
            val name = uri.lastPathSegment ?: continue
            File(folder, name).delete()
        }
    }

    companion object {
        const val FOLDER = "media"
        const val AUTHORITY_SUFFIX = ".notes.fileprovider"
    }
}
