/*
 * Holds the card-stack screen's views; the constructor takes the required views already found and
 * looks up the match label itself from the root.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * View binding of card_stack_fragment; MexicoCardStackFragment looks the required views up. The
 * match label is optional and found here.
 */
public final class CardStackBinding {
    public final ConstraintLayout root;
    public final RecyclerView cardStack;
    public final AppCompatButton checkMessagesButton;
    public final ImageButton dislikeButton;
    public final ImageButton likeButton;
    public final ConstraintLayout outOfProfilesLayout;
    /**
     * Can be null, since findViewById returns null when the layout holds no view with this id, so
     * readers must check it.
     */
    public final TextView tvMatchLabel;

    public CardStackBinding(ConstraintLayout root, RecyclerView cardStack,
            AppCompatButton checkMessagesButton, ImageButton dislikeButton, ImageButton likeButton,
            ConstraintLayout outOfProfilesLayout) {
        this.root = root;
        this.cardStack = cardStack;
        this.checkMessagesButton = checkMessagesButton;
        this.dislikeButton = dislikeButton;
        this.likeButton = likeButton;
        this.outOfProfilesLayout = outOfProfilesLayout;
        // Searches the whole subtree under root once, at construction, so the label may be nested
        // at any depth.
        this.tvMatchLabel = root.findViewById(R.id.tv_match_label);
    }
}
