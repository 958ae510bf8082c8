/*
 * Dialog button listener chosen by kind: 0 dismisses and runs a callback, 1 dismisses and opens
 * this app's system settings page from a location fragment, and any other value turns a link
 * dialog's inputs into a Markdown link sent as a fragment result.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.welrodex.peach.fragments.MexicoLocationFragment;

import databinding.InsertLinkDialogBinding;
import markdown.InsertLinkDialog;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class MultiActionClickListener implements DialogInterface.OnClickListener {

    public MultiActionClickListener(Object contextMenu, int clickAction) {
        this.kind = clickAction;
        this.target = contextMenu;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                Function0 action1 = (Function0) target;
                // Throws if target is null; a target of the wrong type has already failed at the
                // cast.
                Intrinsics.checkNotNullParameter(action1, "$action1");
                dialog.dismiss();
                action1.invoke();
                break;
            case 1:
                MexicoLocationFragment fragment = (MexicoLocationFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = fragment.requireActivity();
                // Builds a package Uri such as package:com.example, which the settings action uses
                // to pick the app.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                fragment.startActivity(intent);
                break;
            default:
                InsertLinkDialog dialogFragment = (InsertLinkDialog) target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                String url = String.valueOf(((InsertLinkDialogBinding) dialogFragment.getBinding()).urlInput.getText());
                // Example: label a and url b give [a](b); a null field text prints as null.
                String link = "[" + ((InsertLinkDialogBinding) dialogFragment.getBinding()).labelInput.getText() + "](" + url + ")";
                String key = "MARKDOWN_DIALOG_RESULT";
                // The same name is used as the result key and the bundle key, so a listener must
                // use it for both.
                FragmentKt.setFragmentResult(dialogFragment, key, BundleKt.bundleOf(new Pair<>(key, link)));
        }
    }

    public final int kind;
    public final Object target;
}
