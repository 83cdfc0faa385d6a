/*
 * Inner payload holding a list of Newsfeed entries under data.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Newsfeed

data class NewsfeedListRemoteResponse (
        val data: List<Newsfeed>
)
