package com.master.exoplayer

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Stand-in for the ExoPlayerHelper of the MasterExoPlayer video-list library (not served by any
 * registry), written from its callers: one real ExoPlayer (exoplayer 2.19.1), made on first use,
 * that plays a URL in a PlayerView, can be muted, and follows a lifecycle: it pauses when the
 * owner pauses, resumes when it resumes, and is released when the owner is destroyed.
 */
class ExoPlayerHelper(private val context: Context) : DefaultLifecycleObserver {

    /** Told when the player leaves a view. */
    interface Listener {
        fun onPlayerReset()
    }

    /** The lifecycle this helper observes (set by its owner, which adds the helper to it). */
    var lifecycle: Lifecycle? = null

    private var exoPlayer: ExoPlayer? = null

    private var muted = true

    /** Called once the first frame of the current URL is on screen. */
    internal var onFirstFrame: (() -> Unit)? = null

    private fun player(): ExoPlayer {
        return exoPlayer ?: ExoPlayer.Builder(context).build().also {
            it.volume = if (muted) 0f else 1f
            it.addListener(object : Player.Listener {
                override fun onRenderedFirstFrame() {
                    onFirstFrame?.invoke()
                }
            })
            exoPlayer = it
        }
    }

    /** Shows the player in the view and plays the URL from its start. */
    internal fun play(playerView: PlayerView, url: String) {
        val player = player()
        playerView.player = player
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = true
    }

    /** Stops playback and forgets the URL; the player stays for the next one. */
    internal fun stop() {
        exoPlayer?.stop()
        exoPlayer?.clearMediaItems()
    }

    fun mute() {
        muted = true
        exoPlayer?.volume = 0f
    }

    fun unMute() {
        muted = false
        exoPlayer?.volume = 1f
    }

    override fun onPause(owner: LifecycleOwner) {
        exoPlayer?.playWhenReady = false
    }

    override fun onResume(owner: LifecycleOwner) {
        val player = exoPlayer ?: return
        if (player.mediaItemCount > 0) player.playWhenReady = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        exoPlayer?.release()
        exoPlayer = null
        lifecycle?.removeObserver(this)
        lifecycle = null
    }
}
