/*
 * Hosts a chat screen and handles its attachment flows as an abstract fragment that subclasses
 * complete through setupDataStore, openFilePickerResultSend and onStoragePermissionGranted. In
 * onCreate it reads the fragment arguments, picks a bot or flow id, and builds the local data
 * stores unless a custom flow is already loaded. In that case onViewCreated embeds a ChatFragment
 * instead. Attachments go through startActivityForResult request codes: openFilePicker stores
 * pendingMessage and uses 56; openCamera records currentPhotoPath and uses 1001; a picked file
 * uses 1003; the preview screens use 1000. onActivityResult checks the file size, then sends the
 * file or shows an error.
 */
package com.zoho.im.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.view.ChatFragment
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.filechooser.ZDFileChooserDetailedPreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZFlowDetails
import com.zoho.im.chat.database.LocalChatDataSource
import com.zoho.im.chat.database.ZDGCDatabase
import com.zoho.im.chat.util.ChatFileUtil
import com.zoho.im.chat.util.MimeTypeUtil
import java.io.File
import java.util.Locale

abstract class ChatBaseFragment : Fragment(), ZDChatActionsInterface {
    /**
     * Every use is a safe call, so while this is null, attachments are not queued, sent or
     * reported, and no live data is observed.
     */
    var chatController: ChatAttachmentController? = null
    /**
     * The message that asked for an attachment. openFilePicker sets it, and the request 56 result
     * reads it and clears it.
     */
    var pendingMessage: Message? = null
    var chatFragment: ChatFragment? = null

    var progressBar: ProgressBar? = null
    var rootLayout: ConstraintLayout? = null
    /**
     * Set by openCamera and restored in onCreate from saved state, so the path written by the
     * camera app survives the fragment being recreated while the camera is open.
     */
    lateinit var currentPhotoPath: String

    /**
     * Built on first access with this fragment as its argument, so no helper exists until a member
     * reads it.
     */
    private val locationHelper: LocationHelper by lazy { LocationHelper(this) }

    /**
     * The empty defaults stay in place unless onCreate finds the matching argument key.
     */
    var orgId: String = ""
    var domain: String = ""
    var botId: String = ""
    var flowId: String = ""
    /**
     * Defaults to true. onCreate makes it false when a "flowId" argument is present, and
     * openCamera and onViewCreated then use flowId instead of botId.
     */
    var isBotFlow: Boolean = true

    /**
     * Size limit in bytes for camera, preview and direct picks (requests 1000 and 1003). Request
     * 56 uses ChatFileUtil.maxFileSize for the pending message instead.
     */
    val maxFileSize: Long = 14_000_000L

    /**
     * Returns a lowercased language_region code. It uses the locale set in ZConfigUtil when there
     * is one, and otherwise the first locale in the device configuration.
     */
    fun resolveLocale(): String {
        val currentLocale = ZConfigUtil.locale ?: ConfigurationCompat.getLocales(resources.configuration).get(0)

        val localeCode = currentLocale.toString().lowercase(Locale.ROOT)

        // Each key is a lowercased code in one of three spellings, because Locale.toString gives
        // an underscored form such as "pt_BR", while regionCode below is built with a hyphen. For
        // example, "fr_CA" becomes "fr_ca", which has no key, so the lookup falls to "fr-ca",
        // which maps to "fr_CA", and the method returns "fr_ca".
        val localeMap = mapOf(
            // Language codes
            "af" to "af_ZA", "ar" to "ar_EG", "bg" to "bg_BG", "bn" to "bn_IN", "ca" to "ca_ES",
            "cs" to "cs_CZ", "da" to "da_DK", "de" to "de_DE", "el" to "el_GR", "en" to "en_US",
            "en-gb" to "en_GB", "es" to "es_ES", "fa" to "fa_IR", "fi" to "fi_FI", "fr" to "fr_FR",
            "fr-ca" to "fr_CA", "gu" to "gu_IN", "he" to "he_IL", "hi" to "hi_IN", "hr" to "hr_HR",
            "hu" to "hu_HU", "id" to "id_ID", "it" to "it_IT", "ja" to "ja_JP", "ka" to "ka_GE",
            "kk" to "kk_KZ", "kn" to "kn_IN", "ko" to "ko_KR", "ml" to "ml_IN", "mr" to "mr_IN",
            "ms" to "ms_MY", "nb" to "nb_NO", "nl" to "nl_NL", "pl" to "pl_PL", "pt" to "pt_PT",
            "ro" to "ro_RO", "ru" to "ru_RU", "sk" to "sk_SK", "sl" to "sl_SI", "sv" to "sv_SE",
            "ta" to "ta_IN", "te" to "te_IN", "th" to "th_TH", "tr" to "tr_TR", "uk" to "uk_UA",
            "ur" to "ur_PK", "vi" to "vi_VN", "zh" to "zh_CN", "zh-tw" to "zh_TW",

            // Hyphenated language-region codes
            "af-za" to "af_ZA", "ar-eg" to "ar_EG", "bg-bg" to "bg_BG", "bn-in" to "bn_IN",
            "ca-es" to "ca_ES", "cs-cz" to "cs_CZ", "da-dk" to "da_DK", "de-de" to "de_DE",
            "el-gr" to "el_GR", "en-us" to "en_US", "es-es" to "es_ES", "fa-ir" to "fa_IR",
            "fi-fi" to "fi_FI", "fr-fr" to "fr_FR", "gu-in" to "gu_IN", "he-il" to "he_IL",
            "hi-in" to "hi_IN", "hr-hr" to "hr_HR", "hu-hu" to "hu_HU", "id-id" to "id_ID",
            "it-it" to "it_IT", "ja-jp" to "ja_JP", "ka-ge" to "ka_GE", "kk-kz" to "kk_KZ",
            "kn-in" to "kn_IN", "ko-kr" to "ko_KR", "ml-in" to "ml_IN", "mr-in" to "mr_IN",
            "ms-my" to "ms_MY", "nb-no" to "nb_NO", "nl-nl" to "nl_NL", "pl-pl" to "pl_PL",
            "pt-pt" to "pt_PT", "ro-ro" to "ro_RO", "ru-ru" to "ru_RU", "sk-sk" to "sk_SK",
            "sl-si" to "sl_SI", "sv-se" to "sv_SE", "ta-in" to "ta_IN", "te-in" to "te_IN",
            "th-th" to "th_TH", "tr-tr" to "tr_TR", "uk-ua" to "uk_UA", "ur-pk" to "ur_PK",
            "vi-vn" to "vi_VN", "zh-cn" to "zh_CN",

            // Underscored language-region codes
            "af_za" to "af_ZA", "ar_eg" to "ar_EG", "bg_bg" to "bg_BG", "bn_in" to "bn_IN",
            "ca_es" to "ca_ES", "cs_cz" to "cs_CZ", "da_dk" to "da_DK", "de_de" to "de_DE",
            "el_gr" to "el_GR", "en_us" to "en_US", "es_es" to "es_ES", "fa_ir" to "fa_IR",
            "fi_fi" to "fi_FI", "fr_fr" to "fr_FR", "gu_in" to "gu_IN", "he_il" to "he_IL",
            "hi_in" to "hi_IN", "hr_hr" to "hr_HR", "hu_hu" to "hu_HU", "id_id" to "id_ID",
            "it_it" to "it_IT", "ja_jp" to "ja_JP", "ka_ge" to "ka_GE", "kk_kz" to "kk_KZ",
            "kn_in" to "kn_IN", "ko_kr" to "ko_KR", "ml_in" to "ml_IN", "mr_in" to "mr_IN",
            "ms_my" to "ms_MY", "nb_no" to "nb_NO", "nl_nl" to "nl_NL", "pl_pl" to "pl_PL",
            "pt_pt" to "pt_PT", "ro_ro" to "ro_RO", "ru_ru" to "ru_RU", "sk_sk" to "sk_SK",
            "sl_si" to "sl_SI", "sv_se" to "sv_SE", "ta_in" to "ta_IN", "te_in" to "te_IN",
            "th_th" to "th_TH", "tr_tr" to "tr_TR", "uk_ua" to "uk_UA", "ur_pk" to "ur_PK",
            "vi_vn" to "vi_VN", "zh_cn" to "zh_CN"
        )
        // Lookup tries the whole lowercased code, then the hyphenated language-region code, then
        // the language alone, and the result is lowercased again. For example, "de_DE" becomes
        // "de_de", maps to "de_DE" and returns "de_de". A language not in the map returns "en_us".
        val regionCode = "${currentLocale.language}-${currentLocale.country}".lowercase(Locale.ROOT)
        return (localeMap[localeCode] ?: localeMap[regionCode]
            ?: localeMap[currentLocale.language.lowercase(Locale.ROOT)] ?: "en_us").lowercase(Locale.ROOT)
    }

    /**
     * Builds a LocalChatDataSource over the ZDGCDatabase dao, a ZDChatLocalDataStore over the
     * ZDChatDb dao, and a store from NewChatDataStoreFactory, then hands all three to the
     * subclass. It needs an attached context, and the !! throws if ZDChatDb.getInstance returns
     * null.
     */
    fun initDataStore() {
        val chatDao = ZDGCDatabase.getInstance(requireContext()).gcChatDao()
        val localChatDataSource = LocalChatDataSource(chatDao)
        val db = ZDChatDb.getInstance(requireContext())!!
        val actDao = db.chatDao()
        val localChatDataStore = ZDChatLocalDataStore(actDao)
        val dataStore = NewChatDataStoreFactory.create(requireContext())
        setupDataStore(dataStore, localChatDataStore, localChatDataSource)

    }

    /**
     * Implemented by subclasses to keep or wire the stores built by initDataStore. It is reached
     * only when no custom flow is loaded at onCreate time.
     */
    abstract fun setupDataStore(
        dataStore: NewChatDataStoreInterface,
        chatLocalDataStore: ZDChatLocalDataStore,
        localChatDataSource: LocalChatDataSource
    )


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observes with the view lifecycle, so the observer is removed when the view is destroyed.
        // chatController must already be set here, or no observer is attached.
        chatController?.chatLiveData()?.observe(viewLifecycleOwner, MapViewModelInitializer(this))
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result returns here for every request code, so pendingMessage
        // keeps its value until the next request 56 result that carries data.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // Result of openFilePicker. The picked content is read into a File through
            // ZDFileChooserUtil and checked against the per-message limit. Any exception,
            // including a missing pendingMessage at b!!, is only logged, and the finally block
            // clears pendingMessage in every case.
            56 -> {
                if (data != null) {
                    try {
                        val uri = data.data
                        val b = pendingMessage
                        val file: File = ZDFileChooserUtil.getInputStream(
                            context, uri,
                            ZDFileChooserUtil.getDataColumn(context, uri)
                        )

                        if (file.length() <= ChatFileUtil.maxFileSize(b!!)) {
                            // A message that previously failed is reset to "QUEUED" and queued
                            // again before the file is sent. This happens only when chatController
                            // is not null.
                            if (b.chat.status == "ERROR") {
                                chatController?.run {
                                    b.chat.status = "QUEUED"
                                    queueMessage(b)
                                }
                            }
                            chatController?.sendFile(file, b) {}
                        } else {
                            // The label shows the formatted limit for this message, not the fixed
                            // maxFileSize.
                            val filesize = ChatFileUtil.formatFileSize(ChatFileUtil.maxFileSize(b))
                            val errorMsg = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SIZE_VALIDATION, filesize)
                            chatController?.showError(b, errorMsg)

                        }
                    } catch (e: Exception) {
                        Logger.checkAndLogMessage("GALLERY REQUEST " + e.message)
                    } finally {
                        pendingMessage = null
                    }
                }
            }

            // Camera result. The photo already sits at currentPhotoPath because openCamera passed
            // its URI as EXTRA_OUTPUT. It is added to the gallery and then shown in the image
            // preview, whose own result returns as request 1000.
            1001 -> {
                ChatFileUtil.addToGallery(File(currentPhotoPath))
                val intent = Intent(requireContext(), ZDFileChooserImagePreviewActivity::class.java)
                intent.putExtra("path", currentPhotoPath)
                intent.putExtra("fileName", File(currentPhotoPath).name)
                intent.putExtra("isChooser", true)
                startActivityForResult(intent, 1000)
            }

            // A file picked for direct sending. Its size is checked against maxFileSize, and its
            // MIME type, guessed from the path extension, chooses a preview screen or none.
            1003 -> {
                val selectedUri: Uri? = data?.data
                val file: File = ZDFileChooserUtil.getInputStream(
                    context, selectedUri,
                    ZDFileChooserUtil.getDataColumn(context, selectedUri)
                )
                val fileName = file.name
                val filePath = file.absolutePath

                if (file.length() <= maxFileSize) {
                    val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

                    // For example, "clip.mp4" gives extension "mp4" and type "video/mp4", so the
                    // detailed preview is used. An extension with no known type gives null, and
                    // the file is sent without a preview.
                    val previewActivity = when {
                        mimeType?.startsWith("image/") == true -> ZDFileChooserImagePreviewActivity::class.java
                        mimeType?.startsWith("video/") == true -> ZDFileChooserDetailedPreviewActivity::class.java
                        mimeType?.startsWith("audio/") == true -> ZDFileChooserDetailedPreviewActivity::class.java
                        else -> null
                    }

                    if (previewActivity != null) {
                        val previewIntent = Intent(requireContext(), previewActivity)
                        previewIntent.putExtra("path", filePath)
                        previewIntent.putExtra("fileName", fileName)
                        previewIntent.putExtra("isChooser", true)
                        startActivityForResult(previewIntent, 1000)
                    } else {
                        // The caption comes from the picker result's "displayMessage" extra, or is
                        // empty when that extra is absent.
                        data?.let { openFilePickerResultSend(filePath, it.getStringExtra("displayMessage").orEmpty())}
                    }
                } else {
                    val filesize =
                        ChatFileUtil.formatFileSize(maxFileSize)
                    val errorMsg = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SIZE_VALIDATION, filesize)
                    Toast.makeText(
                        requireContext(),
                        errorMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Result from either preview screen. The path comes in the "uri" extra and the caption
            // in "displayMessage".
            1000 -> {
                if (data == null) {
                    return
                }
                val filepath = data.getStringExtra("uri")

                // A null path becomes the path "null". File.length returns 0 for a file that does
                // not exist, so that case passes this check, and the null check below then skips
                // sending. A 15,000,000-byte file exceeds the 14,000,000 limit and shows the toast
                // instead.
                if (File(filepath.toString()).length() <= maxFileSize) {
                    val caption = data.getStringExtra("displayMessage").orEmpty()
                    if (filepath != null) {
                        openFilePickerResultSend(filepath, caption)

                    }

                } else {
                    val filesize =
                        ChatFileUtil.formatFileSize(maxFileSize)
                    val errorMsg = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SIZE_VALIDATION, filesize)
                    Toast.makeText(
                        requireContext(),
                        errorMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    abstract fun onStoragePermissionGranted()

    /**
     * Reads only the argument keys that are present. When both "botId" and "flowId" are given,
     * flowId is read last, so isBotFlow ends up false. When a custom flow is loaded, the data
     * stores are not built here and onViewCreated embeds ChatFragment instead.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera path before any result for request 1001 can arrive, because that
        // branch reads currentPhotoPath.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        arguments?.let { args ->
            if (args.containsKey("orgId")) {
                orgId = args.getString("orgId", "")
            }
            if (args.containsKey("domain")) {
                domain = args.getString("domain", "")
            }
            if (args.containsKey("botId")) {
                botId = args.getString("botId", "")
                isBotFlow = true
            }
            if (args.containsKey("flowId")) {
                flowId = args.getString("flowId", "")
                isBotFlow = false
            }

        }
        if (!ZFlowDetails.isCustomFlowLoaded()) {
            initDataStore()

        }

    }


    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Storage permission. A grant calls the subclass hook. A denial for which the system
            // will not show a rationale, or any denial while the fragment has no activity, opens
            // the app's system settings page so the user can grant it there. An empty result array
            // does nothing.
            55 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onStoragePermissionGranted()
                } else if (grantResults.isNotEmpty()) {
                    when (grantResults[0]) {
                        PackageManager.PERMISSION_GRANTED -> {}
                        PackageManager.PERMISSION_DENIED -> {
                            if (activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(
                                    requireActivity(),
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            ) {
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", requireContext().packageName, null)
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Camera permission. A grant opens the camera at once, and any other outcome,
            // including an empty result, only shows a toast.
            1002 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Camera permission is required to use the camera.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This flag is written on every save. currentPhotoPath is saved only when it has been set,
        // because reading an unset lateinit property throws.
        outState.putBoolean("orientationChanged", true)
        if (::currentPhotoPath.isInitialized) {
            outState.putString("currentPhotoPath", currentPhotoPath)
        }

    }

    /**
     * Both branches launch request 56, whose result is matched to the message stored here. If no
     * activity can handle the intent, the exception is only logged, and pendingMessage stays set.
     */
    fun openFilePicker(message: Message, acceptedType: String) {
        pendingMessage = message
        try {
            if (acceptedType.contains("image") ||
                acceptedType.contains("video") ||
                acceptedType.contains("audio")
            ) {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    // Use grouped MIME types based on accepted file type
                    type = when {
                        acceptedType.contains("image") -> "image/*"
                        acceptedType.contains("video") -> "video/*"
                        acceptedType.contains("audio") -> "audio/*"
                        else -> "*/*"
                    }
                    val mimeTypes = acceptedType.split(",").toTypedArray()
                    addCategory(Intent.CATEGORY_OPENABLE)
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                }

                startActivityForResult(intent, 56)
            } else {
                // Fallback to ACTION_GET_CONTENT for document or other types
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                    // Here the accepted type is turned into a MIME type array by MimeTypeUtil
                    // rather than split on commas.
                    putExtra(Intent.EXTRA_MIME_TYPES, MimeTypeUtil.getMimeTypes(acceptedType))
                }

                startActivityForResult(intent, 56)
            }
        } catch (exception: Exception) {
            Logger.checkAndLogMessage("ActivityNotFoundException : ${exception.message}")
        }
    }

    /**
     * Implemented by subclasses to send a file at a local path with its caption. It is called for
     * previewed files (request 1000) and for picked files with no preview (request 1003).
     */
    abstract fun openFilePickerResultSend(filepath: String, displayMessage: String)

    /**
     * Creates the target file first and stores its path, so the request 1001 result can find the
     * photo. The file is named from botId or flowId depending on isBotFlow.
     */
    fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = ChatFileUtil.createImageFile(requireContext(), if(isBotFlow) botId else flowId)
        currentPhotoPath = photoFile.absolutePath
        // The authority is the package name plus ".chatprovider". FileProvider throws unless a
        // provider with that authority is declared for the app, and the content URI lets the
        // camera app write the file.
        val photoURI: Uri = FileProvider.getUriForFile(
            requireContext(), requireContext().packageName + ".chatprovider",
            photoFile
        )

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(intent, 1001)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a loaded custom flow embeds ChatFragment. The progress bar and root layout are
        // hidden so the chat_area content is what shows.
        if (ZFlowDetails.isCustomFlowLoaded()) {
            progressBar?.visibility = View.GONE
            rootLayout?.visibility = View.GONE


            val ft = childFragmentManager.beginTransaction()
            val appId = if (isBotFlow) botId else flowId
            // After recreation, the child fragment manager restores the tagged ChatFragment.
            // Reusing it here avoids adding a second copy. In both branches, the "chat" fragment
            // result carries the current appId.
            val finding = childFragmentManager.findFragmentByTag("chatTag")
            if (finding == null) {
                childFragmentManager.setFragmentResult("chat", bundleOf("appId" to appId))
                // "sessionId" is passed as a literal string, and appId is botId or flowId
                // depending on isBotFlow.
                chatFragment = ChatFragment.newInstance("sessionId", appId)
                ft.replace(R.id.chat_area, chatFragment!!, "chatTag")
            } else {
                childFragmentManager.setFragmentResult("chat", bundleOf("appId" to appId))
                chatFragment = finding as ChatFragment
                ft.show(chatFragment!!)
            }
            ft.commit()

        }

    }

}
