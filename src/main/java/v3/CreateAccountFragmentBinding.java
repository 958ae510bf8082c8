/*
 * Holds the account form's views under a constraint-layout root. The constructor only stores the
 * references it is given, so nothing here inflates a layout or checks that a view exists, and
 * every field is final.
 */
package v3;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of create_account_fragment; MexicoCreateAccountFragment looks the views up.
 */
public final class CreateAccountFragmentBinding {
    public final ConstraintLayout root;
    public final EditText ageEditText;
    public final ImageView backButton;
    public final AppCompatButton continueButton;
    public final RadioGroup genderRadioGroup;
    public final EditText nameEditText;

    /**
     * The caller must pass views it has already looked up; this constructor stores each one
     * exactly as given.
     */
    public CreateAccountFragmentBinding(ConstraintLayout root, EditText ageEditText,
            ImageView backButton, AppCompatButton continueButton, RadioGroup genderRadioGroup,
            EditText nameEditText) {
        this.root = root;
        this.ageEditText = ageEditText;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.genderRadioGroup = genderRadioGroup;
        this.nameEditText = nameEditText;
    }
}
