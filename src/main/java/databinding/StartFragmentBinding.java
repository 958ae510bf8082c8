/*
 * Holds the start screen's views as final fields, assigned once. The constructor's loadingLayout
 * is stored as progressBar and tosTextView as termsText, and progressBar is a FrameLayout, not a
 * ProgressBar.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of start_fragment; MexicoStartFragment looks the views up.
 */
public final class StartFragmentBinding {
    public final ConstraintLayout root;
    public final AppCompatButton getStartedButton;
    public final FrameLayout progressBar;
    public final AppCompatButton loginButton;
    public final TextView termsText;

    public StartFragmentBinding(ConstraintLayout root, AppCompatButton getStartedButton,
            FrameLayout loadingLayout, AppCompatButton loginButton, TextView tosTextView) {
        this.root = root;
        this.getStartedButton = getStartedButton;
        this.progressBar = loadingLayout;
        this.loginButton = loginButton;
        this.termsText = tosTextView;
    }
}
