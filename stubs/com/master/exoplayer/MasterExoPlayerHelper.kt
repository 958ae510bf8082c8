package com.master.exoplayer

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Stand-in for the MasterExoPlayerHelper of the MasterExoPlayer video-list library (not served by
 * any registry), written from its callers: one PlayerView (its tag is this helper) that moves into
 * the MasterExoPlayer of the most visible item of a RecyclerView and plays that item's url
 * through [player]. It looks again when scrolling stops and when an item is attached; an item
 * that leaves the list takes the video with it.
 */
class MasterExoPlayerHelper(private val mContext: Context) {

    /** The player of the shared view. */
    val player = ExoPlayerHelper(mContext)

    /** Whether the current item plays without sound; each item brings its own mute flag. */
    var muted = true

    private val playerView: PlayerView = PlayerView(mContext).also {
        it.useController = false
        it.tag = this
    }

    /** The item view that holds the player, if any. */
    private var current: MasterExoPlayer? = null

    val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) playMostVisible(recyclerView)
        }
    }

    val childAttachListener = ChildAttachListener()

    /** Looks for the item to play when one is attached; stops when the playing one leaves. */
    inner class ChildAttachListener : RecyclerView.OnChildAttachStateChangeListener {
        var recyclerView: RecyclerView? = null

        override fun onChildViewAttachedToWindow(view: View) {
            val list = recyclerView ?: return
            list.post { playMostVisible(list) }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            val holder = current ?: return
            if (holder === view || isDescendant(holder, view)) detach()
        }
    }

    init {
        player.onFirstFrame = {
            current?.imageView?.animate()?.setDuration(0)?.alpha(0f)
        }
    }

    /** Moves the player to the item with the largest visible share that has a url. */
    private fun playMostVisible(recyclerView: RecyclerView) {
        var best: MasterExoPlayer? = null
        var bestShare = 0f
        val rect = Rect()
        for (i in 0 until recyclerView.childCount) {
            val holder = findHolder(recyclerView.getChildAt(i)) ?: continue
            if (holder.url.isNullOrEmpty() || holder.height == 0) continue
            if (!holder.getGlobalVisibleRect(rect)) continue
            val share = rect.height().toFloat() / holder.height
            if (share > bestShare) {
                best = holder
                bestShare = share
            }
        }
        if (best == null) {
            detach()
        } else if (best !== current) {
            attach(best)
        }
    }

    private fun attach(holder: MasterExoPlayer) {
        detach()
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        holder.addView(playerView, 0)
        holder.playerView = playerView
        current = holder
        muted = holder.mute
        if (muted) player.mute() else player.unMute()
        player.play(playerView, holder.url!!)
    }

    private fun detach() {
        val holder = current ?: return
        current = null
        player.stop()
        holder.resetPlayer()
    }

    private fun findHolder(view: View): MasterExoPlayer? {
        if (view is MasterExoPlayer) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findHolder(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    private fun isDescendant(child: View, ancestor: View): Boolean {
        var parent = child.parent
        while (parent is View) {
            if (parent === ancestor) return true
            parent = parent.parent
        }
        return false
    }
}
