/*
 * Zero-argument action that calls advanceStack on the fragment it holds and returns Unit; the
 * report confirmation dialog uses it as its last action.
 */
package app.navigation;

import com.welrodex.peach.fragments.MexicoCardStackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final MexicoCardStackFragment fragment;

    public FragmentReloadAction(MexicoCardStackFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        int i = MexicoCardStackFragment.MODE_DEFAULT;
        this.fragment.advanceStack();
        return Unit.INSTANCE;
    }
}
