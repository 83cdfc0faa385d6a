/*
 * Watches the sessions table for this app's session row and turns each result, or its absence,
 * into an input type emitted into the LiveData scope.
 */
package com.zoho.chat.usecases

import androidx.lifecycle.LiveDataScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.zoho.im.chat.InputType
import com.zoho.im.chat.database.SessionDaoImpl
import com.zoho.im.chat.database.SessionQueryCallable
import kotlinx.coroutines.flow.collectLatest

class SessionFlowEmitter(
    private val sessionStore: ChatSessionRepository
) {
    suspend operator fun invoke(scope: LiveDataScope<InputType>) {

        val appId = sessionStore.appId
        val sessionDao = sessionStore.sessionLocalSource.sessionDao as SessionDaoImpl

        // Observes the app's session row; re-emits whenever the sessions table changes
        val query = RoomSQLiteQuery.acquire("SELECT * FROM sessions WHERE appId=? LIMIT 1", 1)
        // A null appId is bound as SQL NULL, and since appId=NULL is never true in SQL, the query
        // then finds no row.
        if (appId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, appId)
        }

        // collectLatest cancels an emission still in progress when a newer table change arrives.
        CoroutinesRoom
            .createFlow(sessionDao.database, false, arrayOf("sessions"), SessionQueryCallable(sessionDao, query))
            .collectLatest {
                InputTypeEmitter(scope).invoke(it)
            }
    }
}
