/*
 * Pages through content categories and reads carer choice, organisation media and report formats
 * from the remote service. It also keeps media, report formats and the user profile in a local
 * store that callers read as LiveData. Unlike token-based helpers elsewhere, it builds its own
 * header map for each call.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.ContentCategoryDao
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.CareOrganizationMediaItemsResponse
import com.obveno.obveno_v2.data.remote.responses.CarerChoiceResponse
import com.obveno.obveno_v2.data.remote.responses.ContentCategoryResponse
import com.obveno.obveno_v2.data.remote.responses.ReportFormatAssociationResponse
import com.obveno.obveno_v2.data.remote.service.ContentCategoryService
import io.reactivex.Single
import java.net.URLEncoder
import javax.inject.Inject
import kotlin.text.Charsets
import retrofit2.Response

class ContentCategoryRepository @Inject constructor(
    private val remote: ContentCategoryService,
    private val local: ContentCategoryDao
) {

    fun getCurrentUser(): LiveData<User> = local.getCurrentUser()

    fun getCurrentUserProfile(): LiveData<UserProfile> = local.getCurrentUserProfile()

    /**
     * Clearing and inserting call the local store directly on the caller's thread, so callers
     * decide which thread runs them.
     */
    fun clearMedia() {
        local.clearMedia()
    }
    fun getMediaWithCategory(id: Long): LiveData<List<Media>> {
        return local.getMediaWithCategory(id)
    }

    fun getMediaWithCategoryName(name: String): LiveData<List<Media>> {
        return local.getMediaWithCategoryName(name)
    }

    fun getAllMedia(): LiveData<List<Media>> {
        return local.getAllMedia()
    }

    fun insertMedia(media: Media) {
        local.insertMedia(media)
    }

    fun getReportFormats() : LiveData<List<ReportFormat>> = local.getReportFormats()

    /**
     * page is always sent. categoryName adds a filter only when it is neither null nor empty.
     */
    fun getContentCategories(token:String, page : Int, categoryName: String?) : Single<Response<ContentCategoryResponse>> {
        return remote.getContentCategories(getContentCategorytUrl(page, categoryName), getHeaderMap(token))
    }

    fun getCarerChoice(token: String) : Single<Response<CarerChoiceResponse>> {
        return remote.getCarerChoice(getHeaderMap(token))
    }

    fun getCareOrgMediaItems(token: String) : Single<Response<CareOrganizationMediaItemsResponse>>{
        return remote.getCareOrgMediaItems(getHeaderMap(token))
    }

    fun getReportFormat(token: String, reportFormatId:Long) : Single<Response<ReportFormatAssociationResponse>> {
        return remote.getReportFormat(getReportFormatUrl(reportFormatId), getHeaderMap(token))
    }

    /**
     * A new map is built on each call. String.format turns token abc into Bearer abc, and
     * Content-Type is always application/json.
     */
    private fun getHeaderMap(token: String): Map<String, String>{
        val headerMap = mutableMapOf<String,String>()
        headerMap["Content-Type"] = "application/json"
        headerMap["Authorization"] = String.format("Bearer %s", token)
        return headerMap
    }

    private fun getReportFormatUrl(reportFormatId: Long): String {
        return "/reportformats/view/$reportFormatId"
    }

    /**
     * A null or empty name gives /content-categories?page=1. For Hand & Foot, URLEncoder uses form
     * encoding, giving Hand+%26+Foot. The bracketed filter key itself is not encoded.
     */
    private fun getContentCategorytUrl(page: Int, categoryName: String?) : String {
        return if (categoryName.isNullOrEmpty()) {
            "/content-categories?page=$page"
        } else {
            "/content-categories?page=$page&filter[category_name][]=${URLEncoder.encode(categoryName, Charsets.UTF_8.name())}"
        }
    }

}
