/*
 * Runs a message send inside a Room transaction on the repository's database, handing every
 * argument unchanged to SendMessageTransaction.
 */
package com.zoho.chat.usecases

import androidx.room.withTransaction
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Message
import com.zoho.im.chat.database.ZDGCSessionEntity
import kotlin.coroutines.Continuation

internal class SendMessageRunner(
    private val repo: ChatMessageUseCase,
    private val skipInsert: Boolean,
    private val message: Message,
    private val params: HashMap<String, Any?>,
    private val session: ZDGCSessionEntity,
    private val chat: Chat,
    private val localId: String,
    private val continuation: Continuation<Any?>
) {
    suspend fun run() {

        // The !! throws if the database is null, before any insert or send happens; the local
        // insert and the later update therefore share one transaction.
        repo.database!!.withTransaction {

            SendMessageTransaction(
                repo = repo,
                chat = chat,
                message = message,
                session = session,
                localId = localId,
                params = params,
                continuation = continuation,
                skipInsert = skipInsert
            ).run()
        }
    }
}
