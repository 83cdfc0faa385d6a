/*
 * Passes calendar requests from callers straight to the remote service with token-derived headers,
 * and reads the current user from the local store.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.CalendarNotificationDao
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.service.CalendarNotificationService
import com.obveno.obveno_v2.util.tokenToHeaderMap
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class CalendarNotificationRepository @Inject constructor(
    private val remote: CalendarNotificationService,
    private val local: CalendarNotificationDao
) {

    fun getCurrentUser(): LiveData<User> = local.getCurrentUser()

    /**
     * The relative URL is forwarded unchanged, so the caller must supply the full path and any
     * query string.
     */
    fun getCalendarRelativeUrl(token:String, relativeUrl:String) : Single<Response<ResponseBody>>{
        return remote.getCalendarRelativeUrl(relativeUrl, token.tokenToHeaderMap())
    }
}
