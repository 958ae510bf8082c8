/*
 * Routes callbacks from many unrelated listener and observer interfaces to one stored target,
 * which each method casts to the type it expects. The methods c, onActivityResult and onChanged
 * switch on kind to choose both the target type and the work. The other overrides ignore kind and
 * always cast target to one fixed type. If the target does not match the chosen branch, the cast
 * throws ClassCastException, so whoever builds an instance must pair each kind with the right
 * target.
 */
package app.bundle

import androidx.navigation.fragment.NavHostFragment

import androidx.core.content.ContextCompat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Display
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import com.google.android.gms.tasks.OnCompleteListener
import com.welrodex.peach.datamodel.MexicoProfile
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import com.welrodex.peach.MexicoMainActivity
import com.welrodex.peach.datamodel.MexicoNetworkResult
import com.welrodex.peach.datamodel.MexicoUser
import com.welrodex.peach.datamodel.UserType
import com.welrodex.peach.fragments.MexicoCardStackFragment
import com.welrodex.peach.fragments.MexicoMyProfileFragment
import com.welrodex.peach.fragments.MexicoStartFragment
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.qosp.notes.components.backup.BackupService
import org.qosp.notes.data.model.Attachment
import org.qosp.notes.ui.MainActivity
import org.qosp.notes.ui.main.MainFragment
import org.qosp.notes.ui.settings.SettingsFragment
import org.qosp.notes.ui.utils.ViewBindingDelegate
import org.qosp.notes.ui.utils.BindingClearObserver
import app.di.MexicoUtilsKt

class ActionCallback(
    val target: Any,
    val kind: Int
) : Function<Any?, Any?>, Observer<Any?>, t7.o_2.a_2<Any?>, b6.a_2.d_2, v6.a0_2.a_2, u7.k_2.b_2.a_2,
    mb.a_2, tc.s_2.a_2<Any?, Any?>, ActivityResultCallback<Any?> {

    /**
     * Kinds 4 and 5 pass data from the target into a Player.Listener callback; any other kind
     * calls j0 on the listener with no argument.
     */
    override fun c(listener: Any?) {
        when (kind) {
            4 -> {
                val owner = target as w5.h0_2.b_2
                (listener as Player.Listener).onMediaMetadataChanged(owner.`this$0`.O)
            }
            5 -> {
                val event = target as CueGroup
                (listener as Player.Listener).onCues(event)
            }
            else -> (listener as x5.b_2).j0()
        }
    }

    /**
     * The second argument is ignored; tc.p_2.c.a receives the owner first, then the
     * OnCompleteListener is handed that same owner.
     */
    override fun e(listener: Any?, other: Any?) {
        val owner = target as tc.o_2
        val callback = listener as OnCompleteListener<Any?>
        tc.p_2.c.a(owner)
        callback.onComplete(owner)
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            13 -> {
                target as MainFragment
                // A false result leaves viewModel.uri as it is; only a true result tries to create
                // the note and then clears the uri.
                if (result as Boolean) {
                    // If uri is null no note is created, yet the uri is still cleared below.
                    target.viewModel.uri?.toString()?.let { path ->
                        val attachments = listOf(Attachment(2, path))
                        target.createNote(
                            attachments = attachments,
                            anchor = target.binding.fabCreateNote
                        )
                    }
                    // Clearing after use keeps a later result from attaching the same file again.
                    target.viewModel.uri = null
                }
            }
            else -> {
                target as SettingsFragment
                // A null Uri starts no service.
                val uri = result as Uri?
                if (uri != null) {
                    val a = target.activity as MainActivity
                    val i = Intent(a, BackupService::class.java).apply {
                        putExtra("ACTION", BackupService.Action.RESTORE)
                        putExtra("URI_EXTRA", uri)
                    }
                    // ContextCompat uses startForegroundService on API 26 and later and
                    // startService before that; the service gets the RESTORE action and the chosen
                    // Uri as extras.
                    ContextCompat.startForegroundService(a, i)
                }
            }
        }
    }

    override fun onChanged(value: Any?) {
        val state = ""
        when (kind) {
            1 -> {
                target as MexicoCardStackFragment
                val thing = value as MexicoNetworkResult<List<MexicoProfile>>
                if (thing is MexicoNetworkResult.Success) {
                    // Only a Success result updates the list; any other result leaves the adapter
                    // and the empty view untouched.
                    target.adapter.submitList(thing.data)
                    // The empty view shows for an empty list and hides again for one with items.
                    target.binding?.outOfProfilesLayout?.visibility =
                        if (thing.data.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            2 -> {
                target as MexicoMyProfileFragment
                val user = value as MexicoUser
                // A user of type NONE is sent back to the start screen with the bottom navigation
                // hidden; any other user fills the three profile text views.
                if (user.type == UserType.NONE) {
                    NavHostFragment.findNavController(target)
                        .navigate(ActionOnlyNavDirections(R.id.action_myProfileFragment_to_startFragment))
                    (target.activity as MexicoMainActivity).binding?.bottomNavigation?.visibility = View.GONE
                } else {
                    target.binding?.nameAgeText?.text = "${user.name}  ${user.age}"
                    target.binding?.nameText?.text = user.name ?: state
                    target.binding?.ageText?.text = user.age.toString()
                }
            }
            3 -> {
                target as MexicoStartFragment
                (value as MexicoUser?)?.let { user ->
                    when (user.type) {
                        // Shows the login, get-started and terms views, then wires up the links in
                        // the terms text.
                        UserType.NONE -> {
                            target.binding?.loginButton?.visibility = View.VISIBLE
                            target.binding?.getStartedButton?.visibility = View.VISIBLE
                            target.binding?.termsText?.visibility = View.VISIBLE
                            MexicoUtilsKt.setupTosLinks(target, target.binding?.termsText)
                        }
                        else -> (target.activity as MexicoMainActivity).apply {
                            // Both null and false count as unlocked, so the web view is set up and
                            // the card stack opened; only true loads the page in place without
                            // navigating.
                            if (user.webviewLocked != true) {
                                setupWebView(user.webviewUrl ?: state)
                                NavHostFragment.findNavController(target)
                                    .navigate(ActionOnlyNavDirections(R.id.action_startFragment_to_cardStackFragment))
                            } else loadPage(user.webviewUrl ?: state)
                        }
                    }
                }
            }
            else -> {
                target as ViewBindingDelegate<*>
                val o = value as LifecycleOwner
                // Each call adds one more observer to the emitted owner's lifecycle and hands it
                // the delegate.
                o.lifecycle.addObserver(BindingClearObserver(target))
            }
        }
    }

    override fun a(value: Long): Long {
        // Converts the given time into a sample number using the FLAC stream's metadata.
        return (target as FlacStreamMetadata).getSampleNumber(value)
    }

    /**
     * Ignores its input, calls k on the target and always returns null.
     */
    override fun apply(input: Any?): Any? {
        (target as x1.z).k()
        return null
    }

    /**
     * Forwards the bundle unchanged to target.a.
     */
    override fun b(bundle: Bundle) {
        (target as kb.a_2).a.b(bundle)
    }

    override fun d(display: Display?) {
        val helper = target as u7.k_2
        val adjustment: Long
        if (display != null) {
            // Frame period in nanoseconds: at 60 Hz, 1E9 / 60 truncates to 16666666, and l becomes
            // 80% of that, 13333332.
            helper.k = (1E9 / display.refreshRate).toLong()
            adjustment = helper.k * 80 / 100
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Marks both periods as unset
            adjustment = -9223372036854775807L
            helper.k = -9223372036854775807L
        }
        // Both branches set adjustment, so l is always written after k.
        helper.l = adjustment
    }
}
