package markdown

import android.view.LayoutInflater
import app.di.MultiActionClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import databinding.InsertLinkDialogBinding
import dialogs.DialogOwner
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R

/**
 * Asks for a link's label and address. Insert (MultiActionClickListener kind 2) hands the Markdown
 * link to the editor as the fragment result "MARKDOWN_DIALOG_RESULT".
 */
class InsertLinkDialog : DialogOwner<InsertLinkDialogBinding>() {
    override fun createBinding(inflater: LayoutInflater) = InsertLinkDialogBinding.inflate(inflater, null, false)

    override fun configure(builder: MaterialAlertDialogBuilder) {
        builder.setTitle(R.string.action_insert_link)
            .setPositiveButton(R.string.action_insert, MultiActionClickListener(this, 2))
            .setNegativeButton(R.string.action_cancel, null)
    }
}
