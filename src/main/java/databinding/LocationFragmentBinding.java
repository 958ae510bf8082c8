/*
 * Holds the location screen's root, its allow-location button and its loading overlay as final
 * fields, set once from views that the caller has already found.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of location_fragment; MexicoLocationFragment looks the views up.
 */
public final class LocationFragmentBinding {
    public final ConstraintLayout root;
    public final AppCompatButton allowLocationButton;
    public final FrameLayout loadingLayout;

    public LocationFragmentBinding(ConstraintLayout root, AppCompatButton allowLocationButton,
            FrameLayout loadingLayout) {
        this.root = root;
        this.allowLocationButton = allowLocationButton;
        this.loadingLayout = loadingLayout;
    }
}
