/*
 * Shows a full-width dialog for composing a case note. The host first calls updateFields and
 * setListener, and the dialog then fills a type spinner, a title field and an author header from
 * those values. Attachments come either from a camera capture into a temporary file or from the
 * system file picker. Each result arrives in onActivityResult and goes to the view model, whose
 * attachedFile LiveData puts it at the top of the attached list. Submitting checks the description
 * and type, blocks cancellation, shows a progress bar and passes everything to the listener, while
 * errorMsg from the view model restores the button and cancelability.
 */
package com.obveno.obveno_v2.widget.calendar_detail

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.databinding.DialogAddCaseNoteBinding
import com.obveno.obveno_v2.ui.adapter.ImageViewPagerAdapter
import com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel
import com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.profile.addToTop
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * The host must call setListener before any close, cancel, photo or submit path runs, because
 * listener is lateinit and is read without a check.
 */
@AndroidEntryPoint
class AddCaseNoteModalDialog : Hilt_AddCaseNoteModalDialog(){

    private lateinit var binding: DialogAddCaseNoteBinding
    private lateinit var imageViewPagerAdapter: ImageViewPagerAdapter
    private lateinit var adapter: AttachedFilesRecyclerViewAdapter
    /**
     * Read by Color.parseColor in setupColors and passed with !! to the option dialog, so any
     * value given through updateFields must be a string parseColor accepts, such as "#1A73E8".
     */
    private var color: String? = ColorUtil.PRIMARY_COLOR
    private var caseNoteTypes : List<CaseNoteType>? = null
    private var user: UserProfile? = null
    private var lastAttachedPhotoFile: String? = null
    /**
     * Holds the temporary file the camera app writes into; it is set in setupCamera, read when the
     * capture result arrives, and kept in the saved state so the path outlives recreation while
     * the camera is in front.
     */
    private var filePhoto: File? = null
    private var titleStr: String? = null
    /**
     * The list keeps spinner order, and the map turns the selected name back into its
     * CaseNoteType; with two types both named "Visit", the list shows two entries but the map
     * keeps only the later object.
     */
    private val caseNoteTypesStringList = ArrayList<String>()
    private val caseNoteTypeMap = HashMap<String, CaseNoteType>()
    private val attachedPhotos = ArrayList<Bitmap>()
    private val attachedPhotoFiles = ArrayList<String>()
    /**
     * Passed as is to onButtonClick; new files go to index 0 through addToTop, matching the
     * adapter's order so that a deletion position refers to the same file in both.
     */
    private val attachedFiles = mutableListOf<AttachedFile>()

    private lateinit var listener: Listener

    /**
     * Scoped to this fragment through viewModels(), so it is shared by the observers and the
     * result handlers here.
     */
    val viewModel: AttachFileBaseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateDialog has already run at this point, so dialog is set; the transparent window
        // background lets the layout's own shape show.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)

        binding = DialogAddCaseNoteBinding.inflate(inflater, container, false)

        // setupColors needs binding and color, and transformCaseNoteTypes must fill the name list
        // before updateView builds the spinner adapter. LiveData calls the observers only once
        // this fragment is started, which is after setupListAdapter has set adapter.
        setupObservers()
        setupColors()
        transformCaseNoteTypes()
        initializeViews()
        updateView()

        setupListAdapter()

        return binding.root
    }

    private fun setupObservers() {
        // Each error message undoes the submit state: the dialog becomes cancelable again and the
        // button replaces the progress bar.
        viewModel.errorMsg.observe(this) {
            it.toast(context)
            toggleCancelable(true)
            binding.btnCTA.visibility = View.VISIBLE
            binding.pbLoading.visibility = View.GONE
        }

        viewModel.isLoading.observe(this) {
            binding.isLoading = it
        }

        viewModel.attachedFile.observe(this) {
            updateRecyclerviewList(it)
        }
    }

    private fun initializeViews() {
        imageViewPagerAdapter = ImageViewPagerAdapter(requireContext())
        imageViewPagerAdapter.updateImages(attachedPhotos)
        binding.pagerPhotos.adapter = imageViewPagerAdapter
    }

    private fun transformCaseNoteTypes() {
        // Types whose name is null are skipped, so they never appear in the spinner.
        caseNoteTypes?.forEach {
            it.name?.let{ name ->
                caseNoteTypeMap[name] = it
                caseNoteTypesStringList.add(name)
            }
        }
    }

    private fun setupListAdapter() {
        adapter = AttachedFilesRecyclerViewAdapter(attachedFileListener, color)
        binding.list.adapter = adapter
    }

    /**
     * A camera result decodes the file the camera wrote, whose path may come from the saved state;
     * a picker result is handled only when it carries a data URI, and every other code goes to
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == CAPTURE_IMAGE_CODE && resultCode == Activity.RESULT_OK -> {
                viewModel.getAttachedFileRx(
                    BitmapFactory.decodeFile(filePhoto?.absolutePath),
                    filePhoto?.let { selectedImage -> selectedImage.name}
                )
            }
            requestCode == IMAGE_CHOOSE && resultCode == Activity.RESULT_OK && (data?.data != null) -> {
                viewModel.getAttachedFileRx(data)
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Replacing a file does nothing; deleting removes the same index from attachedFiles and from
     * the adapter, which stay aligned because both insert at the top.
     */
    private val attachedFileListener: AttachedFilesRecyclerViewAdapter.AttachedFileListener = object : AttachedFilesRecyclerViewAdapter.AttachedFileListener {
        override fun onReplaceFile() {
            // not implemented
        }

        override fun onDeleteAttachedFile(position: Int) {
            attachedFiles.removeAt(position)
            adapter.updateList(position)
        }
    }

    /**
     * A null result is ignored; otherwise the new file is put at position 0 in both lists and the
     * list scrolls up to show it.
     */
    private fun updateRecyclerviewList(attachedFile: AttachedFile?) {
        attachedFile?.let{
            attachedFiles.addToTop(attachedFile)
            adapter.updateList(attachedFile)
            binding.list.scrollToPosition(0)
        }
    }

    /**
     * Copies the current photos, clears the list and re-adds them after the new one: with [A, B]
     * and photo P the result is [P, A, B].
     */
    private fun addToStartOfPhotoList(photo: Bitmap) {
        val cloneAttachedPhotos = ArrayList<Bitmap>()
        cloneAttachedPhotos.addAll(attachedPhotos)
        attachedPhotos.clear()
        attachedPhotos.add(photo)
        attachedPhotos.addAll(cloneAttachedPhotos)
    }

    /**
     * Builds a new pager adapter from attachedPhotos instead of notifying the old one.
     */
    private fun updatePagerPhotos() {
        imageViewPagerAdapter = ImageViewPagerAdapter(requireContext())
        imageViewPagerAdapter.updateImages(attachedPhotos)
        binding.pagerPhotos.adapter = imageViewPagerAdapter
    }

    /**
     * Called from onStart, so the click handlers are set again on each start; setOnClickListener
     * replaces the earlier handler rather than adding one.
     */
    private fun setupListeners () {
        binding.iconArrow.setOnClickListener {
            // The arrow closes the dialog only while it is cancelable, so it has no effect while a
            // submit is in progress.
            if (isCancelable) {
                listener.onClose(this)
                dismissAllowingStateLoss()
            }
        }

        binding.btnCTA.setOnClickListener {
            // isBlank is also true for an empty string, so text such as "   " is rejected as well.
            if (binding.etDescription.text.toString().isEmpty() || binding.etDescription.text.toString().isBlank()) {
                "Case Note Description is Required.".toast(context)
            } else {
                // Blocks closing until the listener finishes or errorMsg reports a failure.
                toggleCancelable(false)
                it.visibility = View.GONE
                binding.pbLoading.visibility = View.VISIBLE
                // The post runs on a later pass of the main loop, after the button and progress
                // bar visibility changes.
                binding.pbLoading.post {
                    // The type is null when the spinner has no items or the selected name has no
                    // entry in the map; that case resets the submit state just like an error
                    // message does.
                    val type = (binding.spField.selectedItem as? String)?.let { name -> caseNoteTypeMap[name] }
                    if (type == null) {
                        "Case Note Type is Required.".toast(context)
                        toggleCancelable(true)
                        binding.btnCTA.visibility = View.VISIBLE
                        binding.pbLoading.visibility = View.GONE
                        return@post
                    }
                    val title = binding.etTitle.text.toString()

                    // After this call the dialog stays non-cancelable with the progress bar
                    // visible; in this class only errorMsg restores it.
                    listener.onButtonClick(this, type, title, binding.etDescription.text.toString(), attachedFiles)
                }
            }
        }

        binding.btnAddPhoto.setOnClickListener {
            // The option dialog shows two labels, and its click handler identifies the chosen
            // button by comparing its text with the same string resources.
            val dialog = CustomModalButtonDialog()

            dialog.updateFields(
                color!!,
                arrayListOf(
                    getString(R.string.str_capture_photo),
                    getString(R.string.str_choose_any_files)
                )
            )

            dialog.setListener(object : CustomModalButtonDialog.Listener {
                override fun onButtonClick(button: String, dialog: CustomModalButtonDialog) {
                    when (button) {
                        getString(R.string.str_capture_photo) -> {
                            // Without camera permission the request is made instead, and
                            // onRequestPermissionsResult repeats onTakePhoto and setupCamera if it
                            // is granted.
                            if (!isCameraPermissionGranted()) {
                                requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA)
                            } else {
                                listener.onTakePhoto(this@AddCaseNoteModalDialog)
                                setupCamera()
                            }
                        }
                        getString(R.string.str_choose_any_files) -> {
                            if (!isReadStoragePermissionGranted()) {
                                requestPermissions(PERMISSIONS, PERMISSION_READ_STORAGE)
                            } else {
                                chooseAllFileTypes()
                            }
                        }
                    }

                    // The option dialog is dismissed after any choice, including when a permission
                    // request is still pending.
                    dialog.dismissAllowingStateLoss()
                }

                override fun onClose(dialog: CustomModalButtonDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            })

            dialog.show(childFragmentManager, null)
        }
    }

    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }
    
    /**
     * On API 33 and above this returns true without any check.
     */
    private fun isReadStoragePermissionGranted(): Boolean {
        // Android 13 (API level 33) and above do not require the READ_EXTERNAL_STORAGE permission to access media files such as images, videos, and audio.
        // You need to declare permissions for different media types.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true
        } else ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The permission is checked again with checkSelfPermission rather than from grantResults, and
     * super is called for every request code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_CAMERA) {
            if (isCameraPermissionGranted()) {
                listener.onTakePhoto(this)
                setupCamera()
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.str_no_camera_permission),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        if (requestCode == PERMISSION_READ_STORAGE) {
            if (isReadStoragePermissionGranted()) {
                chooseAllFileTypes()
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.str_no_storage_permission),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun chooseAllFileTypes() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, IMAGE_CHOOSE)
    }

    /**
     * filePhoto is created before the camera is launched so the result handler can decode it;
     * FileProvider needs the authority string to match the provider declared in the manifest.
     */
    private fun setupCamera() {
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        filePhoto = getPhotoFile()
        val fileProvider = FileProvider.getUriForFile(requireContext(), "com.obveno.obveno_v2.provider", filePhoto!!)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)

        startActivityForResult(takePhotoIntent, CAPTURE_IMAGE_CODE)
    }

    /**
     * createTempFile puts generated digits between the prefix and the suffix, for example
     * captured_photo_8421937.jpg, in the app's own pictures folder.
     */
    private fun getPhotoFile(): File {
        val directoryStorage = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(FILE_NAME_PREFIX, ".jpg", directoryStorage)
    }

    /**
     * Document URIs for images become a MediaStore query by id: a document id of "image:42" gives
     * the selection argument "42". Only the first row's DATA column is read, and any exception is
     * swallowed without effect.
     */
    private fun getPathFromURI(uri: Uri) {
        var uriToUse = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null

        if (uri.path.toString().contains("/document/image:")) {
            uriToUse = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            selection = MediaStore.Images.Media._ID + "=?"

            val docId = DocumentsContract.getDocumentId(uri)
            selectionArgs = arrayOf(docId.split(":")[1])
        }

        try {
            val projection = arrayOf(
                MediaStore.Images.Media.DATA,       // To get file path
                MediaStore.Images.Media._ID,        // To get ID of the file in MediaStore
                MediaStore.Images.Media.ORIENTATION,// To get orientation of the image
                MediaStore.Images.Media.DATE_TAKEN  // To get the date the image was taken
            )

            val cursor: Cursor? = requireContext().contentResolver.query(uriToUse, projection, selection, selectionArgs, null)

            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex: Int = cursor.getColumnIndex(projection[0])

                lastAttachedPhotoFile =  cursor.getString(columnIndex)
                attachedPhotoFiles.add(lastAttachedPhotoFile!!)
            }

            cursor?.close()
        } catch (ex: Exception) {
        }
    }

    private fun setupColors () {
        binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.iconSpinnerArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)

        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(color))
        // The 3 dp corner radius is converted to pixels, and this one drawable is shared by both
        // buttons.
        gdDefault.cornerRadius = with(PixelUtil) { 3.toPx() }.toFloat()
        binding.btnCTA.background = gdDefault
        binding.btnAddPhoto.background = gdDefault
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending camera file path so that a capture result arriving after recreation
        // can still be decoded.
        savedInstanceState?.getString(KEY_PHOTO_PATH)?.let { filePhoto = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        filePhoto?.let { outState.putString(KEY_PHOTO_PATH, it.absolutePath) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Applies the interstitial theme and the window animations defined in the styles.
        val dialog = Dialog(requireContext(), R.style.DialogInterstitialTheme)
        dialog.window?.setWindowAnimations(R.style.DialogThemeAnimation)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The layout is set in onStart because the window size has to be applied after the dialog
        // window exists.
        dialog!!.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Must be called before the view is created, since onCreateView reads these fields; they are
     * not kept in the saved state, so the defaults apply after recreation.
     */
    fun updateFields(caseNoteTypes: List<CaseNoteType>, userProfile: UserProfile, color: String, titleStr: String? = null) {
        this.color = color
        this.user = userProfile
        this.caseNoteTypes = caseNoteTypes
        this.titleStr = titleStr
    }

    fun updateView() {
        // Loads the profile picture with Glide and writes the first and last name into the header,
        // then binds the names collected in transformCaseNoteTypes to the spinner.
        if (context != null) {
//      USER INFORMATION
            Glide.with(binding.imgUser.context)
                .load(user?.profile_picture?.url)
                .into(binding.imgUser)
            binding.txtUserName.text = String.format("%s %s", user?.first_name, user?.last_name)

            val spinnerAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                R.layout.spinner_item,
                caseNoteTypesStringList
            )
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_item_drop_down)
            binding.spField.adapter = spinnerAdapter

            binding.etTitle.setText(titleStr)
        }
    }

    fun toggleCancelable(isCancelable: Boolean) {
        // setCancelable also controls whether the back key and taps outside can cancel the dialog.
        setCancelable(isCancelable)
    }

    /**
     * Runs when the back key or a tap outside cancels the dialog, and tells the listener in the
     * same way as the close arrow.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onClose(this)
    }

    /**
     * The host implements this to react to closing, to submission with the chosen type, title,
     * description and files, and to the start of a camera capture.
     */
    interface Listener {
        fun onClose(dialog: AddCaseNoteModalDialog)
        fun onButtonClick(dialog: AddCaseNoteModalDialog, caseNoteType: CaseNoteType, title: String, description: String, attachedFiles: List<AttachedFile>)
        fun onTakePhoto(dialog: AddCaseNoteModalDialog)
    }

    companion object {
        /**
         * The activity result codes 101 and 102 and the permission codes 201 and 202 are compared
         * in separate handlers, so each pair only has to be distinct within itself.
         */
        private const val CAPTURE_IMAGE_CODE = 101
        private const val IMAGE_CHOOSE = 102
        private const val PERMISSION_CAMERA = 201
        private const val PERMISSION_READ_STORAGE = 202
        private const val FILE_NAME_PREFIX = "captured_photo_"
        private const val KEY_PHOTO_PATH = "photo_path"
    }

    /**
     * Evaluated once when the dialog is constructed: on API 33 and above it lists the three media
     * read permissions, and below that the external storage permission.
     */
    private val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
