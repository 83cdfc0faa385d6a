/*
 * Lets a signed-in user add or replace a profile photo and then sends a profile update that was
 * passed in by the launching screen. The view model's LiveData supplies the current user and
 * profile, and the profile's existing picture or a no-image view is shown. The add button opens a
 * two-choice dialog for camera or gallery, with a permission request first if needed. Each path
 * ends in onActivityResult, which shows the new image and sets isProfileEdited. The continue
 * button encodes the shown image into the payload only when edited, then calls updateProfile;
 * success opens the preview screen and closes this one.
 */
package com.obveno.obveno_v2.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.body.PutProfileBody
import com.obveno.obveno_v2.databinding.ActivityUpdateYourPictureAfterLoginBinding
import com.obveno.obveno_v2.databinding.LayoutRegularHeaderNameBinding
import com.obveno.obveno_v2.ui.user_profile.UpdateProfileResult
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.choosePhotoInGallery
import com.obveno.obveno_v2.util.getPhotoFile
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.invisible
import com.obveno.obveno_v2.util.isCameraPermissionGranted
import com.obveno.obveno_v2.util.isReadStoragePermissionGranted
import com.obveno.obveno_v2.util.putContentView
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toBase64String
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalButtonDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class UpdateYourPictureAfterLoginActivity: Hilt_UpdateYourPictureAfterLoginActivity(){

    protected lateinit var binding: ActivityUpdateYourPictureAfterLoginBinding
    /**
     * Exposes current user, profile, error text and update results as LiveData; all are consumed
     * in setupObservers, and updateProfile starts the request.
     */
    protected val viewModel: UpdateYourDetailsAfterLoginViewModel by viewModels()

    protected var currentUser: User? = null
    protected var currentUserProfile: UserProfile? = null

    /**
     * Profile body from the launching intent; only its profile_photo is changed here before the
     * whole body is sent.
     */
    var payload: PutProfileBody? = null

    /**
     * Target file the camera app writes into; its path is kept in saved state so the result can
     * still be read after recreation.
     */
    private var filePhoto: File? = null

    /**
     * Set only by a successful camera or gallery result, so a picture merely loaded from the
     * server is never re-encoded and re-sent.
     */
    var isProfileEdited: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity can be recreated while the camera app is in front; without restoring this
        // path, onActivityResult would decode from a null file.
        filePhoto = savedInstanceState?.getString("STATE_FILE_PHOTO_PATH")?.let { File(it) }

        binding = ActivityUpdateYourPictureAfterLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)


        getExtras()
        setupObservers()
        setupActivityProp()
        setupColors()
        setupListeners()
        // Posted so it runs after the first layout pass, when the header container has a measured
        // width; called directly it would read 0.
        window.decorView.post {
            initializeViews()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        filePhoto?.let { outState.putString("STATE_FILE_PHOTO_PATH", it.absolutePath) }
    }

    fun getExtras() {
        // Stays null when the extra is absent, yet onUpdateClick forces it non-null, so callers
        // must always supply it.
        payload = intent.getParcelableExtra("INTENT_EXTRA_USER_PROFILE_PAYLOAD")
    }

    private fun setupObservers() {
        viewModel.currentUser.observe(this, Observer {
            currentUser = it
        })

        viewModel.currentUserProfile.observe(this, Observer {
            currentUserProfile = it

            if (currentUserProfile != null) {
                // Both a picture object and a non-empty URL are needed to try loading; any other
                // case falls back to the no-image view.
                if(currentUserProfile!!.profile_picture != null && !currentUserProfile!!.profile_picture!!.url.isNullOrEmpty()) {
                    val pfpUrl = currentUserProfile!!.profile_picture!!.url
                    // The placeholder picture means the user has no photo of their own
                    if (pfpUrl != "https://api.example/img/profile.png") {
                        binding.userIv.show()
                        binding.noImageIv.gone()
                        // Glide fetches the URL asynchronously and fills the view later, so the
                        // drawable may still be empty right after this call.
                        Glide.with(binding.userIv.context)
                            .load(pfpUrl)
                            .into(binding.userIv)
                    }
                    else{
                        binding.userIv.gone()
                        binding.noImageIv.show()
                    }
                }
                else{
                    binding.userIv.gone()
                    binding.noImageIv.show()
                }
            }
        })

        viewModel.errorMsg.observe(this, {
            // Null or empty messages are ignored, so clearing the error does not show a blank
            // toast.
            if (!it.isNullOrEmpty()) {
                it.toast(this)
            }
        })

        viewModel.updateProfileResultLiveData.observe(this, {
            if (it != null) {
                // Loading drives the bound progress state; both end states clear it, and only
                // success leaves the screen.
                when (it) {
                    is UpdateProfileResult.Loading -> {
                        binding.isLoading = true
                    }
                    is UpdateProfileResult.Success -> {
                        binding.isLoading = false
                        it.successMsg.toast(this)
                        openPreviewScreen()
                    }
                    is UpdateProfileResult.Error -> {
                        binding.isLoading = false
                        it.errorMsg.toast(this)
                    }
                }
            }
        })
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun setupColors() {
        binding.commonHeader.contHeader.setBackgroundColor(
            Color.parseColor(
                ColorUtil.PRIMARY_COLOR
            )
        )
        binding.commonHeader.cvHeaderBackground.setCircleColor(
            ColorUtil.SECONDARY_COLOR,
            this
        )
        // Handed to the layout so data-binding expressions can read the theme colors.
        binding.colorUtil = ColorUtil
    }

    fun initializeViews() {
        setupHeader()
    }

    private fun setupHeader() {
        val params = binding.commonHeader.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams
        // The circle is twice the container width on each side, so a container measured at 360 px
        // gives a 720 x 720 circle.
        params.height = binding.commonHeader.contHeader.measuredWidth * 2
        params.width = binding.commonHeader.contHeader.measuredWidth * 2
        binding.commonHeader.cvHeaderBackground.layoutParams = params
        // Invisible rather than gone, so the back button keeps its space in the header layout.
        binding.commonHeader.btnBack.invisible()
        setHeaderName()
    }

    fun setHeaderName() {
        // Inflates the title layout into the header's title container and sets the localized
        // heading.
        val headerNameLayout = putContentView<LayoutRegularHeaderNameBinding>(R.layout.layout_regular_header_name, binding.commonHeader.titleContainer)
        headerNameLayout.setHeaderName(getString(R.string.str_add_profile_photo))
    }

    fun setupListeners() {
        binding.contButton.btnCommon.setOnClickListener {
            onUpdateClick()
        }

        binding.addImageButton.setOnClickListener {
            // Buttons are identified by their localized label text, so the same strings must be
            // used here and in the when branches below.
            CustomModalButtonDialog().apply {
                updateFields(
                    ColorUtil.PRIMARY_COLOR,
                    arrayListOf(
                        this@UpdateYourPictureAfterLoginActivity.getString(R.string.str_capture_photo),
                        this@UpdateYourPictureAfterLoginActivity.getString(R.string.str_choose_from_gallery)
                    )
                )
                setListener(object : CustomModalButtonDialog.Listener {
                    override fun onButtonClick(button: String, dialog: CustomModalButtonDialog) {
                        when (button) {
                            this@UpdateYourPictureAfterLoginActivity.getString(R.string.str_capture_photo) -> {
                                if (!isCameraPermissionGranted()) {
                                    // The answer comes back in onRequestPermissionsResult under
                                    // code 201, which then opens the camera.
                                    this@UpdateYourPictureAfterLoginActivity.requestPermissions(arrayOf(android.Manifest.permission.CAMERA), 201)
                                } else {
                                    setupCamera()
                                }
                            }
                            this@UpdateYourPictureAfterLoginActivity.getString(R.string.str_choose_from_gallery) -> {
                                if(!isReadStoragePermissionGranted()) {
                                    // Code 202 leads back to the gallery picker once the
                                    // permission is granted.
                                    this@UpdateYourPictureAfterLoginActivity.requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), 202)
                                } else {
                                    choosePhotoInGallery()
                                }
                            }
                        }
                        // The dialog closes after any button, whether or not a permission prompt
                        // follows.
                        dialog.dismissAllowingStateLoss()
                    }
                    override fun onClose(dialog: CustomModalButtonDialog) {
                        dialog.dismissAllowingStateLoss()
                    }
                })
            }.show(supportFragmentManager, null)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {

        // The permission is checked again instead of reading grantResults; a denial only shows a
        // toast.
        if(requestCode == 201) {
            if(isCameraPermissionGranted()) {
                setupCamera()
            } else {
                getString(R.string.str_no_camera_permission).toast(this)
            }
        }
        if(requestCode == 202){
            if(isReadStoragePermissionGranted()) {
                choosePhotoInGallery()
            } else {
                getString(R.string.str_no_storage_permission).toast(this)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun setupCamera(){
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A fresh file is created on each capture, replacing the earlier reference.
        filePhoto = getPhotoFile()
        // The authority has to match a FileProvider registered for this app, or getUriForFile
        // throws.
        val fileProvider = FileProvider.getUriForFile(this, "com.obveno.obveno_v2.provider",
            filePhoto!!)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)
        // Code 101 is handled in onActivityResult; the full-size image lands in filePhoto, not in
        // the returned intent.
        startActivityForResult(takePhotoIntent, 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101 && resultCode == Activity.RESULT_OK)
        {
            isProfileEdited = true
            // Reads the image back from the file the camera wrote.
            val takenPhoto = BitmapFactory.decodeFile(filePhoto?.absolutePath)
            binding.userIv.show()
            binding.noImageIv.gone()
            binding.userIv.setImageBitmap(takenPhoto)
        }
        else if(requestCode == 102 && resultCode == Activity.RESULT_OK && data?.data != null){
            isProfileEdited = true

            binding.userIv.show()
            binding.noImageIv.gone()
            binding.userIv.setImageURI(data!!.data)
        }
        else{
            // Cancelled results and unknown codes go to the base class without touching the view.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onUpdateClick() {
        // The image is taken from the view, so whatever was shown last, camera bitmap or gallery
        // URI, is what gets encoded.
        if(binding.userIv.drawable != null && isProfileEdited) {
            val photoFile: Drawable = binding.userIv.drawable
            //convert to Bitmap
            val imageInBitmap = photoFile.toBitmap()
            //convert to String
            val imageString = imageInBitmap.toBase64String()

            // Pairs the Base64 text with the "jpg" label; the first argument is left null.
            val profilePhoto = PutProfileBody.ProfilePhoto(null, "jpg", imageString)

            // Changes the shared payload in place before it is sent.
            payload!!.profile_photo = profilePhoto
        }

        // Sent even when no photo was chosen, in which case the payload goes out as received;
        // requires the current user to have been observed by now.
        viewModel.updateProfile(currentUser!!.token, payload!!, currentUser!!.user_id)
    }

    private fun openPreviewScreen() {
        val previewIntent = Intent(this, UpdatedProfilePreviewActivity::class.java)
        startActivity(previewIntent)
        // Finishing removes this screen from the back stack, so going back from the preview does
        // not return here.
        finish()
    }
}
