package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.master.exoplayer.MasterExoPlayer
import com.welrodex.peach.datamodel.MexicoProfile
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R

/**
 * The cards of the card stack, one profile each. A card plays the profile's video, an asset of the
 * app served by MexicoVideoProviderKotlin (authority: package name + ".videos"), and has a menu
 * button whose clicks go to onMenuClick with the clicked view.
 */
class CardStackAdapter(
    val onMenuClick: (View) -> Any?
) : ListAdapter<MexicoProfile, CardStackAdapter.CardViewHolder>(ProfileDiff) {

    class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val player: MasterExoPlayer = view.findViewById(R.id.masterExoPlayer)
        val menuButton: View = view.findViewById(R.id.card_menu_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_stack_item, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val profile = getItem(position)
        val authority = holder.itemView.context.packageName + ".videos"
        holder.player.url = "content://$authority/${profile.id}"
        holder.menuButton.setOnClickListener { onMenuClick(it) }
    }

    object ProfileDiff : DiffUtil.ItemCallback<MexicoProfile>() {
        override fun areItemsTheSame(oldItem: MexicoProfile, newItem: MexicoProfile) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MexicoProfile, newItem: MexicoProfile) =
            oldItem == newItem
    }
}
