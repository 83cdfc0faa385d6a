/*
 * Flattens the service media in a response into one list of Media items and publishes it as the
 * cached media list. Each service entry adds its videos first and then its articles, each wrapped
 * in its own Media.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.remote.responses.ServiceMediaListResponse
import retrofit2.Response

class GetContentForServiceOnSuccess(
    private val response : Response<ServiceMediaListResponse> ,
    private val model : CalendarDetailViewModel
) {

    fun execute(){
        val serviceMediaList = mutableListOf<Media>()

        response.body()?.return_message?.data?.let { data ->

            data.forEach { serviceMedia ->

                serviceMedia.videos.forEach { videoData ->
                    serviceMediaList.add(
                        Media(
                            mediaItem = videoData
                        )
                    )
                }

                // Entry A with one video and two articles and entry B with one video gives: A
                // video, A article, A article, B video.
                serviceMedia.articles.forEach { articleData ->
                    serviceMediaList.add(
                        Media(
                            carerChoice = articleData
                        )
                    )
                }

            }
        }

        // The list is assigned even when the body is null, so a missing body clears the cache to
        // an empty list.
        model.cachedMediaList.value = serviceMediaList

    }

}
