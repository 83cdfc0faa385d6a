/*
 * Backs the newsfeed screen by reading the cached feed, media, connections, organisation and
 * active users through NewsfeedDao. It updates an item's acknowledged flag or a carer's-choice
 * like locally, and sends feed, like, dislike and acknowledge requests through NewsfeedService.
 * Remote calls carry headers from the private getHeaderMap and return an RxJava Single of a
 * Retrofit Response. Local updates and remote requests are separate methods, so a caller that
 * wants both must call both.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData

import com.obveno.obveno_v2.data.local.NewsfeedDao
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.Newsfeed
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.NewsfeedListResponse
import com.obveno.obveno_v2.data.remote.responses.NewsfeedResponse
import com.obveno.obveno_v2.data.remote.responses.SuccessReturnResponse
import com.obveno.obveno_v2.data.remote.service.NewsfeedService

import io.reactivex.Single

import org.json.JSONObject

import retrofit2.Response

import javax.inject.Inject

class NewsfeedRepository @Inject constructor(
    private val remote: NewsfeedService,
    private val local: NewsfeedDao
) {

    fun getCurrentUser(): LiveData<User> = local.getCurrentUser()

    fun getCurrentUserProfile(): LiveData<UserProfile> = local.getCurrentUserProfile()

    fun getConnections(): LiveData<List<Connection>> = local.getConnections()

    fun getNewsfeed(): LiveData<List<Newsfeed>> = local.getNewsfeed()

    fun getMedia(): LiveData<List<Media>> = local.getMedia()

    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>> =
        local.getAllActiveCareOrganizationUsers()

    fun getCareOrganization(): LiveData<CareOrganization> = local.getCareOrganization()

    fun clearNewsfeed() = local.clearNewsfeed()

    fun insertNewsfeed(newsfeed: Newsfeed) = local.insertNewsfeed(newsfeed)

    /**
     * Only the item's id and acknowledged value reach the DAO, so changes to other fields of the
     * passed Newsfeed are not written by this call.
     */
    fun updateNewsfeed(newsfeed: Newsfeed) =
        local.updateNewsfeed(newsfeed.id, newsfeed.acknowledged)

    fun updateCarerChoiceLike(carersChoiceId: Long, isLike: Boolean) =
        local.updateCarerChoiceLike(carersChoiceId, isLike)

    /**
     * Overloads the no-argument getNewsfeed: this one fetches from the server, while the other
     * observes the local cache.
     */
    fun getNewsfeed(token: String): Single<Response<NewsfeedListResponse>> =
        remote.getNewsfeed(getHeaderMap(token))

    /**
     * Like and dislike build the same "/carerschoice/{id}/likes" path, and only the service method
     * called differs.
     */
    fun like(token: String, carersChoiceId: Long): Single<Response<SuccessReturnResponse>> =
        remote.like(
            getCarerChoiceLikeDislikeUrl(carersChoiceId),
            getHeaderMap(token)
        )

    fun dislike(token: String, carersChoiceId: Long): Single<Response<SuccessReturnResponse>> =
        remote.dislike(
            getCarerChoiceLikeDislikeUrl(carersChoiceId),
            getHeaderMap(token)
        )

    fun acknowledge(token: String, newsfeedId: Long, acknowledged: Int): Single<Response<NewsfeedResponse>> =
        remote.acknowledge(
            putAcknowledgeUrl(newsfeedId),
            getHeaderMap(token),
            getAcknowledgeRequest(acknowledged)
        )

    /**
     * Keeps the Int as a JSON number, so 1 becomes {"is_acknowledged":1}.
     */
    private fun getAcknowledgeRequest(isAcknowledged: Int): String {
        val jsonParams = JSONObject()
        jsonParams.put("is_acknowledged", isAcknowledged)
        return jsonParams.toString()
    }

    private fun putAcknowledgeUrl(newsfeedId: Long): String {
        return "/newsfeed/$newsfeedId"
    }

    private fun getCarerChoiceLikeDislikeUrl(carersChoiceId: Long): String {
        return "/carerschoice/$carersChoiceId/likes"
    }

    /**
     * Builds a new map on each call, with a JSON content type and the token as "Bearer " followed
     * by the token.
     */
    private fun getHeaderMap(token: String): Map<String, String> {
        val headerMap = mutableMapOf<String, String>()
        headerMap["Content-Type"] = "application/json"
        headerMap["Authorization"] = String.format("Bearer %s", token)
        return headerMap
    }
}
