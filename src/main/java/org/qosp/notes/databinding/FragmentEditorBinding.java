/*
 * Gives typed access to the note editor's views. Only bind is offered: the caller inflates the
 * layout and passes its top view, and bind looks up the eight views beneath it in field order. It
 * builds the binding only after all eight are found. The text fields and the task list with its
 * add button are all required, so one layout must contain the views for both kinds of note.
 */
package org.qosp.notes.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * View binding of fragment_editor: title, text (and its rendered Markdown) or tasks, and the
 * attachments of one note with their thumbnails.
 */
public final class FragmentEditorBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final EditText editTextTitle;
    public final EditText editTextContent;
    public final TextView textPreview;
    public final RecyclerView recyclerTasks;
    public final Button buttonAddTask;
    public final LinearLayout layoutAttachments;
    public final TextView textAttachments;

    /**
     * Stores the views as given, without checks; only bind guarantees that none is null.
     */
    public FragmentEditorBinding(LinearLayout root, MaterialToolbar toolbar, EditText editTextTitle, EditText editTextContent, TextView textPreview, RecyclerView recyclerTasks, Button buttonAddTask, LinearLayout layoutAttachments, TextView textAttachments) {
        this.root = root;
        this.toolbar = toolbar;
        this.editTextTitle = editTextTitle;
        this.editTextContent = editTextContent;
        this.textPreview = textPreview;
        this.recyclerTasks = recyclerTasks;
        this.buttonAddTask = buttonAddTask;
        this.layoutAttachments = layoutAttachments;
        this.textAttachments = textAttachments;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Finds the views by id; a missing one throws NullPointerException naming it. */
    public static FragmentEditorBinding bind(View root) {
        // Lookups stop at the first missing view, so only that view is named. For example, a
        // layout lacking both text_preview and text_attachments fails with text_preview, the
        // fourth lookup, and the later lookups never run.
        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: toolbar");
        }
        EditText editTextTitle = ViewBindings.findChildViewById(root, R.id.edit_text_title);
        if (editTextTitle == null) {
            throw new NullPointerException("Missing required view with ID: edit_text_title");
        }
        EditText editTextContent = ViewBindings.findChildViewById(root, R.id.edit_text_content);
        if (editTextContent == null) {
            throw new NullPointerException("Missing required view with ID: edit_text_content");
        }
        TextView textPreview = ViewBindings.findChildViewById(root, R.id.text_preview);
        if (textPreview == null) {
            throw new NullPointerException("Missing required view with ID: text_preview");
        }
        RecyclerView recyclerTasks = ViewBindings.findChildViewById(root, R.id.recycler_tasks);
        if (recyclerTasks == null) {
            throw new NullPointerException("Missing required view with ID: recycler_tasks");
        }
        Button buttonAddTask = ViewBindings.findChildViewById(root, R.id.button_add_task);
        if (buttonAddTask == null) {
            throw new NullPointerException("Missing required view with ID: button_add_task");
        }
        // The found view is cast to LinearLayout on assignment, so a view of another type with
        // this id throws ClassCastException instead of the NullPointerException below.
        LinearLayout layoutAttachments = ViewBindings.findChildViewById(root, R.id.layout_attachments);
        if (layoutAttachments == null) {
            throw new NullPointerException("Missing required view with ID: layout_attachments");
        }
        TextView textAttachments = ViewBindings.findChildViewById(root, R.id.text_attachments);
        if (textAttachments == null) {
            throw new NullPointerException("Missing required view with ID: text_attachments");
        }
        // The top view must itself be a LinearLayout for this cast to succeed.
        return new FragmentEditorBinding((LinearLayout) root, toolbar, editTextTitle, editTextContent, textPreview, recyclerTasks, buttonAddTask, layoutAttachments, textAttachments);
    }
}
