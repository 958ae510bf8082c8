/*
 * RecyclerView adapter that shows each string in options as one text row and reports the tapped
 * row's position to onOptionSelected. Rows are inflated from list_dialog_item, then bound with
 * their text and an OptionClickListener that carries the bound position.
 */
package app.rating;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import v3.ItemOptionBinding;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public final class OptionsAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> options;
    public final lg.l_2<Integer, kotlin.Unit> onOptionSelected;

    public OptionsAdapter(ArrayList<String> arrayList, lg.l_2<? super Integer, kotlin.Unit> function1) {
        // Options must be non-null. The list is held, not copied, so later changes appear only
        // after the RecyclerView is told to refresh.
        Intrinsics.checkNotNullParameter(arrayList, "options");
        this.options = arrayList;
        this.onOptionSelected = (lg.l_2<Integer, kotlin.Unit>) function1;
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
        // A null entry in options fails this check at bind time.
        String str = this.options.get(position);
        Intrinsics.checkNotNullExpressionValue(str, "options[position]");
        ((TextView) optionViewHolder.binding.itemText).setText(str);
        // A new listener is set on every bind, so a recycled row reports its latest position, not
        // the one it first showed.
        optionViewHolder.binding.root.setOnClickListener(new OptionClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_dialog_item, (ViewGroup) null, false);
        int missingId = R.id.item_text;
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.item_text);
        if (textView != null) {
            return new OptionViewHolder(new ItemOptionBinding((FrameLayout) inflate, textView, 0));
        }
        // Reached only when list_dialog_item lacks item_text; the message carries that resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
