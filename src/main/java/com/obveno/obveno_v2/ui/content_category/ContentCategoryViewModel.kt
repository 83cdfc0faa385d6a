/*
 * Serves the content-category screen. It passes repository LiveData through and runs two RxJava
 * network calls on the io scheduler. The report-format call turns on loading, stamps the caller's
 * report_id on the returned format and caches it. The content-category call clears stored media on
 * page 1 and turns each page's articles and videos into Media rows. A page under 20 rows sets
 * alreadyFetchedAll. Callbacks run off the main thread, so every LiveData write goes through
 * viewModelScope.launch. Its main dispatcher allows setting .value.
 */
package com.obveno.obveno_v2.ui.content_category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obveno.obveno_v2.data.model.CarerChoice
import com.obveno.obveno_v2.data.model.ContentCategory
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.MediaItem
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.ReportFormatAssociationResponse
import com.obveno.obveno_v2.data.remote.responses.ContentCategoryResponse
import com.obveno.obveno_v2.data.repository.ContentCategoryRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import com.obveno.obveno_v2.ui.base.isLoading

import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class ContentCategoryViewModel @Inject constructor(
    private val repo: ContentCategoryRepository
): BaseViewModel() {
    /**
     * These scratch buffers are fields shared across responses, so updateMedia is synchronized.
     */
    private val carerChoiceList= ArrayList<CarerChoice>()
    private val mediaItemList=ArrayList<MediaItem>()
    var cachedSelectedReportFormat=MutableLiveData<ReportFormat>()
    val alreadyFetchedAll=MutableLiveData<Boolean>()

    val currentUser: LiveData<User>
        get() = repo.getCurrentUser()

    val currentUserProfile: LiveData<UserProfile>
        get() = repo.getCurrentUserProfile()


    fun getMediaWithCategory(id:Long)=repo.getMediaWithCategory(id)

    fun getMediaWithCategoryName(name:String)=repo.getMediaWithCategoryName(name)

    val allMedia: LiveData<List<Media>>
        get() = repo.getAllMedia()

    val reportFormats: LiveData<List<ReportFormat>>
        get() = repo.getReportFormats()

    fun getReportFormat(token:String,reportFormatId:Long,report_id:Long?){
        // Loading is set directly on the calling thread. Both callbacks turn it off through
        // updateLoading before handling the result.
        isLoading().value=true

        repo.getReportFormat(token,reportFormatId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ReportFormatAssociationResponse>>(){
                override fun onSuccess(response: Response<ReportFormatAssociationResponse>) {
                    updateLoading(false)
                    // A non-null error body counts as failure. Only the parsed message is
                    // published, because checkLookUpFail ignores the code.
                    if (response.errorBody()!=null){
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // A null body, return_message or data leaves the cache unchanged. Otherwise
                    // the caller's report_id, possibly null, overwrites the field before observers
                    // see it.
                    response.body()?.return_message?.data?.let {
                        it.report_id=report_id
                        updateCachedSelectedReportFormat(it)
                    }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    // The throwable's hash code fills the errorCode slot, which is never read.
                    checkLookUpFail(e.hashCode(),e.message ?: e.toString())
                }
            })
    }

    fun getContentCategories(token:String,page:Int,categoryName:String?){
        // Both lists are emptied for each response, so the Media built below holds only the items of
        // that response.
        repo.getContentCategories(token,page,categoryName)
            .subscribeOn(Schedulers.io())
            .subscribe(object :DisposableSingleObserver<Response<ContentCategoryResponse>>(){
                override fun onSuccess(response: Response<ContentCategoryResponse>) {
                    // Page 1 clears stored media before the success check, so a failed first page
                    // still empties it. Later pages only add rows.
                    if (page==1)
                        repo.clearMedia()
                    if (response.isSuccessful){
                        response.body()?.return_message?.data?.let {
                            updateMedia(it)
                        }
                    }
                }
                override fun onError(e: Throwable) {
                    // Network errors here only show a message, and alreadyFetchedAll is not
                    // changed.
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * The launch moves the LiveData write from the io callback thread to viewModelScope's main
     * dispatcher.
     */
    private fun updateCachedSelectedReportFormat(reportFormat: ReportFormat){
        viewModelScope.launch {
            cachedSelectedReportFormat.value=reportFormat
        }
    }

    private fun setFetchAllValue(isAlreadyFetchedAll:Boolean){
        viewModelScope.launch {
            alreadyFetchedAll.value=isAlreadyFetchedAll
        }
    }



    /**
     * errorCode is unused, and only the message reaches errorMsg.
     */
    private fun checkLookUpFail(errorCode:Int,errorMessage:String){
        viewModelScope.launch {
            errorMsg.value=errorMessage
        }
    }

    /**
     * Articles become Media rows first, then videos. Each row gets id 0 plus its item's category
     * id and name. The page size counts both kinds together. 12 articles and 5 videos give 17
     * rows, so alreadyFetchedAll is true. 15 and 5 give 20 rows, so it is false.
     */
    @Synchronized
    private fun updateMedia(contentCategory: ContentCategory){
        carerChoiceList.clear()
        mediaItemList.clear()
        val mediaList=ArrayList<Media>()
        contentCategory.articles?.let { carerChoiceList.addAll(it)  }
        contentCategory.videos?.let { mediaItemList.addAll(it) }
        for (item in carerChoiceList){
            val media=Media(0,item.news_category_id,category_name = item.news_category?.name,carerChoice = item )
            mediaList.add(media)
        }
        for (item in mediaItemList){
           val media=Media(0,item.mediaitem_category_id,category_name = item.MediaitemCategory?.name,mediaItem = item )
            mediaList.add(media)
        }
        for (media in mediaList){
            // Rows are inserted one at a time in list order, articles before videos.
            repo.insertMedia(media)
        }
        // Fewer than a full page means there is nothing more to fetch
        if (mediaList.size<20)
            setFetchAllValue(true)

        else
            setFetchAllValue(false)


    }


}
