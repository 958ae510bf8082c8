@file:JvmName("NoteExtensions")

package bj

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.prefs.OpenMediaIn
import kotlinx.coroutines.launch
import org.qosp.notes.data.model.Note
import org.qosp.notes.ui.editor.EditorFragment
import org.qosp.notes.ui.media.MediaActivity

/**
 * A tap on the editor's attachments (ActionClickListener kind 6): opens the note's first
 * attachment in the media viewer, or in another app when the "open media in" setting says so.
 * A note without attachments opens nothing.
 */
fun handleNote(fragment: EditorFragment, note: Note) {
    val attachment = note.attachments.firstOrNull() ?: return
    val uri = Uri.parse(attachment.path)
    fragment.lifecycleScope.launch {
        val intent = when (fragment.model.openMediaIn()) {
            OpenMediaIn.INTERNAL -> Intent(fragment.requireContext(), MediaActivity::class.java).setData(uri)
            OpenMediaIn.EXTERNAL -> Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        fragment.startActivity(intent)
    }
}
