package com.zoho.gc.usecases

import java.util.ArrayList

/**
 * ResourceUpdateLambda: Passes the given resources to the info use case's chat data store.
 */
class ResourceUpdateLambda(private val infoUseCase: ChatInfoUseCase, private val resources: ArrayList<Any>) {
    /**
     * Passes the list fixed at construction to updateResource on each call.
     */
    suspend operator fun invoke() { infoUseCase.newChatDataStore.updateResource(resources) }
}
