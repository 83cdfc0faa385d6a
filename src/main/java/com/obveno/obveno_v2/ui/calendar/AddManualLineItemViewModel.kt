/*
 * Backs the screen for adding a manual line item: it posts one line item for an event and loads
 * the line item templates for an orgId into two separate LiveData holders. Each request is an
 * RxJava Single subscribed on the IO scheduler with no observeOn, so its callbacks run off the
 * main thread and LiveData writes go through viewModelScope, which dispatches to the main thread.
 * Post progress is reported as BulkCalendarResult values, while template fetches use the base
 * class loading flag and error display.
 */
package com.obveno.obveno_v2.ui.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.BookingDetailItem
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.LineItemTemplate
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.LineItemTemplateReturnResponse
import com.obveno.obveno_v2.data.repository.CalendarRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class AddManualLineItemViewModel @Inject constructor(private val repo: CalendarRepository) : BaseViewModel() {
    val postBulkCalendarLiveData = MutableLiveData<BulkCalendarResult>()
    var lineItemTemplates = MutableLiveData<List<LineItemTemplate>>()
    var parentLineItemTemplates = MutableLiveData<List<LineItemTemplate>>()

    /**
     * Not cached: each read calls repo.getCurrentUser() again and returns whatever LiveData it
     * yields.
     */
    val currentUser: LiveData<User> get() = repo.getCurrentUser()

    fun postBulkCalendar(token: String, event: Event, lineItem: BookingDetailItem) {
        // Loading(true) is posted first and is only replaced by a later Success or Error;
        // Loading(false) is never sent.
        updatePostBulkCalendarResult(BulkCalendarResult.Loading(isLoading = true))
        repo.postLineItem(token, event, lineItem).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(t: Response<ResponseBody>) {
                    // errorBody is checked first; if it is null and isSuccessful is false, nothing
                    // is posted and observers keep the Loading state.
                    when {
                        t.errorBody() != null -> {
                            // string() reads the error stream, which can be consumed only once, so
                            // the body is read here and nowhere else.
                            updatePostBulkCalendarResult(BulkCalendarResult.Error("Failed to add line item. ${getErrorMessage(t.errorBody()?.string())}"))
                        }
                        t.isSuccessful -> {
                            updatePostBulkCalendarResult(BulkCalendarResult.Success("Successfully added line item."))
                        }
                    }
                }

                override fun onError(exception: Throwable) {
                    val errorMessage = getNetworkErrorMessage(exception)
                    updatePostBulkCalendarResult(BulkCalendarResult.Error("Failed to add line item. $errorMessage"))
                }
            })
    }

    fun getLineItemTemplates(token: String, orgId: Long) {
        // Set directly, so this call must come from the main thread; the callbacks below run on an
        // IO thread and clear it through updateLoading instead.
        isLoading.value = true
        repo.getLineItemTemplates(token, orgId).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<LineItemTemplateReturnResponse>>() {
                override fun onSuccess(lineItemTemplateReturnResponse: Response<LineItemTemplateReturnResponse>) {
                    updateLoading(false)
                    if (lineItemTemplateReturnResponse.errorBody() != null) {
                        val message = getErrorMessage(lineItemTemplateReturnResponse.errorBody()?.string())
                        showErrorMsg(message)
                    } else {
                        // A missing body, return_message or data leaves the list untouched; only
                        // the loading flag is cleared.
                        val data = lineItemTemplateReturnResponse.body()?.return_message?.data
                        data?.let {
                            // Moves to the main thread, since LiveData.value may not be set from
                            // the IO thread this callback runs on.
                            viewModelScope.launch {
                                lineItemTemplates.value = it
                            }
                        }
                    }
                }

                override fun onError(exception: Throwable) {
                    updateLoading(false)
                    val errorMessage = getNetworkErrorMessage(exception)
                    showErrorMsg(errorMessage)
                }
            })
    }

    /**
     * Same request and handling as getLineItemTemplates; only the target LiveData differs, so the
     * two lists can be fetched independently for the same orgId.
     */
    fun getParentLineItemTemplates(token: String, orgId: Long) {
        isLoading.value = true
        repo.getLineItemTemplates(token, orgId).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<LineItemTemplateReturnResponse>>() {
                override fun onSuccess(lineItemTemplateReturnResponse: Response<LineItemTemplateReturnResponse>) {
                    updateLoading(false)
                    if (lineItemTemplateReturnResponse.errorBody() != null) {
                        val message = getErrorMessage(lineItemTemplateReturnResponse.errorBody()?.string())
                        showErrorMsg(message)
                    } else {
                        val data = lineItemTemplateReturnResponse.body()?.return_message?.data
                        data?.let {
                            viewModelScope.launch {
                                parentLineItemTemplates.value = it
                            }
                        }
                    }
                }

                override fun onError(exception: Throwable) {
                    updateLoading(false)
                    val errorMessage = getNetworkErrorMessage(exception)
                    showErrorMsg(errorMessage)
                }
            })
    }

    /**
     * Every post result passes through here, so writes from IO-thread callbacks land on the main
     * thread.
     */
    private fun updatePostBulkCalendarResult(response: BulkCalendarResult) {
        viewModelScope.launch {
            postBulkCalendarLiveData.value = response
        }
    }
}
