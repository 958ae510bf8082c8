/*
 * Shows a list of strings in a dialog and reports the tapped position to a
 * DialogInterface.OnClickListener. onCreateView builds a RecyclerView with an OptionsAdapter,
 * whose callback passes the position and the current dialog to the listener. After the first
 * layout, onViewCreated moves the dialog window next to anchorView using the dialog's measured
 * width, then posts a RunnableDispatcher on the decor view after 180 ms. onStart lowers the dim
 * behind the dialog and sets the window background.
 */
package app.rating;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import v3.DialogListBinding;
import app.bundle.RunnableDispatcher;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public final class ListDialogFragment extends DialogFragment {
    public static final int CLASS_INIT;

    /**
     * The view the dialog is placed next to. When it is null, the dialog keeps its default
     * position and no delayed runnable is posted.
     */
    public final View anchorView;
    public DialogListBinding binding;
    /**
     * May be null, in which case taps on options are ignored.
     */
    public final DialogInterface.OnClickListener listener;
    public final ArrayList<String> options;

    static {
        CLASS_INIT = 0;
    }

    public ListDialogFragment(ArrayList<String> arrayList, DialogInterface.OnClickListener onClickListener, View view) {
        this.options = arrayList;
        this.listener = onClickListener;
        this.anchorView = view;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_list, (ViewGroup) null, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.dialog_list_recycler);
        // A layout without dialog_list_recycler fails here, with that resource name in the
        // message.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(inflate.getResources().getResourceName(R.id.dialog_list_recycler)));
        }
        this.binding = new DialogListBinding((FrameLayout) inflate, recyclerView);
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DialogListBinding dialogListBinding = this.binding;
        RecyclerView recyclerView2 = dialogListBinding != null ? dialogListBinding.recycler : null;
        if (recyclerView2 != null) {
            // Forwards the picked position to the listener together with the dialog.
            final class OptionCallback extends mg.l_2 implements lg.l_2 {
                public OptionCallback() {
                    super(1);
                }

                @Override
                public final Object c(Object o) {
                    int position = ((Number) o).intValue();
                    ListDialogFragment listDialogFragment = ListDialogFragment.this;
                    DialogInterface.OnClickListener onClickListener = listDialogFragment.listener;
                    if (onClickListener != null) {
                        onClickListener.onClick(listDialogFragment.getDialog(), position);
                    }
                    return Unit.INSTANCE;
                }
            }
            recyclerView2.setAdapter(new OptionsAdapter(this.options, new OptionCallback()));
        }
        DialogListBinding dialogListBinding2 = this.binding;
        if (dialogListBinding2 != null) {
            return dialogListBinding2.root;
        }
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Positioning waits for a layout pass so the root view's width is known; before layout,
        // getWidth returns 0.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Removed first, so the dialog is positioned once and not on every later layout
                // change.
                view.removeOnLayoutChangeListener(this);
                ListDialogFragment listDialogFragment = ListDialogFragment.this;
                View anchor = listDialogFragment.anchorView;
                if (anchor != null) {
                    int[] location = new int[2];
                    // The anchor's top-left corner in screen coordinates lands in location[0] and
                    // location[1].
                    anchor.getLocationOnScreen(location);
                    int anchorX = location[0];
                    int anchorY = location[1];
                    Dialog dialog = listDialogFragment.getDialog();
                    Intrinsics.checkNotNull(dialog);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setGravity(8388659);
                    }
                    WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                    Integer width = null;
                    DialogListBinding dialogListBinding = listDialogFragment.binding;
                    if (dialogListBinding != null) {
                        View root = dialogListBinding.root;
                        if (root != null) {
                            width = root.getWidth();
                        }
                    }
                    // Places the dialog left of the anchor's centre.
                    if (attributes != null) {
                        // Example: an anchor at x 300 that is 100 wide, with a 200-wide dialog,
                        // gives x = 300 - 200 + 50 = 150. A missing width counts as 0.
                        int x = anchorX - (width != null ? width.intValue() : 0);
                        attributes.x = anchor.getWidth() / 2 + x;
                    }
                    if (attributes != null) {
                        // Example: an anchor at y 500 that is 40 tall gives y = 500 + 20 = 520,
                        // the anchor's vertical middle.
                        attributes.y = anchor.getHeight() / 2 + anchorY;
                    }
                    if (window != null) {
                        window.setAttributes(attributes);
                    }
                    if (window != null) {
                        View rootView = window.getDecorView();
                        if (rootView != null) {
                            // RunnableDispatcher with id 2 runs 180 ms later on the decor view's
                            // handler, and only when an anchor was set.
                            rootView.postDelayed(new RunnableDispatcher(listDialogFragment, 2), 180L);
                        }
                    }
                }
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // Both checks throw if onStart runs without a dialog or a window, so this fragment must be
        // shown as a dialog.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A dim of 0.2 darkens the content behind the dialog only lightly, on the 0 (none) to 1
        // (fully dark) scale.
        attributes.dimAmount = 0.2f;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(17170445);
    }
}
