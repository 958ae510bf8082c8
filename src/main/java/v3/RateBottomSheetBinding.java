package v3;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of rate_bottom_sheet; RateBottomSheet looks the views up and keeps the two buttons.
 */
public final class RateBottomSheetBinding {
    public final ConstraintLayout root;
    public final AppCompatButton rateButton;
    public final AppCompatButton skipButton;

    public RateBottomSheetBinding(ConstraintLayout root, AppCompatButton rateButton,
            AppCompatButton skipButton) {
        this.root = root;
        this.rateButton = rateButton;
        this.skipButton = skipButton;
    }
}
