/*
 * Binds the insert-link dialog's layout: inflate creates the view tree and optionally attaches it,
 * and bind finds the two text fields and wraps them together with the root. The dialog calls
 * inflate with no parent, so the root stays detached until the alert dialog takes it as its view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * View binding of dialog_insert_link: the label and the address of a Markdown link.
 */
public final class InsertLinkDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputEditText labelInput;
    public final TextInputEditText urlInput;

    public InsertLinkDialogBinding(LinearLayout root, TextInputEditText labelInput, TextInputEditText urlInput) {
        this.root = root;
        this.labelInput = labelInput;
        this.urlInput = urlInput;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static InsertLinkDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater; attachment is done by hand below, so attachToParent may
        // be true only with a non-null parent.
        View root = inflater.inflate(R.layout.dialog_insert_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views by id; a missing one throws NullPointerException naming it. */
    public static InsertLinkDialogBinding bind(View root) {
        // Each lookup fails fast with the view's id name, so a layout lacking either field cannot
        // produce a half-filled binding.
        TextInputEditText labelInput = ViewBindings.findChildViewById(root, R.id.label_input);
        if (labelInput == null) {
            throw new NullPointerException("Missing required view with ID: label_input");
        }
        TextInputEditText urlInput = ViewBindings.findChildViewById(root, R.id.url_input);
        if (urlInput == null) {
            throw new NullPointerException("Missing required view with ID: url_input");
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new InsertLinkDialogBinding((LinearLayout) root, labelInput, urlInput);
    }
}
