/*
 * Serves as a single callback object for many unrelated interfaces, including LiveData observers,
 * activity-result callbacks, player listener events, task continuations, Crashlytics hooks and
 * toolbar menus. Each instance pairs a `target` with a `kind`. Methods with several behaviours
 * choose one by `kind`, and every method casts `target` to the object it acts on. A mismatched
 * kind/target pair therefore fails with a ClassCastException only when the callback fires. The
 * class keeps no state of its own; all effects land on the target.
 */
package app.navigation

import android.database.Cursor
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import org.qosp.notes.ui.utils.AttachmentUtils
import audio.RecordAudioDialog
import com.welrodex.peach.fragments.MexicoCardStackFragment
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.D
import com.canhub.cropper.T
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.core.t2_2
import java.io.File
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import notes.AfterDeleteTask
import notes.NoteMover
import notes.NotesListFragment
import org.qosp.notes.data.model.Note
import org.qosp.notes.ui.editor.EditorFragment
import org.qosp.notes.ui.main.MainFragment
import photo.TakePhotoTask
import w5.k1_2
import w5.l0_2
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

/**
 * The constructor pairs each behaviour with its target. Only c, onActivityResult and
 * onMenuItemClick read kind, and every other method treats target the same way whatever kind
 * holds.
 */
class CallbackHandler(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : Observer<Any?>,
  ActivityResultCallback<Any?>,
  SynchronizationGuard.CriticalSection<Any?>,
  s5.r_2.a_2<Any?, Any?>,
  l0_2.e_2,
  t7.o_2.a_2<Any?>,
  n6.s_2.f_2<Any?>,
  Deferred.DeferredHandler<Any?>,
  Continuation<Any?, Any?>,
  tc.s_2.a_2<Any?, Any?>,
  Toolbar.OnMenuItemClickListener {
  /**
   * Kinds 5, 6 and 7 forward a player change to a Player.Listener. Any other kind falls to the
   * else branch, which expects listener to be an x5.b_2 instead.
   */
  override fun c(listener: Any?) {
    when (kind) {
      5 -> {
        val state = target as k1_2
        (listener as Player.Listener).onTracksChanged(state.i.tracks)
      }
      6 -> {
        val value = target as DeviceInfo
        (listener as Player.Listener).onDeviceInfoChanged(value)
      }
      7 -> {
        val value = target as VideoSize
        (listener as Player.Listener).onVideoSizeChanged(value)
      }
      else -> (listener as x5.b_2).V()
    }
  }

  /**
   * This method ignores kind. The call on client through tc.p_2.c runs before request is handed to
   * source, and that order is kept here.
   */
  override fun e(
    task: Any?,
    callback: Any?,
  ) {
    val client = target as tc.o_2
    val source = task as b9.f_2
    val request = callback as tc.o_2.a_2
    tc.p_2.c.a(client)
    source.b(request)
  }

  /**
   * Every branch reads result as a Boolean, so a null or non-Boolean result throws before any
   * branch acts.
   */
  override fun onActivityResult(result: Any?) {
    when (kind) {
      1 -> {
        val activity = target as CropImageActivity
        // When result is false, D receives null instead of T.
        activity.D(if (result as Boolean) activity.T else null)
      }
      15 -> {
        val fragment = target as EditorFragment
        if (result as Boolean) {
          // tempPhotoUri is cleared only after it has been attached, so a true result with no
          // stored uri adds nothing, and a false result leaves the stored uri in place.
          val photoUri: Uri? = fragment.activityModel.tempPhotoUri
          if (photoUri != null) {
            fragment.model.addAttachments(AttachmentUtils.attachmentOf(fragment.requireContext(), photoUri))
            fragment.activityModel.tempPhotoUri = null
          }
        }
      }
      else -> {
        // Any kind other than 1 or 15 lands here, so the target must be a RecordAudioDialog.
        val dialog = target as RecordAudioDialog
        if (result as Boolean) {
          dialog.startRecording()
        } else {
          dialog.dismiss()
        }
      }
    }
  }

  /**
   * Ignores kind. A successful enqueue logs, removes the report's stored files and yields true. A
   * failure logs a warning with the task's exception and yields false.
   */
  override fun then(task: Task<Any?>): Any? {
    val crashlytics = target as ob.h0_2
    if (task.isSuccessful) {
      val report = task.result as ob.x_2
      val message = "Crashlytics report successfully enqueued to DataTransport: " + report.b()
      // The message is built before this check, but it is only logged when the tag allows that
      // level.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        Log.d("FirebaseCrashlytics", message, null)
      }

      val fileStore = crashlytics.b
      // Built from the same report.b() value that the message shows, and passed to each of the
      // three lookups below.
      val sessionFilter = tb.b_2(report.b())
      // The report is queued, so its stored files are no longer needed.
      @Suppress("UNCHECKED_CAST")
      val files = tb.e_2.a(
        tb.e_2.d(fileStore.c, sessionFilter),
        tb.e_2.d(fileStore.e, sessionFilter),
        tb.e_2.d(fileStore.d, sessionFilter),
      ) as List<File>
      // Delete results are ignored, so a file that cannot be removed stays on disk and the method
      // still returns true.
      for (file in files) {
        file.delete()
      }
      return true
    }
    Log.w(
      "FirebaseCrashlytics",
      "Crashlytics report could not be enqueued to DataTransport",
      task.exception,
    )
    // No files are removed on this path.
    return false
  }

  override fun handle(provider: Provider<Any?>) {
    val component = target as lb.c_2
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
    }
    // The provided value is cast to lb.a_2 and stored in component.b, so a provider of any other
    // type fails here.
    component.b.set(provider.get() as lb.a_2)
  }

  /**
   * A false value does nothing, so once shown the label stays visible. A null binding makes the
   * update a no-op.
   */
  override fun onChanged(value: Any?) {
    val fragment = target as MexicoCardStackFragment
    val visible = value as Boolean
    if (visible) {
      fragment.binding?.tvMatchLabel?.visibility = View.VISIBLE
    }
  }

  override fun onMenuItemClick(item: MenuItem): Boolean {
    when (kind) {
      14 -> {
        val fragment = target as NotesListFragment
        // toTypedArray makes a fresh array, so each action gets a fixed set of notes even though
        // the selection is cleared afterwards.
        val selectedNotes: Array<Note> = fragment.recyclerAdapter.getSelectedItems().toTypedArray()

        // Every action except "select all" ends the selection.
        var clearSelection = true
        when (item.itemId) {
          R.id.action_pin_selected -> fragment.activityModel.pinNotes(*selectedNotes)
          R.id.action_archive_selected -> {
            fragment.activityModel.archiveNotes(*selectedNotes)
            // For example, 3 selected notes pick the plural message and 1 picks the singular. An
            // empty selection also picks the singular.
            val messageRes =
              if (selectedNotes.size > 1) R.string.indicator_archived_notes else R.string.indicator_archive_note
            fragment.showMessage(fragment.getString(messageRes))
          }
          R.id.action_unarchive -> fragment.activityModel.unarchiveNotes(*selectedNotes)
          R.id.action_restore_selected -> fragment.activityModel.restoreNotes(*selectedNotes)
          R.id.action_delete_selected -> {
            fragment.activityModel.deleteNotes(*selectedNotes)
            f4.b_2.m(t2_2.y(fragment), null, 0, AfterDeleteTask(fragment, null), 3)
          }
          R.id.action_delete_permanently_selected -> {
            fragment.activityModel.deleteNotesPermanently(*selectedNotes)
            val messageRes =
              if (selectedNotes.size > 1) {
                R.string.indicator_deleted_notes_permanently
              } else {
                R.string.indicator_deleted_note_permanently
              }
            fragment.showMessage(fragment.getString(messageRes))
          }
          R.id.action_hide_selected -> fragment.activityModel.hideNotes(*selectedNotes)
          R.id.action_duplicate_selected -> fragment.activityModel.duplicateNotes(*selectedNotes)
          R.id.action_move_selected -> NoteMover.moveNotes(fragment, *selectedNotes)
          R.id.action_export_selected -> {
            // notesToExport is set before the launcher starts, because the launch itself is given
            // only null.
            fragment.activityModel.notesToExport = selectedNotes.toList()
            fragment.exportNotesLauncher.launch(null)
          }
          R.id.action_select_all -> {
            fragment.selectAll()
            clearSelection = false
          }
        }

        // Item ids matched by no branch also reach this point, so they clear the selection as
        // well.
        if (clearSelection) {
          fragment.recyclerAdapter.deselectAll()
        }

        // Kind 14 always reports the click as handled, even for ids not listed above.
        return true
      }
      else -> {
        // Any kind other than 14 expects a MainFragment target.
        val fragment = target as MainFragment
        when (item.itemId) {
          R.id.action_create_list -> {
            val fab: FloatingActionButton = fragment.binding.fabCreateNote
            fragment.createNote(isList = true, anchor = fab)
          }
          R.id.action_record_audio -> {
            e.e_2.h(fragment, "RECORD")
            RecordAudioDialog().show(fragment.parentFragmentManager, null)
          }
          R.id.action_attach_file -> fragment.attachFileLauncher.launch(null)
          R.id.action_take_photo -> f4.b_2.m(t2_2.y(fragment), null, 0, TakePhotoTask(fragment, null), 3)
          else -> return false
        }

        // Only the four listed ids return true. Any other id returns false, which leaves the click
        // unconsumed.
        return true
      }
    }
  }

  /**
   * Groups cursor rows by the long in column 0, adding a b_2 built from columns 1 and 2 to that
   * id's set in the target map. For example, rows (5,a,b), (5,c,d) and (7,e,f) give id 5 two
   * entries and id 7 one.
   */
  override fun apply(value: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    (target as MutableMap<Long, MutableSet<Any>>).apply {
      val cursor = value as Cursor

      // Reading starts from the cursor's current position, and the cursor is not closed here.
      while (cursor.moveToNext()) {
        val noteId = cursor.getLong(0)
        val relation: MutableSet<Any> =
          this.getOrPut(noteId) {
            HashSet()
          }
        relation.add(s5.r_2.b_2(cursor.getString(1), cursor.getString(2)))
      }
    }
    // The result lives in the mutated target map, not in this return value.
    return null
  }

  override fun execute(): Any? {
    (target as r5.k_2).i.resetClientMetrics()
    return null
  }

  /**
   * Returns 1 when the codec can handle the target format and 0 otherwise.
   */
  override fun i(codecInfo: Any?): Int {
    val format = target as Format
    val info = codecInfo as MediaCodecInfo
    return if (info.isFormatFunctionallySupported(format)) 1 else 0
  }
}
