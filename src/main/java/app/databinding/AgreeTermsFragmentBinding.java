/*
 * Holds the four views of the terms screen: the root layout, the agree and back buttons and the
 * text view for the terms, each set once by the constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of agree_terms_fragment; MexicoAgreeTermsFragment looks the views up.
 */
public final class AgreeTermsFragmentBinding {
    public final ConstraintLayout root;
    public final AppCompatButton agreeButton;
    public final ImageView backButton;
    public final TextView tosTextView;

    public AgreeTermsFragmentBinding(ConstraintLayout root, AppCompatButton agreeButton,
            ImageView backButton, TextView tosTextView) {
        this.root = root;
        this.agreeButton = agreeButton;
        this.backButton = backButton;
        this.tosTextView = tosTextView;
    }
}
