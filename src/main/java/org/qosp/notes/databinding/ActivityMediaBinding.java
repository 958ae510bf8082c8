/*
 * Gives typed access to the views of the media viewer layout. inflate creates the layout and
 * passes its top view to bind. bind finds the image view and the close button beneath that view
 * and builds the binding only after both are found, so a binding returned by either method holds
 * no null view.
 */
package org.qosp.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * View binding of activity_media: the attachment and the button that closes the viewer.
 */
public final class ActivityMediaBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView imageView;
    public final ImageButton buttonClose;

    public ActivityMediaBinding(FrameLayout root, ImageView imageView, ImageButton buttonClose) {
        this.root = root;
        this.imageView = imageView;
        this.buttonClose = buttonClose;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the layout's own top view comes back rather than parent;
        // it is then added by hand, so parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views by id; a missing one throws NullPointerException naming it. */
    public static ActivityMediaBinding bind(View root) {
        ImageView imageView = ViewBindings.findChildViewById(root, R.id.image_view);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: image_view");
        }
        ImageButton buttonClose = ViewBindings.findChildViewById(root, R.id.button_close);
        if (buttonClose == null) {
            throw new NullPointerException("Missing required view with ID: button_close");
        }
        // The top view must be a FrameLayout, or the cast throws ClassCastException.
        return new ActivityMediaBinding((FrameLayout) root, imageView, buttonClose);
    }
}
