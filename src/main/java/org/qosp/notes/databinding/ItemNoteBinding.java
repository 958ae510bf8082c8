/*
 * Gives typed access to one row of a notes list: title, content and date text. bind, the only
 * factory, takes the row's inflated top view, finds the three TextViews beneath it and builds the
 * binding only once all three are present.
 */
package org.qosp.notes.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * View binding of item_note, one note of a notes list.
 */
public final class ItemNoteBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textTitle;
    public final TextView textContent;
    public final TextView textDate;

    /**
     * Keeps the views as passed, without checks; only bind assures that none is null.
     */
    public ItemNoteBinding(LinearLayout root, TextView textTitle, TextView textContent, TextView textDate) {
        this.root = root;
        this.textTitle = textTitle;
        this.textContent = textContent;
        this.textDate = textDate;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Finds the views by id; a missing one throws NullPointerException naming it. */
    public static ItemNoteBinding bind(View root) {
        // Lookups run title, content, date; the first missing one is the only one named.
        TextView textTitle = ViewBindings.findChildViewById(root, R.id.text_title);
        if (textTitle == null) {
            throw new NullPointerException("Missing required view with ID: text_title");
        }
        TextView textContent = ViewBindings.findChildViewById(root, R.id.text_content);
        if (textContent == null) {
            throw new NullPointerException("Missing required view with ID: text_content");
        }
        TextView textDate = ViewBindings.findChildViewById(root, R.id.text_date);
        if (textDate == null) {
            throw new NullPointerException("Missing required view with ID: text_date");
        }
        // The row's top view must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemNoteBinding((LinearLayout) root, textTitle, textContent, textDate);
    }
}
