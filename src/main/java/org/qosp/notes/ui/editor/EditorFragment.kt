/*
 * Edits one note in place. onViewCreated asks the view model to load the note from the "noteId"
 * argument, then wires the text watchers, the task list, the toolbar actions and the link-dialog
 * result. It then collects the model's data for the view's lifetime. Each emission is copied into
 * noteData and drives the views. The text watchers compare against noteData, so text written back
 * from the model does not save the note again. The photo and file launchers are registered as
 * fields because registerForActivityResult must run before the fragment is created.
 */
package org.qosp.notes.ui.editor

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.ColorAnimationOwner
import app.animation.TasksAdapter
import app.config.ConfigRepository
import app.flow.collect
import app.image.LoaderAdapter
import app.image.MarkwonDrawablesPlugin
import app.image.UriBitmapFetcher
import app.navigation.CallbackHandler
import app.navigation.ResultHandler
import app.rating.ActionClickListener
import app.rating.ClickDispatcher
import app.settings.MarkwonConfigPlugin
import base.BaseFragment
import coil.ImageLoader
import coil.request.ImageRequest
import io.noties.markwon.Markwon
import markdown.InsertLinkDialog
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R
import org.qosp.notes.data.model.Attachment
import org.qosp.notes.databinding.FragmentEditorBinding
import org.qosp.notes.ui.ActivityViewModel
import org.qosp.notes.ui.utils.ChooseFilesContract
import org.qosp.notes.ui.utils.viewBinding
import kotlin.reflect.KProperty

/**
 * Edits the note of the "noteId" argument: its title, its text (shown below as rendered Markdown)
 * or its list of tasks, and its attachments with their thumbnails. Every change is stored at once. Its background is the one ColorAnimationListener
 * animates.
 */
class EditorFragment : BaseFragment(R.layout.fragment_editor), ColorAnimationOwner {
    override val binding by viewBinding(FragmentEditorBinding::bind)
    val model: EditorViewModel by viewModels()
    val activityModel: ActivityViewModel by activityViewModels()

    /**
     * A new adapter is made for each view in onViewCreated, so it cannot be used before the view
     * exists.
     */
    lateinit var tasksAdapter: TasksAdapter

    /**
     * Built on first use; showThumbnails enqueues its requests on it, and the Markdown setup also
     * receives it.
     */
    private val imageLoader by lazy { ImageLoader(requireContext()) }

    /** Links open through MarkwonConfigPlugin's resolver; images load through MarkwonDrawablesPlugin. */
    private val markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(MarkwonConfigPlugin())
            .usePlugin(MarkwonDrawablesPlugin(LoaderAdapter(requireContext(), ConfigRepository()), b3.g_2(imageLoader)))
            .build()
    }

    /** The note as last loaded or changed. */
    @JvmField
    var noteData = NoteData()

    /** Takes a photo into [ActivityViewModel.tempPhotoUri]; CallbackHandler kind 15 attaches it. */
    @Suppress("UNCHECKED_CAST")
    val takePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        CallbackHandler(this, 15) as ActivityResultCallback<Boolean>,
    )

    /** Picks files; ResultHandler (default kind) attaches them. */
    @Suppress("UNCHECKED_CAST")
    val attachFilesLauncher = registerForActivityResult(
        ChooseFilesContract(),
        ResultHandler(this, 0) as ActivityResultCallback<List<Uri>>,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize returns at once when this note is already held, so a recreated view reuses
        // the model's data instead of reloading it.
        model.initialize(requireArguments().getLong("noteId"))
        // Each task edit hands the whole task list to setTasks, which stores it at once.
        tasksAdapter = TasksAdapter { model.setTasks(it) }
        binding.recyclerTasks.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerTasks.adapter = tasksAdapter
        binding.buttonAddTask.setOnClickListener(ClickDispatcher(this, 3))
        binding.textAttachments.setOnClickListener(ActionClickListener(this, 6))
        // Only a real difference from the held note is saved; without this check, the setText in
        // setIfChanged would store the note again with a new modified date.
        binding.editTextTitle.doAfterTextChanged { if (it.toString() != noteData.note?.title) model.setTitle(it.toString()) }
        binding.editTextContent.doAfterTextChanged { if (it.toString() != noteData.note?.content) model.setContent(it.toString()) }
        binding.toolbar.inflateMenu(R.menu.notes_editor)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // ChooseFilesContract is launched with null input.
                R.id.action_attach_file -> attachFilesLauncher.launch(null)
                R.id.action_take_photo -> {
                    // The photo Uri is kept on the activity-scoped model, so it is still there
                    // when the camera result comes back, even if this view has been recreated.
                    activityModel.tempPhotoUri = activityModel.createPhotoUri()
                    takePhotoLauncher.launch(activityModel.tempPhotoUri)
                }
                // It is shown as a child fragment, so its result reaches the listener registered
                // on childFragmentManager below.
                R.id.action_insert_link -> InsertLinkDialog().show(childFragmentManager, null)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        // InsertLinkDialog hands the Markdown link back under this key.
        childFragmentManager.setFragmentResultListener(MARKDOWN_DIALOG_RESULT, viewLifecycleOwner) { _, result ->
            insertAtCursor(binding.editTextContent, result.getString(MARKDOWN_DIALOG_RESULT) ?: "")
        }
        // The collection is bound to the view lifecycle and stops when the view is destroyed;
        // until the note loads, the data has no note and the views are left as they are.
        viewLifecycleOwner.collect(model.data) { data ->
            noteData = data
            val note = data.note ?: return@collect
            // Fields are set only when their text differs, so the echo of the user's own typing
            // neither resets the cursor nor fires the watcher again.
            setIfChanged(binding.editTextTitle, note.title)
            setIfChanged(binding.editTextContent, note.content)
            // A list note hides the text field and its preview and shows the tasks and the add
            // button; a text note shows the reverse.
            binding.editTextContent.visibility = if (note.isList) View.GONE else View.VISIBLE
            binding.textPreview.visibility = binding.editTextContent.visibility
            // The preview is rendered again on every emission, including changes that only touch
            // the title or the tasks.
            markwon.setMarkdown(binding.textPreview, note.content)
            showThumbnails(note.attachments)
            binding.recyclerTasks.visibility = if (note.isList) View.VISIBLE else View.GONE
            binding.buttonAddTask.visibility = if (note.isList) View.VISIBLE else View.GONE
            tasksAdapter.submit(note.tasks)
            // The plural form is chosen by count, e.g. 1 gives the singular string and 3 the
            // plural, with the count filled in.
            binding.textAttachments.text =
                resources.getQuantityString(R.plurals.attachments_count, note.attachments.size, note.attachments.size)
        }
    }

    /** Adds an empty task at [position] of the list. */
    fun addTask(position: Int) {
        // The new row is added only in the adapter; the note is stored when the adapter reports
        // its list through setTasks.
        tasksAdapter.insert(position)
    }

    /** One thumbnail per attachment: pictures as they are, other files through UriBitmapFetcher. */
    private fun showThumbnails(attachments: List<Attachment>) {
        val row = binding.layoutAttachments
        // The list last shown is kept as the row's tag, and an equal list skips the rebuild, so
        // each keystroke, which emits a new note, does not reload every thumbnail.
        if (row.tag == attachments) return
        row.tag = attachments
        row.removeAllViews()
        // Thumbnails are 64 dp squares, e.g. 192 px on a screen with density 3.
        val size = (64 * resources.displayMetrics.density).toInt()
        for (attachment in attachments) {
            val thumbnail = ImageView(requireContext())
            row.addView(thumbnail, size, size)
            val request = ImageRequest.Builder(requireContext()).data(Uri.parse(attachment.path)).target(thumbnail)
            // Attachments of type IMAGE go through the loader's default handling of the Uri; every
            // other type gets UriBitmapFetcher.
            if (attachment.type != Attachment.IMAGE) request.fetcher(UriBitmapFetcher(requireContext()))
            imageLoader.enqueue(request.build())
        }
    }

    private fun setIfChanged(field: EditText, text: String) {
        if (field.text.toString() != text) field.setText(text)
    }

    private fun insertAtCursor(field: EditText, text: String) {
        // Selection indices are -1 when there is no selection, so both are clamped to 0. They are
        // ordered because a backwards selection has its start after its end: a selection dragged
        // from 10 back to 4 replaces characters 4 to 10 with the text.
        val start = field.selectionStart.coerceAtLeast(0)
        val end = field.selectionEnd.coerceAtLeast(0)
        field.text.replace(minOf(start, end), maxOf(start, end), text)
    }

    companion object {
        /**
         * Serves as the fragment-result key and as the bundle key the link is read from.
         */
        const val MARKDOWN_DIALOG_RESULT = "MARKDOWN_DIALOG_RESULT"

        /** The properties this fragment delegates (the view binding). */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(EditorFragment::binding)
    }
}
