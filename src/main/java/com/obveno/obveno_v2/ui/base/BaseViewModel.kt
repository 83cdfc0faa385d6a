/*
 * Holds the loading, error and success state that screens observe, and turns failed network calls
 * into user-facing messages. HTTP errors are read from a JSON body whose return_message.message
 * field holds the text, while missing hosts, timeouts and all other failures map to fixed
 * messages. The update methods set LiveData inside viewModelScope, which runs on the main
 * dispatcher, so they may be called from any thread. Back clicks go out through a channel instead
 * of LiveData.
 */
package com.obveno.obveno_v2.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseViewModel() : ViewModel() {
    companion object  {
        const val NETWORK_ERROR_MSG_UNKNOWN_HOST = "Check your internet connection then try again"
        const val NETWORK_ERROR_MSG_TIME_OUT = "Slow internet connection. Try again later"
        const val NETWORK_ERROR_MSG_OTHER_ERROR = "Something went wrong. Try again later"
    }

    var isLoading : MutableLiveData<Boolean> = MutableLiveData(false)
    var errorMsg : MutableLiveData<String> = MutableLiveData("")
    var successMsg : MutableLiveData<String> = MutableLiveData("")
    val onBackButtonClicked : Channel<Boolean> = Channel()

    fun onBackButtonClicked() {
        // The channel has no buffer, so trySend delivers only while a collector is already
        // waiting; otherwise the click is dropped without error.
        onBackButtonClicked.trySend(true).isSuccess
    }

    /**
     * For example, {"return_message":{"message":"Invalid token"}} yields "Invalid token"; a null
     * body, bad JSON or a missing key is caught and yields "".
     */
    fun getErrorMessage(errorBody: String?): String {
        return try {
            JSONObject(errorBody ?: "")
                .getJSONObject("return_message")
                .getString("message")
        } catch (e: Exception) {
            ""
        }
    }

    fun errorMsgAsLiveData(): LiveData<String> {
        return errorMsg
    }

    fun showErrorMsg(errorMessage: String) {
        viewModelScope.launch {
            errorMsg.value = errorMessage
        }
    }

    fun getNetworkErrorMessage(e: Throwable): String {
        return when (e) {
            is HttpException -> {
                // A body that cannot be parsed falls back to an empty message, not to the generic
                // one.
                val responseBody = e.response()?.errorBody()?.string()
                getErrorMessage(responseBody)
            }
            is UnknownHostException -> {
                NETWORK_ERROR_MSG_UNKNOWN_HOST
            }
            is SocketTimeoutException -> {
                NETWORK_ERROR_MSG_TIME_OUT
            }
            else -> {
                NETWORK_ERROR_MSG_OTHER_ERROR
            }
        }
    }

    /**
     * Maps errors exactly as the Throwable overload does; Kotlin picks this one when the
     * argument's static type is Exception.
     */
    fun getNetworkErrorMessage(e: Exception) : String {
        return when (e) {
            is HttpException -> {
                val responseBody = e.response()?.errorBody()?.string()
                getErrorMessage(responseBody)
            }
            is UnknownHostException -> {
                NETWORK_ERROR_MSG_UNKNOWN_HOST
            }
            is SocketTimeoutException -> {
                NETWORK_ERROR_MSG_TIME_OUT
            }
            else -> {
                NETWORK_ERROR_MSG_OTHER_ERROR
            }
        }
    }

    fun updateLoading(isLoading: Boolean) {
        viewModelScope.launch {
            this@BaseViewModel.isLoading.value = isLoading
        }
    }

    fun updateSuccessMsg(message: String) {
        viewModelScope.launch {
            successMsg.value = message
        }
    }
}

/** The view models read their loading flag as `isLoading()`, the name its getter has. */
fun BaseViewModel.isLoading(): MutableLiveData<Boolean> = isLoading
