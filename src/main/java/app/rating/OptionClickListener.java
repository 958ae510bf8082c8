/*
 * Click handler for one list row. It keeps the adapter and the row position captured at bind time,
 * and passes that position to the adapter's onOptionSelected callback.
 */
package app.rating;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final OptionsAdapter adapter;
    public final int position;

    public OptionClickListener(OptionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OptionsAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.onOptionSelected.c(position);
    }
}
