/*
 * Holds the match dialog's views under a frame-layout root. The constructor only stores the
 * references it receives, and nothing here inflates the layout or checks for missing views.
 */
package v3;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * View binding of match_dialog; MatchDialogFragment looks the views up and keeps these.
 */
public final class MatchDialogBinding {
    public final FrameLayout root;
    public final AppCompatButton keepPlayingButton;
    public final AppCompatImageView profileImageView;
    public final AppCompatButton sendMessageButton;

    /**
     * Each of the four given views is stored exactly as passed.
     */
    public MatchDialogBinding(FrameLayout root, AppCompatButton keepPlayingButton,
            AppCompatImageView profileImageView, AppCompatButton sendMessageButton) {
        this.root = root;
        this.keepPlayingButton = keepPlayingButton;
        this.profileImageView = profileImageView;
        this.sendMessageButton = sendMessageButton;
    }
}
