/*
 * Helpers for a chat client that delete cached folders under the app's files directory, turn raw
 * message tables into Message objects with their layout rows, save a downloaded body to disk, and
 * show the end-of-chat dialog. Each folder cleaner deletes every direct child, then the folder
 * itself, and discards any exception. clearBotData and clearBotDataAt remove the bot's own folder
 * first and then reuse the cropped and attachment cleaners. parseMessage fills a Chat and an Actor
 * from the table. For LAYOUT messages it passes the layout map to parseLayouts, which returns
 * Layout and ChatLayout lists in matching order.
 */
package com.zoho.im.chat.util

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.desk.conversation.ZDChatSDK
import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.CloseCallback
import com.zoho.gc.ProceedCallback
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.im.chat.R
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Hashtable

/**
 * Deletes only the direct children of cropped_folder. File.delete removes a directory only when it
 * is empty, so a non-empty subfolder stays and the final folder delete then has no effect. Errors
 * are discarded.
 */
fun clearCroppedFiles(context: Context) {
    try {
        val croppedFolder = File(context.filesDir.absolutePath, "cropped_folder")
        // listFiles is null when the folder is missing or is not a directory, so the loop is
        // skipped and nothing fails.
        if( croppedFolder.listFiles() != null ){
            for( file in croppedFolder.listFiles()){
                file.delete()
            }
        }
        croppedFolder.delete()
        Logger.checkAndLogMessage("Cropped Files Cleared")
    }catch (ex:Exception){

    }
}

/**
 * Same steps as clearCroppedFiles, applied to the attachments folder named by
 * ZDUtil.attachmentsFolder.
 */
fun clearLocalFiles(context: Context) {
    try {
        val croppedFolder = File(context.filesDir.absolutePath, ZDUtil.attachmentsFolder)
        if( croppedFolder.listFiles() != null ){
            for( file in croppedFolder.listFiles()){
                file.delete()
            }
        }
        croppedFolder.delete()
        Logger.checkAndLogMessage("Local Files Cleared")
    }catch (ex:Exception){

    }
}

/**
 * Path-based form of clearCroppedFiles, for callers that hold a directory path instead of a
 * Context.
 */
fun clearCroppedFilesIn(path: String) {
    try {
        val croppedFolder = File(path, "cropped_folder")
        if( croppedFolder.listFiles() != null ){
            for( file in croppedFolder.listFiles()){
                file.delete()
            }
        }
        croppedFolder.delete()
        Logger.checkAndLogMessage("Cropped Files Cleared")
    }catch (ex:Exception){

    }
}

/**
 * Path-based form of clearLocalFiles.
 */
fun clearLocalFilesIn(path: String) {
    try {
        val croppedFolder = File(path, ZDUtil.attachmentsFolder)
        if( croppedFolder.listFiles() != null ){
            for( file in croppedFolder.listFiles()){
                file.delete()
            }
        }
        croppedFolder.delete()
        Logger.checkAndLogMessage("Local Files Cleared")
    }catch (ex:Exception){

    }
}

fun clearBotData(context: Context,botId: String,clearDataInterface:ZDChatCallback.ZDClearDataCallback) {
    // Asks the SDK to clear the bot's data, passing a callback wrapped with the context and bot
    // id. The file cleanup below follows in the same call.
    ZDChatSDK.clearData(botId,context,ClearDataCallbackWrapper(context,botId,clearDataInterface))
    try {
        val botRoot = File(context.filesDir.absolutePath, botId)
        if( botRoot.listFiles() != null ){
            for( file in botRoot.listFiles()){
                file.delete()
            }
        }
        botRoot.delete()
        // The cropped and attachment folders are not per bot, so clearing one bot also empties
        // them for every other bot.
        clearCroppedFiles(context)
        clearLocalFiles(context)

        Logger.checkAndLogMessage("Local Files Cleared")
    }catch (ex:Exception){

    }

    // This runs after the try block, so the session is cleared even when file deletion throws.
    SessionCleaner(context).clear()
}

/**
 * Unlike clearBotData, this touches only files: there is no SDK clear and no session cleanup.
 */
fun clearBotDataAt(botId: String,absolutePath: String) {
    try {
        val botRoot = File(absolutePath, botId)
        if( botRoot.listFiles() != null ){
            for( file in botRoot.listFiles()){
                file.delete()
            }
        }
        botRoot.delete()
        clearCroppedFilesIn(absolutePath)
        clearLocalFilesIn(absolutePath)
        Logger.checkAndLogMessage("Local Files Cleared")
    }catch (ex:Exception){

    }
}

/**
 * Each field is read only when its key is present, so missing keys leave the Chat and Actor
 * defaults in place. Values become strings through templates, so a null value becomes the text
 * "null".
 */
fun Hashtable<String, out Any?>.parseMessage(sessionId: String, appId:String):Message{ val msgTable = this
    val message= Message()
    val msg= Chat()
    var actor= Actor()
    msg.appId = appId
    val gson= Gson()

    if(msgTable.containsKey("id")){
        // The table id serves as both the message id and the local index.
        msg.messageId="${msgTable["id"]}"
        msg.localIndex = "${msgTable["id"]}"
    }
    if(msgTable.containsKey("displayMessage")){
        msg.message="${msgTable["displayMessage"]}"
    }
    if(msgTable.containsKey("index")) {
        // Index accepts Long, Int or Double. A Double is truncated, e.g. 7.9 becomes 7, and any
        // other type leaves index unset.
        when (val index = msgTable["index"]) {
            is Long -> msg.index = index
            is Int -> msg.index = "$index".toLong()
            is Double -> msg.index = index.toLong()
        }
    }
    if(msgTable.containsKey("type")){
        msg.type="${msgTable["type"]}"
    }
    if(msgTable.containsKey("createdTime")){
        msg.createdTime="${msgTable["createdTime"]}"
    }
    if(msgTable.containsKey("direction")){
        msg.direction="${msgTable["direction"]}"
    }
    if(msgTable.containsKey("status")){
        msg.status="${msgTable["status"]}"
    }
    if(msgTable.containsKey("meta")){
        var meta=msgTable["meta"]
        // Meta is kept as a JSON string: a String is stored as it is, and anything else is
        // serialized by Gson.
        msg.meta= if(meta is String) meta else gson.toJson(meta)
    }
    if(msgTable.containsKey("actor")){
        // Round-trips the actor through JSON to get a plain HashMap, whatever map type the table
        // held.
        val hm=gson.fromJson(gson.toJson(msgTable["actor"]),HashMap::class.java)
        if(hm.containsKey("service")) actor.service="${hm["service"]}"
        if(hm.containsKey("name")) actor.name="${hm["name"]}"
        if(hm.containsKey("type")) actor.type="${hm["type"]}"
        if(hm.containsKey("id")){
            // The id must already be a String; any other type makes this cast throw.
            actor.id=hm["id"] as String
            msg.actorId=actor.id
        }
        if(hm.containsKey("photoURL")) actor.photoUrl="${hm["photoURL"]}"
        // This is checked after photoURL, so when both keys exist photoUrl wins.
        if(hm.containsKey("photoUrl")) actor.photoUrl="${hm["photoUrl"]}"
        actor.appId=msg.appId
    }
    msg.sessionId=sessionId

    // snake_case type name to the camelCase key of its payload
    val resultType=Regex("_[a-z]").replace(msg.type.lowercase()) { it.value.last().uppercase() }
    // Example: type QUICK_REPLY lowercases to quick_reply and becomes quickReply. That entry's
    // value is stored as JSON in typeObject.
    if(msgTable.containsKey(resultType)){
        msg.typeObject= gson.toJson(msgTable[resultType])
    }

    // This comparison is case-sensitive, while resultType above is built from the lowercased type.
    if(msg.type == "LAYOUT"){
        // layout must be a map or absent; an absent map yields two empty lists.
        val (layouts, chatLayouts) = parseLayouts(
            msgTable["layout"] as Map<String, Any?>?,
            msg,
            actor
        )
        message.layouts = layouts
        message.chatLayouts = chatLayouts
    }

    message.actor=actor
    message.chat=msg

    return message
}

/**
 * Returns two parallel lists: the n-th ChatLayout carries the id of the n-th Layout plus its
 * selection state. Row and column indices restart for each key of layoutTable.
 */
fun parseLayouts(layoutTable:Map<String,Any?>?, message: Chat, actor: Actor): Pair<ArrayList<Layout>, ArrayList<ChatLayout>> {
    val layouts=ArrayList<Layout>()
    val chatLayouts = ArrayList<ChatLayout>()
    if(layoutTable == null ) return Pair(layouts,chatLayouts)
    for(key in layoutTable.keys){
        val gson=Gson()
        val layoutList = ArrayList<HashMap<String, Any>>()
        layoutList.addAll(gson.fromJson(gson.toJson(layoutTable[key]), object : TypeToken<ArrayList<HashMap<String, Any>>>() {}.type))
        val selectedList = arrayListOf<String>()
        var callback = ""
        // Finds the first meta entry named GC_SELECTED. Its raw value becomes callback and, if it
        // parses as a JSON array, its items fill selectedList; an unparsable value leaves the list
        // empty. The scan runs again for every key, with the same result each time.
        if(message.meta.isNotEmpty())
        {
            val metaJson = ZDUtil.safeParseJsonArray(message.meta)
            var length = metaJson?.length() ?: 0
            for(i in 0 until length){
                val jsonMetaValue = metaJson?.optJSONObject(i)
                val key = jsonMetaValue?.optString("name") ?: ""
                if(key == "GC_SELECTED"){
                    callback = "${jsonMetaValue?.get("value")}"
                    try {
                        val list: ArrayList<*> = gson.fromJson(callback, ArrayList::class.java)
                        for (l in list)
                            selectedList.add(l.toString())
                    }catch (ex:Exception){}
                    break
                }
            }
        }
        for(i in layoutList.indices){
            val layoutHashMap=layoutList[i]
            val arrangement="${layoutHashMap["arrangement"]}"
            // Each row must hold a columns list; a missing one makes this cast throw.
            val columns=layoutHashMap["columns"] as ArrayList<HashMap<String, Any>>
            for(i1 in columns.indices){
                // The Gson round-trip turns the column into a HashMap, so any numbers in it become
                // Double.
                val column=gson.fromJson(gson.toJson(columns[i1]),HashMap::class.java)
                val layout=Layout()
                val chatLayout = ChatLayout()
                layout.arrangement=arrangement

                // Example for message m1: Zia bot messages get positional ids, such as m1_0_2 for
                // row 0, column 2. Otherwise a column id c9 gives c9, or c9_m1 for a CARD column.
                if(actor.service=="DESK_ZIA_BOT" || ZInternalUtil.serviceMap[message.appId]== ZInternalUtil.ZDServiceType.ZIA){
                    layout.id = "${message.messageId}_${i}_$i1"
                }else if(column.containsKey("id") || actor.service.isNotEmpty()){
                    layout.id = if(column["type"].toString() == "CARD") "${column["id"]}_${message.messageId}" else "${column["id"]}"
                }else{
                    layout.id = "${message.messageId}_${i}_$i1"
                }
                if(column.containsKey("type")) {
                    // Only a URL in the last column of a row gets the URL_LAST type.
                    layout.type =
                        if (column["type"] == "URL" && i1 == columns.size - 1) "${column["type"]}_LAST" else "${column["type"]}"
                }
                layout.rowIndex=i
                layout.appId=message.appId
                // Uses the column's own type, so URL_LAST still reads its content from the url
                // key.
                val key="${column["type"]}".lowercase()
                if (column.containsKey(key))
                {
                    layout.content = gson.toJson(column[key])
                }

                chatLayout.id = layout.id
                chatLayout.messageId = message.messageId
                if(layout.type == "INPUT")
                {
                    // INPUT layouts receive the raw GC_SELECTED value as their value.
                    chatLayout.value = callback
                }
                ZDUtil.safeParseJson(layout.content)
                val layoutJson = ZDUtil.safeParseJson(layout.content)
                val id = layoutJson?.optString("value") ?: ""
                // A column counts as selected when its content's value string appears in the
                // GC_SELECTED list. Content without a value gives an empty string.
                chatLayout.selected = selectedList.contains(id)
                layouts.add(layout)
                chatLayouts.add(chatLayout)
            }
        }
    }
    return Pair(layouts,chatLayouts)
}

fun saveResponseBody(context: Context, appId:String, filename:String?, body: ResponseBody): String {

    // One folder per appId under the files directory; mkdir creates just this one level.
    val folder = File(context.filesDir.absolutePath, "$appId")

    if( !folder!!.exists())
    {
        folder!!.mkdir()
    }

    val file =  File(folder,filename)
    // Rejects names that resolve outside the folder, such as ../x. The separator suffix also
    // rejects a name that resolves to the folder itself.
    if (!file.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
        throw IOException("Invalid file name: $filename")
    }

    var inputStream: InputStream? = null
    var outputStream: OutputStream? = null

    try {
        file.createNewFile()
        // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
        val fileReader = ByteArray(4096)

        inputStream = body.byteStream()
        outputStream = FileOutputStream(file)

        while (true) {
            val read = inputStream.read(fileReader)

            if (read == -1) {
                break
            }

            outputStream.write(fileReader, 0, read)
        }

        outputStream.flush()

    } catch (e: Exception) {
        // A failed copy removes the partial file before rethrowing.
        file.delete()
        throw e
    } finally {
        // Each stream is closed in its own try, so a failure closing the input still lets the
        // output close. Close errors are ignored.
        try {
            inputStream?.close()
        } catch (e: IOException) {

        }

        try {
            outputStream?.close()
        } catch (e: IOException) {

        }
    }

    // Copy errors delete the file and are rethrown above, so this path is returned only after the
    // whole body is written.
    return file.absolutePath
}

/**
 * The dialog cannot be cancelled by back or outside taps, so the proceed button is the only path
 * here that dismisses it.
 */
fun showEndChatDialog(context: Context,proceedTo:ProceedCallback,close:CloseCallback) {
    val dialog = Dialog(context)

    val layout = LayoutInflater.from(context).inflate(R.layout.end_chat_pop_up,null)

    var proceed: TextView = layout.findViewById(R.id.proceed)
    var closeWidget:TextView = layout.findViewById(R.id.close_widget)
    var title: TextView = layout.findViewById(R.id.title)
    var description: TextView = layout.findViewById(R.id.description)

    title.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    layout.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))

    title.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CLOSED_CONVERSATION)
    title.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
    description.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.END_CONVERSATION)
    description.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

    proceed.setOnClickListener{
        // The dialog is dismissed before proceedTo is called, so the callback runs with the dialog
        // already closed.
        dialog.dismiss()
        proceedTo()
    }
    proceed.text = "Proceed"
    proceed.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
    proceed.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))

    closeWidget.setOnClickListener{
        // Calls close without dismissing the dialog.
        close()
    }
    closeWidget.text = "Close Widget"
    closeWidget.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
    closeWidget.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))

    dialog.setContentView(layout)
    dialog.setCancelable(false)
    dialog.show()
}

/**
 * Returns the name unchanged.
 */
fun getFileName(fileName: String): String {
    return fileName
}

// Keeps the default domain's first label and appends newBaseDomain from its first dot on
fun getNonClean(newBaseDomain: String):String{
    val regex = Regex("(https?://[^.]+\\.).*")
    val match = regex.find("https://im.chat.example")
    if( match != null)
    return "${match.groupValues[1]}${newBaseDomain.substringAfter("https://").substringAfter(".")}"
    else
    return "https://im.chat.example"
}
