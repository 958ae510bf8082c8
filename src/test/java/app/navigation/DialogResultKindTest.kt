/*
 * Shows a Choice dialog over an Owner activity built by Robolectric, fires ClickHandler kind 3 on
 * that dialog, and expects the value from Choice's K0 override to reach Owner.state through its c
 * override.
 */
package app.navigation

import _a
import androidx.fragment.app.FragmentActivity
import com.welrodex.peach.PeachTestCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** ClickHandler kind 3: a dialog's confirm hands the dialog's state to the owner of its result. */
class DialogResultKindTest : PeachTestCase() {
    class Owner : FragmentActivity(), _a {
        var state: Any? = null
        override fun c(state: Any?) {
            this.state = state
        }
    }

    class Choice : bj.a_2() {
        override fun K0(): Any = "picked"
    }

    @Test
    fun confirmHandsTheDialogStateToItsOwner() {
        val owner = Robolectric.buildActivity(Owner::class.java).setup().get()
        val dialog = Choice()
        dialog.show(owner.supportFragmentManager, "choice")
        // DialogFragment.show commits its transaction asynchronously, so idling first lets the
        // dialog attach to the owner before the click runs.
        idle()
        ClickHandler(dialog, 3).onClick(null)
        assertEquals("picked", owner.state)
    }
}
