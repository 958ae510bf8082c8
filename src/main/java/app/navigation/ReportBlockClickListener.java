/*
 * Handles the first choice in a report-or-block dialog for a card stack fragment, dismissing that
 * dialog before anything else. Index 0 opens a second list with two report reasons, anchored to
 * the source view, whose clicks go to an OptionClickListener of kind 0. Index 1 opens a yes/no
 * block confirmation whose last action advances the stack.
 */
package app.navigation;

import android.content.DialogInterface;
import android.view.View;

import com.welrodex.peach.fragments.MexicoCardStackFragment;

import app.di.MexicoUtilsKt;

import java.util.ArrayList;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public final class ReportBlockClickListener implements DialogInterface.OnClickListener {
    public final MexicoCardStackFragment fragment;
    public final View source;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        int i = MexicoCardStackFragment.MODE_DEFAULT;
        MexicoCardStackFragment fragment = this.fragment;
        View source = this.source;
        // The dialog closes for every index, so any index other than 0 or 1 only closes it.
        dialogInterface.dismiss();
        if (index == 0) {
            // Item order sets the which value the OptionClickListener receives, though its kind 0
            // branch does not read it.
            ArrayList<String> listItems = new ArrayList<>();
            listItems.add(fragment.getString(R.string.report_photos));
            listItems.add(fragment.getString(R.string.report_messages));
            MexicoUtilsKt.showListDialog(fragment, listItems, new OptionClickListener(fragment, 0), source);
        } else if (index == 1) {
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            String title = fragment.getString(R.string.block_title);
            String negative = fragment.getString(R.string.action_no);
            String positive = fragment.getString(R.string.action_yes);
            // NoOpAction fills the first action slot and FragmentRefreshAction the last, and the
            // latter calls advanceStack on this fragment.
            MexicoUtilsKt.showConfirmDialog(activity, title, negative, positive, NoOpAction.INSTANCE, new FragmentRefreshAction(fragment));
        }
    }

    public ReportBlockClickListener(MexicoCardStackFragment mexicoCardStackFragment, View view) {
        this.fragment = mexicoCardStackFragment;
        this.source = view;
    }
}
