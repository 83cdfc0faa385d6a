/*
 * Keeps locale-specific chat labels and app config in step with the server. fetchLabels reads the
 * stored label version and asks the resources endpoint for labels, sending that version only when
 * it is above zero. It flattens three bot label maps into one list of entities, writes them, then
 * records the new version under the same key. fetchConfig first waits for prefetchConfigs to
 * finish, then fetches and parses the config, turning any thrown exception into a failed Result.
 */
package com.zoho.chat.usecases

import com.zoho.bm.network.RemoteDataHandler
import com.zoho.desk.conversation.chat.database.ZDChatInterface
import com.zoho.desk.conversation.database.ZDLabelEntity
import com.zoho.desk.conversation.pojo.resources.ZDResources
import com.zoho.im.chat.database.GCKeyValueEntity
import com.zoho.im.chat.database.LocalChatDataSource
import com.zoho.im.chat.util.ChatApi
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

class LabelRepository(
    private val appId: String,
    private val locale: String,
    domain: String,
    private val localDataSource: LocalChatDataSource,
    private val remoteDataHandler: RemoteDataHandler,
    private val imRemoteDataHandler: RemoteDataHandler,
    private val chatLocalDataSource: ZDChatInterface,
) {
    suspend fun fetchConfig(): Result<ConfigResponse> {
        // coroutineScope suspends until everything prefetchConfigs starts inside it has completed,
        // so the config request is only made afterwards.
        coroutineScope {
            prefetchConfigs(this@LabelRepository)
        }
        return try {
            val responseHandler = ChatApi.responseHandler
            val configResponse = imRemoteDataHandler.api.getConfig(imRemoteDataHandler.appId)
            responseHandler.parse(configResponse)
        } catch (configError: Exception) {
            Result.failure(configError)
        }
    }

    suspend fun fetchLabels() {
        val localResource = localDataSource.getKeyValue(
            appId,
            "labels::$locale"
        )
        // A missing key or a null value gives version 0, which requestLabelResources treats as
        // having no stored labels.
        var localResourceVersion = localResource?.value?.toInt() ?: 0

        try {
            val resourceResponse = requestLabelResources(localResourceVersion)
            val resourceResult = ChatApi.responseHandler.parse(resourceResponse)

            if (resourceResult.isSuccess) {
                val resources = resourceResult.getOrNull() ?: return
                // Labels are written before the version is saved, so the stored version only
                // advances once the matching labels are in place.
                storeResourceLabels(resources)
                saveKeyValue("labels::$locale", resources.version.toString())
            }
        } catch (exception: java.lang.Exception) {
            // A failed refresh keeps the labels already stored.
        }
    }

    suspend fun requestLabelResources(localVersion: Int): Response<ZDResources> {
        val requestHeaders = HashMap<String, Any>()
        val requestParams = HashMap<String, Any>()
        requestParams["appId"] = remoteDataHandler.appId
        requestParams["integOrgId"] = remoteDataHandler.integOrgId
        requestParams["integOrgType"] = remoteDataHandler.integOrgType
        requestParams["action"] = "resources"
        requestParams["language"] = remoteDataHandler.language
        requestParams["type"] = "labels"

        // A stored version of 3 adds version=3 to the query, while version 0 leaves the parameter
        // out and sends only the fixed fields.
        if (localVersion > 0) {
            requestParams["version"] = localVersion
        }

        return remoteDataHandler.api.getResources(requestParams, requestHeaders)
    }

    fun saveKeyValue(key: String, value: String) {
        val keyValueEntity = GCKeyValueEntity().apply {
            this.appId = this@LabelRepository.appId
            this.key = key
            this.value = value
        }
        localDataSource.insertKeyValue(keyValueEntity)
    }

    /**
     * Appends one entity per map key, stamped with this repository's appId and locale; outputList
     * is filled in place so several maps can share one list.
     */
    fun buildLabelEntities(labelMap: HashMap<String, String>, outputList: ArrayList<ZDLabelEntity>) {
        val keys = ArrayList<String>(labelMap.keys)
        for (i in keys.indices) {
            val entity = ZDLabelEntity()
            val label = keys[i]
            val value = labelMap[label]

            entity.apply {
                this.appId = this@LabelRepository.appId
                this.key = label
                this.value = value
                this.locale = this@LabelRepository.locale
            }
            outputList.add(entity)
        }

    }

    fun storeResourceLabels(resources: ZDResources) {
        val labels = ArrayList<ZDLabelEntity>()
        buildLabelEntities(resources.deskGcBot.labels, labels)
        buildLabelEntities(resources.deskZiaBot.labels, labels)
        buildLabelEntities(resources.imtalk.labels, labels)
        // All three label sections go to the database together in a single updateResource call.
        chatLocalDataSource.updateResource(labels)
    }
}
