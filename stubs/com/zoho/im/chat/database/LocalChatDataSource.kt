// Stand-in for the Zoho IM chat library's session and key-value store (not served by any registry); kept in memory here.
package com.zoho.im.chat.database

class GCKeyValueEntity {
    var appId: String? = null
    var key: String? = null
    var value: String? = null
}

class LocalChatDataSource(private val chatDao: Any? = null) {
    private val sessions = HashMap<String, ZDGCSessionEntity>()
    private val keyValues = HashMap<Pair<String?, String?>, GCKeyValueEntity>()

    @Synchronized fun insertSession(session: ZDGCSessionEntity) { sessions[session.appId] = session }
    fun saveSession(session: ZDGCSessionEntity) = insertSession(session)
    @Synchronized fun getSessionEntity(appId: String): ZDGCSessionEntity? = sessions[appId]
    @Synchronized fun deleteSessions(appId: String) { sessions.remove(appId) }
    @Synchronized fun getKeyValue(appId: String, key: String): GCKeyValueEntity? = keyValues[appId to key]
    @Synchronized fun insertKeyValue(entity: GCKeyValueEntity) { keyValues[entity.appId to entity.key] = entity }
    @Synchronized fun deleteMessages(appId: String) { keyValues.keys.removeAll { it.first == appId } }
    fun deleteAppData(appId: String) {
        deleteSessions(appId)
        deleteMessages(appId)
    }
}
