/*
 * Shows a searchable list of media entries of two kinds: videos played inline and articles opened
 * through a click callback. The adapter keeps the full list and a filtered copy, and filter
 * rebuilds that copy from the full list. Each view holder creates its own ExoPlayer when bound,
 * pauses it when its row leaves the window and releases it when recycled. The adapter also
 * remembers whichever player last changed play state, so replacing the list can stop it. The
 * fullscreen button moves a holder's player view into a fullscreen dialog and forces landscape,
 * and pressing it again moves the view back.
 */
package com.obveno.obveno_v2.ui.adapter

import com.obveno.obveno_v2.data.model.Media
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.ViewholderContentCategoryItemBinding
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.BandwidthMeter

/**
 * True when a media item is present, or when there is no carer choice. An entry with both set
 * therefore counts as a video.
 */
fun Media.containsMediaItem(): Boolean =
    (this.mediaItem != null || this.carerChoice == null)

class ContentCategoryListAdapter(private val context: Context, private val onClickListener: OnContentCategoryItemClickListener) : RecyclerView.Adapter<ContentCategoryListAdapter.ContentCategoryListViewHolder>() {
    // Unfiltered source for filter; filteredMediaList is what the RecyclerView actually shows.
    private val mediaList = arrayListOf<Media>()
    private val filteredMediaList = arrayListOf<Media>()
    // Set from the holders' play-state callbacks, so only the latest reporting player is held
    // here.
    private var currentlyPlayingExoPlayer: ExoPlayer? = null

    // Stops the tracked player before the data behind its row is replaced, then shows the new list
    // unfiltered.
    fun setMediaList(mediaList: List<Media>) {
        releasePlayer()
        this.mediaList.clear()
        this.mediaList.addAll(mediaList)
        setFilteredList(mediaList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentCategoryListViewHolder {
        return ContentCategoryListViewHolder(
            ViewholderContentCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            context,
            onClickListener,
            onCurrentlyPlayingListener
        )
    }

    override fun getItemCount() = filteredMediaList.size

    override fun onBindViewHolder(holder: ContentCategoryListViewHolder, position: Int) {
        holder.bind(filteredMediaList[position])
    }

    // Frees the row's player so a recycled holder never carries playback over to a different
    // entry.
    override fun onViewRecycled(holder: ContentCategoryListViewHolder) {
        super.onViewRecycled(holder)
        holder.releasePlayer()
    }

    // There is one holder per visible row. It owns the row's player, its fullscreen dialog and its
    // fullscreen state.
    inner class ContentCategoryListViewHolder(private val contentCategoryItemBinding: ViewholderContentCategoryItemBinding, private val context: Context, private val onClickListener: OnContentCategoryItemClickListener, val onCurrentlyPlayingListener: OnCurrentlyPlayingListener) : RecyclerView.ViewHolder(contentCategoryItemBinding.root), MediaSourceEventListener, BandwidthMeter.EventListener {

        private lateinit var fullscreenButton: ImageView

        private var isFullscreen: Boolean = false

        private var mFullScreenDialog: Dialog? = null

        private var player: ExoPlayer? = null

        private var media: Media? = null

        /**
         * Saved by initializePlayer and restored when leaving fullscreen; it stays -1 until a
         * video row is bound.
         */
        private var previousScreenOrientation = -1

        /**
         * Called from onViewDetachedFromWindow; it only pauses, so the player remains usable if
         * the row is attached again.
         */
        var onVideoOffScreenListener: OnVideoOffScreenListener = object : OnVideoOffScreenListener {
            override fun onVideoOffScreen() {
                pausePlayer()
            }

        }

        internal fun pausePlayer() {
            player?.playWhenReady = false
        }

        fun releasePlayer() {
            player?.playWhenReady = false
            player?.release()
            player = null
        }

        /**
         * The image and date are cleared first because holders are reused and a previous entry's
         * values would otherwise remain.
         */
        fun bind(media: Media) {

            this.media = media

            // Articles take their title from the carer choice and videos from the media item.
            val title = if (media.carerChoice == null) {
                media.mediaItem!!.title
            } else {
                media.carerChoice?.title
            }

            contentCategoryItemBinding.imgArticle.setImageBitmap(null)
            contentCategoryItemBinding.txtTitle.text = title
            contentCategoryItemBinding.txtDate.text = ""

            if (media.containsMediaItem()) {
                // HLS playlist of the video
                val stringBuilder = StringBuilder()
                // The HLS playlist path is appended to the video URL, so a video_url of v/42 gives
                // v/42/index.m3u8.
                stringBuilder.append(media.mediaItem!!.video_url).append("/index.m3u8")
                val uri = stringBuilder.toString()

                contentCategoryItemBinding.imgArticle.visibility = View.GONE
                contentCategoryItemBinding.exoPlayer.visibility = View.VISIBLE

                val subHeading = media.mediaItem?.sub_heading
                if (!subHeading.isNullOrEmpty()) {
                    contentCategoryItemBinding.txtDescription.visibility = View.VISIBLE
                    val spanner = SpannerUtil.spanner
                    contentCategoryItemBinding.txtDescription.text = spanner?.toMarkdown(subHeading)
                } else {
                    contentCategoryItemBinding.txtDescription.visibility = View.GONE
                }

                val publishedDate = media.mediaItem?.published_date
                if (publishedDate != null) {
                    val date = publishedDate.parseToDate()
                    if (date != null) {
                        contentCategoryItemBinding.txtDate.text = DateUtil.DATE_FORMAT_MMMM_D_YYYY.format(date)
                    }
                }

                // A new player is built on each bind and stays paused until the play button is
                // pressed.
                initializePlayer(uri)

                // The thumbnail overlay appears only when both parts are non-empty. Its URL is
                // host and file name joined with no separator added.
                if (media.mediaItem?.thumbnail!=null && !media.mediaItem?.thumbnail?.cloud_host.isNullOrEmpty() && !media.mediaItem?.thumbnail?.file_name.isNullOrEmpty()) {
                    contentCategoryItemBinding.viewThumbLayout.visibility = View.VISIBLE

                    val stringBuilder = StringBuilder()
                    stringBuilder.append(media.mediaItem?.thumbnail?.cloud_host).append(media.mediaItem?.thumbnail?.file_name)
                    val thumbUri = stringBuilder.toString()

                    Glide.with(contentCategoryItemBinding.thumbIv.context).load(thumbUri).into(contentCategoryItemBinding.thumbIv)
                } else {
                    contentCategoryItemBinding.viewThumbLayout.visibility = View.GONE
                }

                // Removes the overlay and starts playback of the already prepared player.
                contentCategoryItemBinding.playBtn.setOnClickListener {
                    contentCategoryItemBinding.viewThumbLayout.visibility = View.GONE
                    player?.playWhenReady = true
                    player?.playbackState
                }
            } else {
                contentCategoryItemBinding.imgArticle.visibility = View.VISIBLE
                contentCategoryItemBinding.exoPlayer.visibility = View.GONE
                contentCategoryItemBinding.viewThumbLayout.visibility = View.GONE

                val attachments = media.carerChoice?.attachments
                if (!attachments.isNullOrEmpty()) {
                    // Loads the first preview_thumb attachment that has a resource and stops
                    // there. Non-matching attachments hide the image, so it stays hidden when none
                    // match.
                    for (attachmentTemp in attachments) {
                        if (attachmentTemp.asset_type.equals("preview_thumb", ignoreCase = true) && attachmentTemp.resource != null) {
                            Glide.with(contentCategoryItemBinding.imgArticle.context).load(attachmentTemp.resource?.url).into(contentCategoryItemBinding.imgArticle)
                            contentCategoryItemBinding.imgArticle.show()
                            break
                        } else {
                            contentCategoryItemBinding.imgArticle.gone()
                        }
                    }
                } else {
                    contentCategoryItemBinding.imgArticle.gone()
                }

                val subHeading = media.carerChoice?.sub_heading
                if (!subHeading.isNullOrEmpty()) {
                    contentCategoryItemBinding.txtDescription.visibility = View.VISIBLE
                    val spanner = SpannerUtil.spanner
                    contentCategoryItemBinding.txtDescription.text = spanner?.toMarkdown(subHeading)
                } else {
                    contentCategoryItemBinding.txtDescription.visibility = View.GONE
                }

                val publishedDate = media.carerChoice?.published_date
                if (publishedDate != null) {
                    val date = publishedDate.parseToDate()
                    if (date != null) {
                        contentCategoryItemBinding.txtDate.text = DateUtil.DATE_FORMAT_MMMM_D_YYYY.format(date)
                    }
                }
            }
            // Only article rows report clicks; taps on video rows are ignored here.
            contentCategoryItemBinding.root.setOnClickListener {
                if (!media.containsMediaItem()) {
                    onClickListener.onContentCategoryClicked(media)
                }
            }
        }

        private fun initializePlayer(uri: String) {

            // Falls back to UNSPECIFIED when the context is not an Activity.
            previousScreenOrientation = (context as? Activity)?.requestedOrientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

            initFullscreenDialog(context)
            val trackSelector = DefaultTrackSelector(context)
            // Limits track selection to standard-definition video.
            trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
            val exoPlayer: ExoPlayer = ExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
            contentCategoryItemBinding.exoPlayer.player = exoPlayer
            contentCategoryItemBinding.exoPlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            val mediaItem = MediaItem.fromUri(uri)
            exoPlayer.setMediaItem(mediaItem)
            exoPlayer.playWhenReady = false
            // Fires on both start and stop, so the adapter ends up holding whichever player
            // changed state last.
            exoPlayer.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    onCurrentlyPlayingListener.onCurrentlyPlaying(exoPlayer)
                }
            })
            // Starts loading the playlist while playWhenReady=false keeps it paused.
            exoPlayer.prepare()
            this.player = exoPlayer
            // The player view's layout must contain exo_fullscreen_icon.
            fullscreenButton = contentCategoryItemBinding.exoPlayer.findViewById(R.id.exo_fullscreen_icon)
            fullscreenButton.setOnClickListener(fullScreenClickListener)
        }

        private fun initFullscreenDialog(context: Context) {
            mFullScreenDialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
                // The dialog cannot be dismissed with back, so fullscreen ends only through the
                // fullscreen button.
                setCancelable(false)
            }
        }

        /**
         * The player view is detached first, since a view can have only one parent and adding it
         * elsewhere would throw.
         */
        private fun openFullscreenDialog() {
            (contentCategoryItemBinding.exoPlayer.parent as ViewGroup).removeView(contentCategoryItemBinding.exoPlayer)
            mFullScreenDialog!!.addContentView(contentCategoryItemBinding.exoPlayer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            fullscreenButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_exit_24))
            (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            mFullScreenDialog!!.show()
        }

        /**
         * Reverses openFullscreenDialog: the view goes back into mainMediaFrame and the saved
         * orientation is restored. The height is reset to dimen_200 because the dialog had set the
         * view's params to MATCH_PARENT.
         */
        private fun exitFullscreenDialog() {
            (contentCategoryItemBinding.exoPlayer.parent as ViewGroup).removeView(contentCategoryItemBinding.exoPlayer)
            contentCategoryItemBinding.mainMediaFrame.addView(contentCategoryItemBinding.exoPlayer)
            mFullScreenDialog!!.dismiss()
            fullscreenButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_24))
            (context as Activity).requestedOrientation = previousScreenOrientation
            val layoutParams = contentCategoryItemBinding.exoPlayer.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = (context as Activity).resources.getDimensionPixelSize(R.dimen.dimen_200)
            contentCategoryItemBinding.exoPlayer.layoutParams = layoutParams
        }

        /**
         * The flag is flipped only after the view has moved, so it reflects where the player view
         * currently is.
         */
        private val fullScreenClickListener = View.OnClickListener {
            if (isFullscreen) {
                exitFullscreenDialog()
                isFullscreen = false
            } else {
                openFullscreenDialog()
                isFullscreen = true
            }
        }

        override fun onBandwidthSample(elapsedMs: Int, bytesTransferred: Long, bitrateEstimate: Long) {
        }
    }

    // Passed to every holder; it records the latest player to change play state.
    private var onCurrentlyPlayingListener: OnCurrentlyPlayingListener = object : OnCurrentlyPlayingListener {
        override fun onCurrentlyPlaying(exoPlayer: ExoPlayer) {
            currentlyPlayingExoPlayer = exoPlayer
        }
    }

    // An empty string shows the whole list. A null query becomes the text null through toString
    // and is searched for like any other text.
    fun filter(query: String?) {
        val tempList = arrayListOf<Media>()
        if (query.toString().isEmpty()) {
            setFilteredList(mediaList)
        } else {
            for (media in mediaList) {
                // Matching ignores case. Videos match on title or description, and articles on
                // title, details or sub_heading.
                if (media.mediaItem != null) {
                    if (media.mediaItem!!.title.toString().contains(query.toString(), true) || media.mediaItem!!.description.toString().contains(query.toString(), true)) {
                        tempList.add(media)
                    }
                } else {
                    if (media.carerChoice != null && (media.carerChoice?.title.toString().contains(query.toString(), true) || media.carerChoice?.details.toString().contains(query.toString(), true) || media.carerChoice?.sub_heading.toString().contains(query.toString(), true))) {
                        tempList.add(media)
                    }
                }
            }
            setFilteredList(tempList)
        }
    }

    // A full refresh is used because the filtered contents can change arbitrarily.
    @SuppressLint("NotifyDataSetChanged")
    private fun setFilteredList(mediaList: List<Media>) {
        this.filteredMediaList.clear()
        this.filteredMediaList.addAll(mediaList)
        this.notifyDataSetChanged()
    }

    // Stops only the tracked player; players in other rows are released when their holders are
    // recycled.
    fun releasePlayer() {
        if (currentlyPlayingExoPlayer != null) {
            currentlyPlayingExoPlayer!!.playWhenReady = false
            currentlyPlayingExoPlayer!!.release()
        }
        currentlyPlayingExoPlayer = null
    }

    // Pauses a row's video as soon as it scrolls out of the window.
    override fun onViewDetachedFromWindow(holder: ContentCategoryListViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onVideoOffScreenListener.onVideoOffScreen()
    }

    // Invoked only for entries with no video.
    interface OnContentCategoryItemClickListener {
        fun onContentCategoryClicked(media: Media)
    }
}
