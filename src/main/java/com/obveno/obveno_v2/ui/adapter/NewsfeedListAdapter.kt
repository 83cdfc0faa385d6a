/*
 * Shows Newsfeed entries through NewsfeedListViewHolder while tracking one ExoPlayer that holders
 * report as playing. Every holder receives the shared onCurrentlyPlayingListener, which overwrites
 * the tracked player. Detaching any row pauses that player, and recycling a holder makes the
 * holder release its own player. releasePlayer releases the tracked player and forgets it.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Newsfeed
import com.obveno.obveno_v2.databinding.ViewholderNewsfeedItemBinding
import com.google.android.exoplayer2.ExoPlayer

/**
 * Recycler view does not handle autoplay videos well.
 * Videos must be stopped/started when they come into/out of view.
 * Only 1 video should play at a time.
 */
class NewsfeedListAdapter(
    private val context: Context,
    private val onClickListener: OnNewsfeedClickedListener,
) : RecyclerView.Adapter<NewsfeedListViewHolder>() {

    private val newsfeedList = arrayListOf<Newsfeed>()
    /**
     * Only the most recently reported player is referenced, so pausePlayer and releasePlayer act
     * on that one alone.
     */
    private var currentlyPlayingExoPlayer: ExoPlayer? = null

    private var onCurrentlyPlayingListener = object : OnCurrentlyPlayingListener {
        override fun onCurrentlyPlaying(exoPlayer: ExoPlayer) {
            currentlyPlayingExoPlayer = exoPlayer
        }
    }

    fun setNewsfeedList(newsfeedList: List<Newsfeed>) {
        this.newsfeedList.clear()
        this.newsfeedList.addAll(newsfeedList)
        notifyDataSetChanged()
    }

    /**
     * Matches by id and copies only the acknowledged and liked flags into the stored item. Every
     * entry with that id is updated; with no match nothing changes, yet all rows are still
     * rebound.
     */
    fun updateNewsfeed(newsfeed: Newsfeed) {
        newsfeedList.forEach {
            if (it.id == newsfeed.id) {
                it.acknowledged = newsfeed.acknowledged
                it.liked = newsfeed.liked
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsfeedListViewHolder {
        val binding = ViewholderNewsfeedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NewsfeedListViewHolder(binding, context, onClickListener, onCurrentlyPlayingListener)
    }

    override fun getItemCount() = newsfeedList.size

    override fun onBindViewHolder(holder: NewsfeedListViewHolder, position: Int) {
        holder.bind(newsfeedList[position])
    }

    /**
     * Pauses the tracked player whichever row left the window, since this adapter keeps no link
     * between players and rows.
     */
    override fun onViewDetachedFromWindow(holder: NewsfeedListViewHolder) {
        super.onViewDetachedFromWindow(holder)
        pausePlayer()
    }

    override fun onViewRecycled(holder: NewsfeedListViewHolder) {
        super.onViewRecycled(holder)
        holder.releasePlayer()
    }

    private fun pausePlayer() {
        currentlyPlayingExoPlayer?.playWhenReady = false
    }

    /**
     * Clearing the reference makes later pause or release calls no-ops until a holder reports a
     * new player, so calling this twice does nothing extra.
     */
    fun releasePlayer() {
        currentlyPlayingExoPlayer?.let {
            it.playWhenReady = false
            it.release()
        }
        currentlyPlayingExoPlayer = null
    }

    /**
     * Callbacks the view holders use for taps, plus lookups of a connection or care organisation
     * user by user id.
     */
    interface OnNewsfeedClickedListener {
        fun onLike(newsfeed: Newsfeed)
        fun onAcknowledge(newsfeed: Newsfeed)
        fun onNewsfeedClicked(newsfeed: Newsfeed)
        fun getConnection(userId: Long): Connection?
        fun getCareOrgUser(userId: Long): ActiveCareOrganizationUser?
    }

}
