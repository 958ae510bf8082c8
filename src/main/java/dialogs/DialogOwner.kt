package dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Base of the notes dialogs that show their own views: the dialog is a Material alert dialog with
 * [binding]'s root as its view; [configure] adds the title and buttons.
 */
abstract class DialogOwner<VB : ViewBinding> : DialogFragment() {
    lateinit var binding: VB

    abstract fun createBinding(inflater: LayoutInflater): VB

    abstract fun configure(builder: MaterialAlertDialogBuilder)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = createBinding(layoutInflater)
        val builder = MaterialAlertDialogBuilder(requireContext()).setView(binding.root)
        configure(builder)
        return builder.create()
    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
