/*
 * Builds a non-cancelable dialog that shows a profile picture and a name with two buttons.
 * profileName and assetPath are read in onCreateView, so they must be set before the view is
 * created; a null assetPath leaves the image unloaded. The send-message button gets
 * OnClickDispatcher(this, 0) and the keep-playing button gets OnClickActionDispatcher(this, 0). If
 * any required view is missing from match_dialog, creation stops with a NullPointerException
 * naming the first one not found.
 */
package app.rating;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import v3.MatchDialogBinding;
import z3.ImageTransformation;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public final class MatchDialogFragment extends DialogFragment {
    public static final int CLASS_INIT;

    public String assetPath;
    public String profileName;
    public MatchDialogBinding binding;
    /**
     * Starts as the shared no-op DismissAction.INSTANCE until some other action is assigned.
     */
    public lg.a_2<kotlin.Unit> onDismissAction = DismissAction.INSTANCE;

    static {
        CLASS_INIT = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.match_dialog, (ViewGroup) null, false);
        // missingId is advanced before each lookup, so on failure it holds the first ID not found.
        // If send_message_button is absent, for example, the message names that resource and the
        // later views are never checked.
        int missingId = R.id.keep_playing_button;
        AppCompatButton keepPlayingButton = ViewBindings.findChildViewById(inflate, R.id.keep_playing_button);
        if (keepPlayingButton != null) {
            missingId = R.id.profile_image_view;
            AppCompatImageView profileImageView = ViewBindings.findChildViewById(inflate, R.id.profile_image_view);
            if (profileImageView != null) {
                missingId = R.id.profile_name_text_view;
                // The binding does not keep the name text, title and top background; the name
                // text gets the profile's name once the binding is made.
                if (ViewBindings.findChildViewById(inflate, R.id.profile_name_text_view) != null) {
                    missingId = R.id.send_message_button;
                    AppCompatButton sendMessageButton = ViewBindings.findChildViewById(inflate, R.id.send_message_button);
                    if (sendMessageButton != null) {
                        missingId = R.id.title;
                        if (ViewBindings.findChildViewById(inflate, R.id.title) != null) {
                            missingId = R.id.top_background;
                            if (ViewBindings.findChildViewById(inflate, R.id.top_background) != null) {
                                this.binding = new MatchDialogBinding((FrameLayout) inflate, keepPlayingButton,
                                        profileImageView, sendMessageButton);
                                ((TextView) ViewBindings.findChildViewById(inflate, R.id.profile_name_text_view)).setText(profileName);
                                sendMessageButton.setOnClickListener(new OnClickDispatcher(this, 0));
                                MatchDialogBinding matchDialogBinding = this.binding;
                                if (matchDialogBinding != null) {
                                    View keepPlaying = matchDialogBinding.keepPlayingButton;
                                    if (keepPlaying != null) {
                                        keepPlaying.setOnClickListener(new OnClickActionDispatcher(this, 0));
                                    }
                                }
                                // Both the fragment flag and any dialog already created are made
                                // non-cancelable, so back presses and taps outside do not close
                                // it.
                                setCancelable(false);
                                Dialog dialog = getDialog();
                                if (dialog != null) {
                                    dialog.setCancelable(false);
                                }
                                String str = this.assetPath;
                                if (str != null) {
                                    RequestCreator requestCreator = Picasso.get().load("file:///android_asset/" + str);
                                    // ImageTransformation is applied before the image is placed
                                    // into profileImageView, and into gets no callback.
                                    requestCreator.transform(new ImageTransformation());
                                    MatchDialogBinding matchDialogBinding2 = this.binding;
                                    requestCreator.into(matchDialogBinding2 != null ? matchDialogBinding2.profileImageView : null, null);
                                }
                                MatchDialogBinding matchDialogBinding3 = this.binding;
                                if (matchDialogBinding3 != null) {
                                    return matchDialogBinding3.root;
                                }
                                return null;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Its g only returns Unit and has no other effect.
     */
    public static final class DismissAction extends mg.l_2 implements lg.a_2 {
        public static final DismissAction INSTANCE = new DismissAction();

        public DismissAction() {
            super(0);
        }

        @Override
        public final Object g() {
            return Unit.INSTANCE;
        }
    }
}
