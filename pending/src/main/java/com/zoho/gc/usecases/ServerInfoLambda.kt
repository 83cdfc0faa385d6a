/*
 * Fetches the chat info and, on success, posts it to the controller and points NetworkConfig at
 * its server URL. It then rebuilds a Retrofit network interface on that URL for the controller's
 * repository. Next it starts a session if none is loaded and a repository exists. Finally it loads
 * messages for whatever session is present, on the message use case's scope. A failed fetch leaves
 * everything unchanged.
 */
package com.zoho.gc.usecases

import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.network.ZDGCNewNetworkInterface
import com.zoho.gc.network.ZDGCNewRemoteDataHandler
import com.zoho.im.chat.network.BaseUrlInterceptor
import com.zoho.im.chat.network.ChatNetworkSetup
import com.zoho.im.chat.network.NetworkConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.launch

/**
 * ServerInfoLambda: Fetches the chat info, points the network layer at its server URL
 * and starts the session if none is loaded yet.
 */
class ServerInfoLambda(private val controller: ChatController) {
    suspend operator fun invoke() {
        val serverInfo = controller.infoUseCase.fetchChatInfo().getOrNull()
        serverInfo?.let { info ->
            controller.chatLiveData.postValue(info)
            NetworkConfig.baseUrl = info.serverUrl
            ChatNetworkSetup()
            val client = ZohoNetworkProvider.getClientBuilder().addInterceptor(BaseUrlInterceptor(NetworkConfig.baseUrl)).build()
            val retrofit = Retrofit.Builder()
                .baseUrl(NetworkConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
            val remoteDataHandler = retrofit.create(ZDGCNewNetworkInterface::class.java)

            controller.networkRepository?.networkInterface = remoteDataHandler
            val repository = controller.networkRepository
            if (controller.sessionUseCase.session == null && repository != null) {
                // remoteDataHandler must be assigned before startSession, because createSession
                // reads it.
                controller.sessionUseCase.remoteDataHandler = repository as ZDGCNewRemoteDataHandler
                controller.sessionUseCase.startSession()
            }
            // Runs for a newly started or an earlier session; if startSession failed, session is
            // null and nothing loads.
            controller.sessionUseCase.session?.let { s ->
                val messageUseCase = controller.messageUseCase
                messageUseCase.scope.launch(messageUseCase.ioDispatcher) {
                    messageUseCase.loadMessages(s)
                }
            }
        }
    }
}
