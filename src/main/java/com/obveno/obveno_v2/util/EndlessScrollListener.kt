package com.obveno.obveno_v2.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * An implementation of [RecyclerView.OnScrollListener] to listen
 * for when the user has scrolled to the bottom of the [RecyclerView]
 * so we can load more.
 */
abstract class EndlessScrollListener : RecyclerView.OnScrollListener {
    var mLayoutManager: RecyclerView.LayoutManager
    private var visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true
    private val startingPageIndex = 0

    // threshold should reflect how many total columns there are too
    constructor(layoutManager: GridLayoutManager) {
        mLayoutManager = layoutManager
        // Threshold is in items, scaled by span count. For example, 3 spans give 15, which is
        // about five rows ahead.
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: LinearLayoutManager) {
        mLayoutManager = layoutManager
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    // This happens many times a second during a scroll, so be wary of the code you place here.
    // We are given a few useful parameters to help us work out if we need to load some more data,
    // but first we check if we are waiting for the previous load to finish.
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = mLayoutManager.itemCount

        // GridLayoutManager is a subclass of LinearLayoutManager, so the grid test must come
        // before the linear one. Any other layout manager leaves the position at 0.
        if (mLayoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions = (mLayoutManager as StaggeredGridLayoutManager)
                    .findLastVisibleItemPositions(null)
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
        } else if (mLayoutManager is GridLayoutManager) {
            lastVisibleItemPosition = (mLayoutManager as GridLayoutManager)
                    .findLastVisibleItemPosition()
        } else if (mLayoutManager is LinearLayoutManager) {
            lastVisibleItemPosition = (mLayoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
        }

        // If the item count has shrunk, the list was invalidated and the state is reset.
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            // When the list empties, loading stays true, so the first batch that arrives clears it
            // instead of triggering a load.
            if (totalItemCount == 0) {
                loading = true
            }
        }
        // A load counts as finished only when the item count grows. A load that adds nothing keeps
        // loading true, so onLoadMore stays silent until the count grows or resetState runs.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // Example: threshold 5, 40 items, last visible position 36: 36 + 5 = 41 > 40, so page 1 is
        // requested and loading is set.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    // Called when more data should be loaded
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    // Get maximum element in the staggered list
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int = lastVisibleItemPositions.run {
        // Starts from the first span's value, so negative entries are kept as they are. An empty
        // array yields 0.
        var maxSize = 0
        for (i in indices) {
            if (i == 0) {
                maxSize = this[i]
            } else if (this[i] > maxSize) {
                maxSize = this[i]
            }
        }
        return maxSize
    }

    // Resets the state of [EndlessScrollListener] allowing it to
    // be re-used in more than 1 [RecyclerView].
    fun resetState() {
        // Page numbering restarts, so the next onLoadMore gets page 1 again.
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }
}
