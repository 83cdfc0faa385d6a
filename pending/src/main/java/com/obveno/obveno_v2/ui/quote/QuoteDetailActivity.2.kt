package com.obveno.obveno_v2.ui.quote

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.databinding.ActivityQuoteDetailBinding
import com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.chooseAllFileTypes
import com.obveno.obveno_v2.util.getPhotoFile
import com.obveno.obveno_v2.util.isCameraPermissionGranted
import com.obveno.obveno_v2.util.isReadStoragePermissionGranted
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.widget.DownloadUploadFilesRecyclerViewAdapter
import com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class QuoteDetailActivity : AppCompatActivity() {

    lateinit var attachmentAdapter: DownloadUploadFilesRecyclerViewAdapter

    private lateinit var binding: ActivityQuoteDetailBinding

    private var filePhoto: File? = null
    private lateinit var color: String

    private lateinit var attachedFileListener: AttachedFilesRecyclerViewAdapter.AttachedFileListener
    private lateinit var downloadFileListener: DownloadedFilesRecyclerViewAdapter.DownloadFileListener

    private var searchableSpinner: SearchableSpinner? = null

    var patientDetail: PatientDetail? = null
    var quote: Quote? = null

    private var patientUserId: Long = 0L

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * which the Activity Result API requires.
     */
    private val startActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private fun getExtras() {
        if (intent.hasExtra("INTENT_PATIENT_DETAIL")) {
            // The !! throws if the key is present but holds null or a non-Parcelable value.
            patientDetail = intent.getParcelableExtra("INTENT_PATIENT_DETAIL")!!
        }
        if (intent.hasExtra("INTENT_QUOTE")) {
            quote = intent.getParcelableExtra("INTENT_QUOTE")!!
        }

        // The user id is only taken when the patient has personal details
        patientDetail?.personal_details?.let {
            patientUserId = it.user_id
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityQuoteDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before any setup step that could read patientDetail, quote or patientUserId.
        getExtras()

        // Must run before initBindingVars and setupListAdapter, which read the lateinit color;
        // reading it earlier throws UninitializedPropertyAccessException.
        setupColors()
        initBindingVars()
        setupActivityProp()
        setupObservers()
        setupListAdapter()
        // Posted to the decor view so it runs on a later main-thread pass, after onCreate has
        // returned and the hierarchy is attached; the expand() calls and listener setup then act
        // on attached views.
        window.decorView.post {
            initializeViews()
        }
    }

    private fun setupListAdapter() {

        attachmentAdapter = DownloadUploadFilesRecyclerViewAdapter(
            downloadFileListener,
            attachedFileListener,
            color
        )

        binding.contAttachments.list.adapter =
            attachmentAdapter
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // 201 is the camera permission request and 202 the storage one; both must match the codes
        // used when requesting.
        if (requestCode == 201) {
            if (isCameraPermissionGranted(this)) {
                setupCamera()
            } else {
                toast(getString(R.string.str_no_camera_permission), this)
            }
        }

        if (requestCode == 202) {
            if (isReadStoragePermissionGranted(this)) {
                chooseAllFileTypes(this)
            } else {
                toast(getString(R.string.str_no_storage_permission), this)
            }
        }

        // Called last so fragments still receive the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setupCamera() {
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Kept in a field because, with EXTRA_OUTPUT set, the camera writes to this file and
        // returns no image data; onActivityResult reads the file back.
        filePhoto = getPhotoFile(this)

        // Throws IllegalArgumentException if the authority matches no declared FileProvider or the
        // file lies outside its configured paths.
        val providerFile = FileProvider.getUriForFile(
            this,
            "com.obveno.obveno_v2.provider",
            filePhoto!!
        )

        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, providerFile)

        startActivityForResult(takePhotoIntent, 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 101 && resultCode == RESULT_OK -> {
                // decodeFile returns null when the file is missing or not a decodable image, and
                // the !! below then throws.
                val takenPhoto = BitmapFactory.decodeFile(filePhoto?.absolutePath)

                viewModel.getAttachedFileRx(takenPhoto!!, filePhoto?.name)
            }
            // Request code 102 is the file chooser; a null data URI falls through to super.
            requestCode == 102 && resultCode == RESULT_OK &&
                    data?.data != null -> {
                viewModel.getAttachedFileRx(data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun setupColors() {
        binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        color = resources.getString(R.color.colorButton)
    }

    private fun initBindingVars() {
        binding.hasAttachedFile = false
        binding.toShowFileItemCont = false
        binding.hasDownloadableFile = false


        binding.contAttachments.setColor(color)
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun initializeViews() {
        setupListeners()

        binding.contAttachments.contButton.btnCommon.gone()
        binding.contAttachments.tvTitle.gone()


        binding.elClientAttachments.expand()
        binding.elClientFundingSource.expand()
        binding.elClientFees.expand()
        binding.elClientRecurringServices.expand()
        binding.elClientOnceOff.expand()


        searchableSpinner = SearchableSpinner(this)
    }

}
