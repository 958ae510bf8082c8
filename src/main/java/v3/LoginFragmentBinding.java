/*
 * Holds the login screen's views under a constraint-layout root, including both text inputs and
 * the loading indicator. The constructor only stores the references it is given, so nothing here
 * inflates the layout or checks for missing views, and every field is final.
 */
package v3;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of login_fragment; MexicoLoginFragment looks the views up.
 */
public final class LoginFragmentBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final AppCompatButton loginButton;
    public final AppCompatEditText passwordInput;
    public final ProgressBar pbLoading;
    public final AppCompatEditText usernameInput;

    /**
     * The caller supplies every view already found; each reference is stored exactly as given.
     */
    public LoginFragmentBinding(ConstraintLayout root, ImageView backButton,
            AppCompatButton loginButton, AppCompatEditText passwordInput, ProgressBar pbLoading,
            AppCompatEditText usernameInput) {
        this.root = root;
        this.backButton = backButton;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.pbLoading = pbLoading;
        this.usernameInput = usernameInput;
    }
}
