/*
 * A FrameLayout that can hold a PlayerView over a placeholder ImageView. Setting mute also updates
 * the MasterExoPlayerHelper stored in the player view's tag. Whenever a PlayerView is removed,
 * through resetPlayer or any removeView call, the reference is cleared and the image is shown
 * again.
 */
package com.master.exoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView

class MasterExoPlayer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    var playerView: PlayerView? = null
    var imageView: ImageView? = null
    var url: String? = ""
    var mute = true
        set(value) {
            field = value
            // Without a helper in the tag, the new value is only kept in the field.
            if (playerView != null && playerView?.tag != null && playerView?.tag is MasterExoPlayerHelper) {
                (playerView?.tag as MasterExoPlayerHelper).muted = value
                if (value) (playerView?.tag as MasterExoPlayerHelper).player.mute()
                else (playerView?.tag as MasterExoPlayerHelper).player.unMute()
            }
        }

    var listener: ExoPlayerHelper.Listener? = null

    fun resetPlayer(): Unit {
        if (playerView != null) {
            removeView(playerView)
            playerView = null
            imageView?.visibility = View.VISIBLE
            // A zero-length animation restores full opacity and replaces any fade still running on
            // the image.
            imageView?.animate()?.setDuration(0)?.alpha(1f)
            listener?.onPlayerReset()
        }
    }

    override fun removeView(v: View?) {
        super.removeView(v);
        if (v is PlayerView) {
            playerView = null
            imageView?.visibility = View.VISIBLE
            imageView?.animate()?.setDuration(0)?.alpha(1f)
        }
    }
}
