/*
 * Inner payload holding one Newsfeed under data, the single-item counterpart of
 * NewsfeedListRemoteResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Newsfeed

data class NewsfeedRemoteResponse (
        val data: Newsfeed
)
