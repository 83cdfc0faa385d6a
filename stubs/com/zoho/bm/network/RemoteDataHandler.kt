// Stand-in for the Zoho Business Messaging SDK's chat network access (not served by any registry).
package com.zoho.bm.network

import com.zoho.chat.usecases.ConfigResponse
import com.zoho.desk.conversation.pojo.resources.ZDResources
import okhttp3.MultipartBody
import retrofit2.Response

/** The chat service's calls; every request names its action in the query. */
interface ZDASAPGCNetworkInterface {
    suspend fun initiateChat(query: Map<String, Any?>, body: Map<String, Any?>, headers: Map<*, *>): Response<Any>
    suspend fun getConversation(query: Map<String, Any?>, headers: Map<*, *>): Response<Any>
    suspend fun getResources(query: Map<String, Any?>, headers: Map<*, *>): Response<ZDResources>
    suspend fun getConfig(appId: String): Response<ConfigResponse>
    suspend fun giveRating(query: Map<String, Any?>, body: Map<String, Any?>, headers: Map<*, *>): Response<Any>
    suspend fun skipChat(query: Map<String, Any?>, headers: Map<*, *>): Response<Any>
    suspend fun sendChatMessage(query: Map<String, Any?>, body: Map<String, Any?>, headers: Map<*, *>): Response<Any>
    suspend fun transferChat(query: Map<String, Any?>, body: Map<String, Any?>, headers: Map<*, *>): Response<Any>
    suspend fun uploadFile(file: MultipartBody.Part, query: Map<String, Any?>, headers: Map<*, *>): Response<Any>
}

class RemoteDataHandler(var appId: String, val api: ZDASAPGCNetworkInterface) {
    var integOrgId: String = ""
    var integOrgType: String = ""
    var locale: String = ""
    val language: String get() = locale
    val apiService get() = api
    val gcNetworkInterface get() = api
}
