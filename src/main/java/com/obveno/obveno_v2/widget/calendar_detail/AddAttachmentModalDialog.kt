/*
 * A full-width dialog fragment that collects attachments and hands the list back to its caller.
 * The user can take a photo into a temporary file or pick any file through the system picker. The
 * caller must call updateFields and setListener before showing it, because the color is parsed
 * when the view is built and the listener is called without checks. Camera and picker results
 * arrive in onActivityResult and go to the view model for conversion. They return through its
 * attachedFile LiveData, which adds each file to the top of the list; when a permission is
 * missing, the action resumes in onRequestPermissionsResult.
 */
package com.obveno.obveno_v2.widget.calendar_detail

import android.Manifest
import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.databinding.DialogAddAttachmentBinding
import com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel
import com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.profile.addToTop
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.toast

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class AddAttachmentModalDialog: Hilt_AddAttachmentModalDialog() {

    /**
     * Each request code ties a startActivityForResult or requestPermissions call to its branch in
     * the matching result callback. KEY_PHOTO_PATH keys the pending capture file in the saved
     * state.
     */
    companion object {
        private const val PERMISSION_CAMERA = 201
        private const val PERMISSION_READ_STORAGE = 202
        private const val CAPTURE_IMAGE_CODE = 101
        private const val IMAGE_CHOOSE = 102
        private const val FILE_NAME_PREFIX = "captured_photo_"
        private const val KEY_PHOTO_PATH = "photo_path"
    }

    /**
     * Must be set through setListener before the dialog is created. onCreate dismisses the dialog
     * while it is unset, and onCancel and the close arrow call it directly.
     */
    private lateinit var listener: Listener

    private lateinit var binding: DialogAddAttachmentBinding
    /**
     * Set by updateFields and passed to Color.parseColor in setupColors, so it must be a parseable
     * color before the view is built; the Add Photo button also reads it with !!.
     */
    private var color: String? = null
    private var attachedPhotos = arrayListOf<Bitmap>()
    private var attachedPhotoFiles = arrayListOf<String>()
    private var lastAttachedPhotoFile: String? = null
    private lateinit var adapter: AttachedFilesRecyclerViewAdapter
    /**
     * The list handed to onButtonClick. It is changed together with the adapter on every add and
     * delete, so adapter positions stay valid indexes into it.
     */
    private var attachedFiles = mutableListOf<AttachedFile>()
    /**
     * The capture target made by setupCamera. It is kept across re-creation by onSaveInstanceState
     * and onCreate, so onActivityResult can still find the photo after the camera app returns.
     */
    private var filePhoto: File? = null

    val viewModel: AttachFileBaseViewModel by viewModels()

    private val attachedFileListener = object: AttachedFilesRecyclerViewAdapter.AttachedFileListener {
        override fun onDeleteAttachedFile(position: Int) {
            attachedFiles.removeAt(position)
            adapter.updateList(position)
        }

        override fun onReplaceFile() {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogAddAttachmentBinding.inflate(inflater, container, false)

        // Observers start before the adapter exists, but LiveData delivers values only once the
        // fragment is started, and by then initializeViews has run.
        setupObservers()
        setupColors()
        initializeViews()
        return binding.root
    }

    private fun setupObservers() {
        viewModel.errorMsg.observe(this) {
            it.toast(this.context)
        }

        viewModel.isLoading.observe(this) {
            binding.isLoading = it
        }

        viewModel.attachedFile.observe(this) {
            updateRecyclerviewList(it)
        }
    }

    private fun initializeViews() {
        setupListAdapter()
    }

    private fun setupListAdapter() {
        // The color goes to the adapter as well, so it must be set before onCreateView.
        adapter = AttachedFilesRecyclerViewAdapter(attachedFileListener, color)
        binding.list.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CAPTURE_IMAGE_CODE && resultCode == Activity.RESULT_OK) {
            // The camera writes the full image to filePhoto through the EXTRA_OUTPUT uri, so the
            // result intent carries no bitmap. The file is decoded here and sent with its name.
            val photo = BitmapFactory.decodeFile(filePhoto?.absolutePath)
            viewModel.getAttachedFileRx(photo, filePhoto?.name ?: null)

        } else if (requestCode == IMAGE_CHOOSE && resultCode == Activity.RESULT_OK && (data?.data ?: null) != null) {
            // This branch runs only when the result carries a uri; the whole intent goes to the
            // view model to read.
            viewModel.getAttachedFileRx(data!!)

        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Null values are ignored. A new file goes to index 0 of both lists, and the list scrolls so
     * it is in view.
     */
    private fun updateRecyclerviewList(attachedFile: AttachedFile?) {
        if (attachedFile != null) {
            attachedFiles.addToTop(attachedFile)
            adapter.updateList(attachedFile)

            binding.list.scrollToPosition(0)
        }
    }

    /**
     * Runs from onStart, so it runs again each time the dialog starts; each call replaces the
     * previous click listener on the same view.
     */
    private fun setupListeners() {
        binding.iconArrow.setOnClickListener {
            if (isCancelable) {
                listener.onClose(this)
                dismissAllowingStateLoss()
            }
        }

        binding.btnCTA.setOnClickListener {
            // With no files, confirming only shows a toast. Otherwise the button gives way to a
            // progress bar, and the callback is posted so the bar appears before the listener's
            // work starts.
            if (attachedFiles.isNullOrEmpty()) {
                "There is no attached file".toast(context)
            } else {
                it.visibility = GONE
                binding.pbLoading.visibility = VISIBLE

                binding.pbLoading.post {
                    listener.onButtonClick(this, attachedFiles)
                }
            }
        }

        binding.btnAddPhoto.setOnClickListener {
            // The tapped label is compared with the same string resources given here, so the two
            // labels must differ.
            val modal = CustomModalButtonDialog()
            modal.updateFields(color!!, arrayListOf(getString(R.string.str_capture_photo), getString(R.string.str_choose_any_files)))
            modal.setListener(object : CustomModalButtonDialog.Listener {
                override fun onButtonClick(button: String, dialog: CustomModalButtonDialog) {
                    if (button == getString(R.string.str_capture_photo)) {
                        if (!isCameraPermissionGranted()) {
                            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA)
                        } else {
                            // Only reached when the permission is already granted. The path
                            // through onRequestPermissionsResult does the same after the grant.
                            listener.onTakePhoto(this@AddAttachmentModalDialog)
                            setupCamera()
                        }
                    } else if (button == getString(R.string.str_choose_any_files)) {
                        if (!isReadStoragePermissionGranted()) {
                            requestPermissions(PERMISSIONS, PERMISSION_READ_STORAGE)
                        } else {
                            chooseAllFileTypes()
                        }
                    }

                    // The choice dialog closes after any tap, whether an action started or a
                    // permission request went out.
                    dialog.dismissAllowingStateLoss()
                }

                override fun onClose(dialog: CustomModalButtonDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            })
            modal.show(childFragmentManager, null)
        }
    }

    internal fun isCameraPermissionGranted(): Boolean {
        return (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * From Android 13 (TIRAMISU) onward this reports granted without asking, so the picker opens
     * straight away.
     */
    internal fun isReadStoragePermissionGranted(): Boolean {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) || (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Each branch checks the permission again instead of reading grantResults. It then continues
     * the action that asked for it, or shows a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_CAMERA) {
            if (isCameraPermissionGranted()) {
                listener.onTakePhoto(this)
                setupCamera()
            } else {
                Toast.makeText(context, getString(R.string.str_no_camera_permission), Toast.LENGTH_LONG).show()
            }
        }

        if (requestCode == PERMISSION_READ_STORAGE) {
            if (isReadStoragePermissionGranted()) {
                chooseAllFileTypes()
            } else {
                Toast.makeText(context, getString(R.string.str_no_storage_permission), Toast.LENGTH_LONG).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    internal fun chooseAllFileTypes() {
        // The action is replaced with ACTION_GET_CONTENT before starting, so the intent opens a
        // content picker for any type.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, IMAGE_CHOOSE)
    }

    /**
     * Each capture makes a new temp file and shares it with the camera app through a FileProvider
     * uri. getUriForFile fails unless the authority string matches a declared provider.
     */
    internal fun setupCamera() {
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        filePhoto = getPhotoFile()
        val fileProvider = FileProvider.getUriForFile(requireContext(), "com.obveno.obveno_v2.provider", filePhoto!!)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)

        startActivityForResult(takePhotoIntent, CAPTURE_IMAGE_CODE)
    }

    /**
     * createTempFile adds a random number between prefix and suffix, so names never clash. A null
     * directory makes it fall back to the default temp directory.
     */
    private fun getPhotoFile(): File {
        val directoryStorage: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(FILE_NAME_PREFIX, ".jpg", directoryStorage)
    }

    private fun setupColors() {
        binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)

        var gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(color))
        // A radius of 3 is converted to pixels by PixelUtil; one drawable object backs both
        // buttons.
        gdDefault.cornerRadius = with(PixelUtil) { 3.toPx() }.toFloat()
        binding.btnCTA.background = gdDefault
        binding.btnAddPhoto.background = gdDefault
    }

    /**
     * Permissions asked for before picking files: the three media permissions from Android 13 on,
     * and the single storage permission below it.
     */
    val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending capture file so a photo taken while the fragment was re-created can
        // still be decoded.
        savedInstanceState?.getString(KEY_PHOTO_PATH)?.let { filePhoto = File(it) }
        // A dialog that the fragment manager re-creates, after a turn or a restart, has lost the
        // caller's listener and color, so it closes instead of showing.
        if (!this::listener.isInitialized) dismissAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        filePhoto?.let { outState.putString(KEY_PHOTO_PATH, it.absolutePath) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.DialogInterstitialTheme)
        dialog.window?.setWindowAnimations(R.style.DialogThemeAnimation)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Full width, height from content; the window exists only once the dialog is created, so
        // this runs in onStart.
        dialog!!.window?.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
        setupListeners()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun updateFields(color: String) {
        this.color = color
    }

    /**
     * False stops back press and outside taps from cancelling, and also disables the close arrow,
     * which checks isCancelable.
     */
    fun toggleCancelable(isCancelable: Boolean) {
        setCancelable(isCancelable)
    }

    /**
     * Back press or an outside tap also reports the close to the caller.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onClose(this)
    }

    /**
     * onClose fires on the arrow or on cancel, and onTakePhoto fires just before the camera opens.
     * onButtonClick receives the collected files on confirm.
     */
    interface Listener {
        fun onClose(dialog: AddAttachmentModalDialog)
        fun onTakePhoto(dialog: AddAttachmentModalDialog)
        fun onButtonClick(dialog: AddAttachmentModalDialog, attachedFiles: List<AttachedFile>)
    }
}
