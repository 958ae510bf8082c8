/*
 * Dialog click handler that routes to one of three actions by kind and casts target to the type
 * that action needs. Kind 0 takes a MexicoCardStackFragment and opens a yes/no report
 * confirmation. Kind 1 takes a Function1 and gives it a camera or gallery source. Any other kind
 * takes a DeletedFragment and starts DeletedViewModelCoroutine on the IO dispatcher. kind and
 * target must match, or the cast throws ClassCastException.
 */
package app.navigation;

import android.content.DialogInterface;

import com.welrodex.peach.fragments.MexicoCardStackFragment;
import com.canhub.cropper.CropImageActivity;

import app.di.MexicoUtilsKt;

import deleted.DeletedViewModelCoroutine;

import app.core.t2_2;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.qosp.notes.ui.deleted.DeletedFragment;
import org.qosp.notes.ui.deleted.DeletedViewModel;

import kotlinx.coroutines.Dispatchers;

public final class OptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Values other than 0 and 1 all reach the delete branch.
     */
    public final int kind;
    /**
     * Declared as Object; its real type is fixed by kind, as the casts in onClick show.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                OptionClickListener.onReportOptionClick((MexicoCardStackFragment) this.target, dialog, which);
                return;
            case 1:
                OptionClickListener.onImageSourceClick((Function1) this.target, dialog, which);
                return;
            default:
                OptionClickListener.onDeleteConfirmed((DeletedFragment) this.target, dialog, which);
                return;
        }
    }

    /**
     * The chosen item is not used: any pick closes the list and asks for confirmation, with
     * UnitAction as the first action and a FragmentReloadAction for the fragment as the last.
     */
    private static void onReportOptionClick(MexicoCardStackFragment fragment, DialogInterface dialogInterface, int which) {
        int i = MexicoCardStackFragment.MODE_DEFAULT;
        dialogInterface.dismiss();
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
        String title = fragment.getString(R.string.report_title);
        String negative = fragment.getString(R.string.action_no);
        String positive = fragment.getString(R.string.action_yes);
        MexicoUtilsKt.showConfirmDialog(activity, title, negative, positive, UnitAction.INSTANCE, new FragmentReloadAction(fragment));
    }

    /**
     * Unlike the other two branches, this one does not dismiss the dialog. For example, index 0
     * gives CAMERA, while 1, or a negative button constant such as -1, gives GALLERY.
     */
    private static void onImageSourceClick(Function1 openSource, DialogInterface dialog, int index) {
        String i = CropImageActivity.BUNDLE_KEY_TMP_URI;
        // The first entry opens the camera, any other one the gallery
        openSource.invoke(index == 0 ? CropImageActivity.Source.CAMERA : CropImageActivity.Source.GALLERY);
    }

    private static void onDeleteConfirmed(DeletedFragment fragment, DialogInterface dialog, int which) {
        KProperty<Object>[] properties = DeletedFragment.delegatedProperties;
        DeletedViewModel viewModel = (DeletedViewModel) fragment.viewModelDelegate.getValue();
        // The view model comes from the fragment's delegate. The coroutine is started on
        // Dispatchers.IO before the dialog is dismissed, so the work has already begun when the
        // dialog closes.
        f4.b_2.m(t2_2.z(viewModel), Dispatchers.getIO(), 0, new DeletedViewModelCoroutine(viewModel, null), 2);
        dialog.dismiss();
    }

    /**
     * Parameters come as target then kind, the reverse of the field order.
     */
    public OptionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
