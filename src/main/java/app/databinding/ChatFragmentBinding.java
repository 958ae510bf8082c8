/*
 * Holds the chat screen's root layout and its search button, both fixed when the binding is made.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of chat_fragment; MexicoChatFragment looks the views up.
 */
public final class ChatFragmentBinding {
    public final ConstraintLayout root;
    public final AppCompatButton searchButton;

    public ChatFragmentBinding(ConstraintLayout root, AppCompatButton searchButton) {
        this.root = root;
        this.searchButton = searchButton;
    }
}
