package app.navigation

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.o0_2
import com.welrodex.peach.datamodel.MexicoUser
import com.welrodex.peach.datamodel.UserType
import com.welrodex.peach.fragments.MexicoCardStackFragment
import com.welrodex.peach.fragments.MexicoLoginFragment
import com.welrodex.peach.fragments.MexicoMyProfileFragment
import com.welrodex.peach.fragments.MexicoStartFragment
import com.canhub.cropper.CropImageActivity
import com.google.android.gms.tasks.Tasks
import dialogs.RateDialog
import java.io.IOException
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.json.JSONArray
import org.json.JSONException
import org.qosp.notes.data.model.Attachment
import org.qosp.notes.ui.common.recycler.`ExtendedListAdapter$enableSelection$2$1`
import org.qosp.notes.ui.editor.EditorFragment
import org.qosp.notes.ui.editor.EditorViewModel
import recycler.ExtendedListAdapter
import status.RequestStatus
import w5.m1_2

/**
 * Same pattern: `kind` selects the branch, and `target` must have the type that branch casts to.
 */
class ResultHandler(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : androidx.lifecycle.i0_2<Any?>,
  androidx.activity.result.a_2<Any?>,
  t5.b_2.a_2<Any?>,
  t7.o_2.b_2<Any?>,
  t7.o_2.a_2<Any?>,
  b9.a_2<Any?, Any?> {
  override fun f(result: Any?) {
    when (kind) {
      4 -> (target as CropImageActivity).D(result as Uri?)
      else -> {
        val fragment = target as EditorFragment
        @Suppress("UNCHECKED_CAST")
        val uris = result as List<Uri>
        // An empty selection adds no attachments.
        if (uris.isNotEmpty()) {
          val attachments: List<Attachment> =
            uris.map { uri ->
              fragment.j0().contentResolver.takePersistableUriPermission(uri, 1)
              o0_2.c(fragment.j0(), uri)
            }
          val model: EditorViewModel = fragment.model
          model.addAttachments(*attachments.toTypedArray())
        }
      }
    }
  }

  override fun g(task: b9.i_2<Any?>): Any? {
    when (kind) {
      9 -> {
        val bundle = task.n(IOException::class.java) as Bundle?
        if (bundle == null) {
          throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Returns registration_id if present, otherwise the unregistered value. If neither is
        // present, an "RST" error maps to INSTANCE_ID_RESET, any other error becomes the exception
        // message, and a bundle with no such key is logged and reported as SERVICE_NOT_AVAILABLE.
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
        return registration
      }
      else -> {
        val remoteConfig = target as rc.c_2
        // On success the activated cache is reset and its stored file deleted, each under its own
        // lock, before experiments are updated. The method returns true even if the experiment
        // update fails, since those failures are only logged.
        if (task.q()) {
          val activatedCache = remoteConfig.d
          synchronized(activatedCache) {
            @Suppress("UNCHECKED_CAST")
            activatedCache.c = Tasks.d(null) as b9.b0_2<sc.e_2>
          }
          val storage = activatedCache.b
          synchronized(storage) {
            storage.a.deleteFile(storage.b)
          }

          if (task.m() != null) {
            val jsonArray: JSONArray = (task.m() as sc.e_2).d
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
        return false
      }
    }
  }

  override fun n(value: Any?) {
    when (kind) {
      0 -> {
        val fragment = target as MexicoCardStackFragment
        if (value as Boolean) {
          RateDialog().A0(fragment.o(), "RateDialog")
        }
      }
      1 -> {
        val fragment = target as MexicoLoginFragment
        val status = value as RequestStatus?
        fragment.binding?.pbLoading?.visibility =
          if (status == RequestStatus.RUNNING) View.VISIBLE else View.GONE
        // A null status hides the loader and does nothing else.
        if (status == RequestStatus.FAILED) {
          Toast.makeText(fragment.j0(), fragment.z(R.string.login_error_message), Toast.LENGTH_SHORT).show()
        }
        if (status == RequestStatus.SUCCESS) {
          val user =
            MexicoUser().apply {
              type = UserType.NATIVE
              showRate = false
            }
          e.b_2.o(fragment).p(LoginSuccessAction(user))
        }
      }
      2 -> {
        val fragment = target as MexicoMyProfileFragment
        val visible = value as Boolean
        fragment.binding?.tvSave?.visibility =
          if (visible && ((fragment.viewModel.inputText.d() as String?) ?: "").isNotBlank()) {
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
        fragment.binding?.progressBar?.visibility =
          if (value as Boolean? == true) View.VISIBLE else View.GONE
      }
      else -> {
        val adapter = target as ExtendedListAdapter
        (value as androidx.lifecycle.y_2).d().a(
          `ExtendedListAdapter$enableSelection$2$1`(adapter),
        )
      }
    }
  }

  override fun c(listener: Any?) {
    @Suppress("UNCHECKED_CAST")
    val items = target as List<Nothing>
    (listener as m1_2.c_2).n(items)
  }

  override fun d(): Any? = (target as s5.d_2).b()

  override fun e(
    listener: Any?,
    flags: t7.j_2,
  ) {
    (listener as m1_2.c_2).Q(m1_2.b_2(flags))
  }
}
