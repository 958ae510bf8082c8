/*
 * Holds the views of the profile screen as final fields, so a caller reaches each view directly
 * after inflating the layout. The constructor only stores the references it receives. It neither
 * looks views up nor checks them for null, so whoever builds the binding decides what each field
 * points to.
 */
package v3;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of my_profile_fragment; MexicoMyProfileFragment looks the views up.
 */
public final class MyProfileFragmentBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText ageInput;
    public final TextView ageText;
    public final ImageView backButton;
    public final AppCompatButton deleteAccountButton;
    public final AppCompatButton editButton;
    public final LinearLayout llBottom;
    public final LinearLayout llTop;
    public final TextView nameAgeText;
    public final AppCompatEditText nameInput;
    public final TextView nameText;
    public final AppCompatImageView profileImageView;
    public final ProgressBar progressBar;
    public final TextView tvSave;

    /**
     * Arguments come in the same order as the fields are declared. Several share a type: four
     * TextViews, two AppCompatButtons, two LinearLayouts and two AppCompatEditTexts. Swapping two
     * arguments of the same type still compiles and silently wires the wrong view into a field.
     */
    public MyProfileFragmentBinding(ConstraintLayout root, AppCompatEditText ageInput,
            TextView ageText, ImageView backButton, AppCompatButton deleteAccountButton,
            AppCompatButton editButton, LinearLayout llBottom, LinearLayout llTop,
            TextView nameAgeText, AppCompatEditText nameInput, TextView nameText,
            AppCompatImageView profileImageView, ProgressBar progressBar, TextView tvSave) {
        this.root = root;
        this.ageInput = ageInput;
        this.ageText = ageText;
        this.backButton = backButton;
        this.deleteAccountButton = deleteAccountButton;
        this.editButton = editButton;
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.nameAgeText = nameAgeText;
        this.nameInput = nameInput;
        this.nameText = nameText;
        this.profileImageView = profileImageView;
        this.progressBar = progressBar;
        this.tvSave = tvSave;
    }
}
