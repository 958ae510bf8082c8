/*
 * Gives typed access to the views of the recording dialog layout. inflate creates the layout and
 * hands its top view to bind. bind finds the timer text and the record button beneath that view
 * and constructs the binding only once both exist, so a binding from either method has every view
 * set.
 */
package org.qosp.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * View binding of dialog_record_audio: the elapsed time and the record/stop button.
 */
public final class DialogRecordAudioBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textTimer;
    public final Button buttonRecord;

    public DialogRecordAudioBinding(LinearLayout root, TextView textTimer, Button buttonRecord) {
        this.root = root;
        this.textTimer = textTimer;
        this.buttonRecord = buttonRecord;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogRecordAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own top view instead of parent;
        // adding it afterwards attaches it when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_record_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views by id; a missing one throws NullPointerException naming it. */
    public static DialogRecordAudioBinding bind(View root) {
        TextView textTimer = ViewBindings.findChildViewById(root, R.id.text_timer);
        if (textTimer == null) {
            throw new NullPointerException("Missing required view with ID: text_timer");
        }
        Button buttonRecord = ViewBindings.findChildViewById(root, R.id.button_record);
        if (buttonRecord == null) {
            throw new NullPointerException("Missing required view with ID: button_record");
        }
        // A top view that is not a LinearLayout makes this cast throw ClassCastException.
        return new DialogRecordAudioBinding((LinearLayout) root, textTimer, buttonRecord);
    }
}
