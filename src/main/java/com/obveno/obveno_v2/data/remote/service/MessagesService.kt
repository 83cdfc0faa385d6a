package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.ConversationMessagesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ConversationReturnResponse
import com.obveno.obveno_v2.data.remote.responses.CustomMessagesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PostConversationReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PostCustomMessageReturnResponse
import com.obveno.obveno_v2.data.remote.responses.SendConversationMessageReturnResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Reads custom messages, conversations and their messages, marks a message read, and posts custom
 * messages, conversation messages and new conversations. Every call takes a caller-built URL and
 * header map, so the caller picks the exact endpoint and any identifiers in it. Replies are parsed
 * into the declared response types, and a body that does not match the declared type fails the
 * Single.
 */
interface MessagesService {
    @GET
    fun getCustomMessages(@Url customMessagesUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<CustomMessagesReturnResponse>>

    @GET
    fun getConversations(@Url conversationsUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<ConversationReturnResponse>>

    @POST
    fun postCustomMessage(@Url customMessagesUrl: String, @HeaderMap headerMap: Map<String, String>, @Body postCustomMessageJson: String):
            Single<Response<PostCustomMessageReturnResponse>>

    @GET
    fun getConversationMessages(@Url messagesUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<ConversationMessagesReturnResponse>>

    @PUT
    fun readConversationMessage(@Url readMessageUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<ResponseBody>>

    /**
     * postConversationMessage and postConversation take the same kind of URL and String body and
     * differ only in the response type they parse. The URL passed therefore decides which endpoint
     * is hit, and the reply must fit the chosen method's model.
     */
    @POST
    fun postConversationMessage(@Url urlWithEncounterId: String, @HeaderMap headerMap: Map<String, String>, @Body postConversationMessageJson: String):
            Single<Response<SendConversationMessageReturnResponse>>

    @POST
    fun postConversation(@Url urlWithEncounterId: String, @HeaderMap headerMap: Map<String, String>, @Body postConversationJson: String):
            Single<Response<PostConversationReturnResponse>>
}
