/*
 * Offers two download routes: one parses the reply into DownloadFileReturnResponse, and the other
 * streams raw file bytes.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.DownloadFileReturnResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @GET
    fun getNonImageFileDownload(@Url url: String?,
                              @HeaderMap headers : Map<String,String>?=null):Single<Response<DownloadFileReturnResponse>>

    @Streaming
    @GET
    suspend fun getDownloadFile(@Url url: String):ResponseBody
}
