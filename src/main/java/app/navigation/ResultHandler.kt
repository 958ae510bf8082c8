/*
 * Works like a single multi-purpose callback, where `kind` picks the behaviour and `target` is
 * cast to the object it acts on. It covers editor attachments and cropper results, parsing a
 * Firebase Messaging registration response, finishing a Remote Config activation, and LiveData
 * observers for several fragments. It also forwards player cues and events and loads client
 * metrics. A wrong kind/target pair fails with a ClassCastException when the callback fires.
 */
package app.navigation

import androidx.navigation.fragment.NavHostFragment

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.welrodex.peach.datamodel.MexicoUser
import com.welrodex.peach.datamodel.UserType
import com.welrodex.peach.fragments.MexicoCardStackFragment
import com.welrodex.peach.fragments.MexicoLoginFragment
import com.welrodex.peach.fragments.MexicoMyProfileFragment
import com.welrodex.peach.fragments.MexicoStartFragment
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.D
import com.google.android.gms.tasks.Tasks
import app.rating.RateBottomSheet as RateDialog
import java.io.IOException
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.json.JSONArray
import org.json.JSONException
import org.qosp.notes.data.model.Attachment
import org.qosp.notes.ui.common.recycler.RecyclerViewReleaseObserver
import org.qosp.notes.ui.utils.AttachmentUtils
import org.qosp.notes.ui.editor.EditorFragment
import org.qosp.notes.ui.editor.EditorViewModel
import selection.SelectableListAdapter
import state.LoginState as RequestStatus
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class ResultHandler(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : Observer<Any?>,
  ActivityResultCallback<Any?>,
  SynchronizationGuard.CriticalSection<Any?>,
  t7.o_2.b_2<Any?>,
  t7.o_2.a_2<Any?>,
  Continuation<Any?, Any?> {
  override fun onActivityResult(result: Any?) {
    when (kind) {
      4 -> (target as CropImageActivity).D(result as Uri?)
      else -> {
        val fragment = target as EditorFragment
        @Suppress("UNCHECKED_CAST")
        val uris = result as List<Uri>
        // An empty list adds nothing and takes no permissions.
        if (uris.isNotEmpty()) {
          val attachments: List<Attachment> =
            uris.map { uri ->
              fragment.requireContext().contentResolver.takePersistableUriPermission(uri, 1)
              AttachmentUtils.attachmentOf(fragment.requireContext(), uri)
            }
          val model: EditorViewModel = fragment.model
          model.addAttachments(*attachments.toTypedArray())
        }
      }
    }
  }

  override fun then(task: Task<Any?>): Any? {
    when (kind) {
      9 -> {
        // getResult with IOException rethrows a task's IOException directly, and a null bundle
        // becomes SERVICE_NOT_AVAILABLE.
        val bundle = task.getResult(IOException::class.java) as Bundle?
        if (bundle == null) {
          throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are tried in order: registration_id, then unregistered, then error. For example,
        // error "RST" throws INSTANCE_ID_RESET, error "X" throws IOException("X"), and a bundle
        // with none of the three keys is logged and throws SERVICE_NOT_AVAILABLE.
        var registration = bundle.getString("registration_id")
        if (registration == null) {
          registration = bundle.getString("unregistered")
          if (registration == null) {
            val error = bundle.getString("error")
            if ("RST" == error) {
              throw IOException("INSTANCE_ID_RESET")
            }
            if (error != null) {
              throw IOException(error)
            }
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, Throwable())
            throw IOException("SERVICE_NOT_AVAILABLE")
          }
        }
        // This may be the registration_id or, when that key is missing, the unregistered value.
        return registration
      }
      else -> {
        val remoteConfig = target as rc.c_2
        // On success, the activated cache's task is replaced with a completed null task and its
        // stored file is deleted. Each step runs under its own object's lock, not under one shared
        // lock.
        if (task.isSuccessful) {
          val activatedCache = remoteConfig.d
          synchronized(activatedCache) {
            @Suppress("UNCHECKED_CAST")
            activatedCache.c = Tasks.forResult<sc.e_2>(null)
          }
          val storage = activatedCache.b
          synchronized(storage) {
            storage.a.deleteFile(storage.b)
          }

          // A null result still returns true below; only the log differs.
          if (task.result != null) {
            val jsonArray: JSONArray = (task.result as sc.e_2).d
            // Experiments are pushed only when remoteConfig.b is set. Parse and update failures
            // are logged and do not change the returned true.
            if (remoteConfig.b != null) {
              try {
                val experiments = rc.c_2.e(jsonArray)
                remoteConfig.b.c(experiments)
              } catch (exception: JSONException) {
                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", exception)
              } catch (exception: ab.a_2) {
                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", exception)
              }
            }
          } else {
            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
          }
          return true
        }
        // A failed task clears nothing and yields false.
        return false
      }
    }
  }

  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        val fragment = target as MexicoCardStackFragment
        if (value as Boolean) {
          // The dialog is shown each time a true value arrives, and false does nothing.
          RateDialog().show(fragment.childFragmentManager, "RateDialog")
        }
      }
      1 -> {
        val fragment = target as MexicoLoginFragment
        // A null status hides the loader and triggers neither the toast nor navigation.
        val status = value as RequestStatus?
        fragment.binding?.pbLoading?.visibility =
          if (status == RequestStatus.RUNNING) View.VISIBLE else View.GONE
        if (status == RequestStatus.FAILED) {
          Toast.makeText(fragment.requireContext(), fragment.getString(R.string.login_error_message), Toast.LENGTH_SHORT).show()
        }
        if (status == RequestStatus.SUCCESS) {
          // On success, a new user object with type NATIVE and showRate false is passed on.
          val user =
            MexicoUser().apply {
              type = UserType.NATIVE
              showRate = false
            }
          NavHostFragment.findNavController(fragment).navigate(LoginToAgreeTermsAction(user))
        }
      }
      2 -> {
        val fragment = target as MexicoMyProfileFragment
        // For example, visible with input "hi" shows Save, while visible with blank input hides
        // it. When not visible, Save and the progress bar are hidden and llTop and llBottom are
        // shown.
        val visible = value as Boolean
        fragment.binding?.tvSave?.visibility =
          if (visible && ((fragment.viewModel.inputText.value as String?) ?: "").isNotBlank()) {
            View.VISIBLE
          } else {
            View.GONE
          }
        fragment.binding?.llTop?.visibility = if (!visible) View.VISIBLE else View.GONE
        fragment.binding?.llBottom?.visibility = if (!visible) View.VISIBLE else View.GONE
        fragment.binding?.progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
      }
      3 -> {
        val fragment = target as MexicoStartFragment
        // The value is a nullable Boolean, and null counts as false.
        fragment.binding?.progressBar?.visibility =
          if (value as Boolean? == true) View.VISIBLE else View.GONE
      }
      else -> {
        // Any kind above 3 expects an adapter. Each value adds a new observer instance, so
        // repeated values register repeated observers.
        val adapter = target as SelectableListAdapter<*, *>
        (value as LifecycleOwner).lifecycle.addObserver(
          RecyclerViewReleaseObserver(adapter),
        )
      }
    }
  }

  /**
   * Casts target to a list and passes it unchanged to onCues; the element type is not checked.
   */
  override fun c(listener: Any?) {
    @Suppress("UNCHECKED_CAST")
    val items = target as List<Nothing>
    (listener as Player.Listener).onCues(items)
  }

  override fun execute(): Any? = (target as ClientHealthMetricsStore).loadClientMetrics()

  /**
   * Wraps the raw flags in Player.Events and reports them as coming from the target player.
   */
  override fun e(
    listener: Any?,
    flags: FlagSet,
  ) {
    (listener as Player.Listener).onEvents(target as Player, Player.Events(flags))
  }
}
