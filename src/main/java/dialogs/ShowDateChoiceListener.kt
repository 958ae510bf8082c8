package dialogs

import android.content.DialogInterface
import org.qosp.notes.ui.settings.SettingsFragment
import preferences.ShowDate

/** The choices of the "show date" dialog: stores the picked value. */
class ShowDateChoiceListener(
    private val values: Array<ShowDate>,
    private val fragment: SettingsFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.onShowDate(values[which])
    }
}
