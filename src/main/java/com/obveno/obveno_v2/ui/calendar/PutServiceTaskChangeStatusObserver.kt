/*
 * Receives the single raw HTTP response of a service task status change. If the response carries
 * an error body, its status code and parsed message go to checkLookUpFail. Otherwise the task's
 * is_completed is set to the given value and a success message is posted. After either branch of
 * onSuccess, isLoading is cleared and the task is posted to updateServiceTask. onError itself only
 * calls checkLookUpFail and does not touch isLoading or updateServiceTask.
 */
package com.obveno.obveno_v2.ui.calendar

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.ServiceTask

import io.reactivex.observers.DisposableSingleObserver

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Response

class PutServiceTaskChangeStatusObserver(
    serviceTask: ServiceTask,
    viewModel: CalendarDetailViewModel,
    isCompleted: Int,
    context: Context
) : DisposableSingleObserver<Response<ResponseBody>>() {

    private val serviceTask: ServiceTask = serviceTask
    private val viewModel: CalendarDetailViewModel = viewModel
    private val isCompleted:Int = isCompleted
    private val context: Context = context

    override fun onSuccess(response: Response<ResponseBody>) {
        // Same object as serviceTask, so the is_completed set below changes the caller's instance.
        val serviceTaskCopy = serviceTask

        // Retrofit fills errorBody only for non-2xx replies, and string() reads that body once.
        if (response.errorBody() != null) {
            viewModel.checkLookUpFail(response.code(), viewModel.getErrorMessage(response.errorBody()?.string()))

        }else{

            //set the service task to completed
            serviceTaskCopy.is_completed = isCompleted

            // Values are set inside viewModelScope, whose coroutines run on the main dispatcher,
            // not on the Rx callback thread.
            viewModel.viewModelScope.launch {
                viewModel.successMsg.value = context.getString(R.string.str_recording_successful)
            }
        }
        // On error the task is still posted, without is_completed changed.
        viewModel.viewModelScope.launch {
            viewModel.isLoading.value = false
            viewModel.updateServiceTask.value = serviceTaskCopy

        }

    }

    override fun onError(e: Throwable) {
        viewModel.checkLookUpFail(e.hashCode(), e.message ?: e.toString())
    }

}
