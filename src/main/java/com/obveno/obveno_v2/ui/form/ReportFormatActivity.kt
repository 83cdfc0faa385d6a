/*
 * Displays a report form taken from ReportFormatStore by an intent key, lets the user answer its
 * fields and saves the answers as a new report, an update to an existing one, or a queued offline
 * call. setupFormsAdapter hands the adapter a copy of the field list with fields nested under
 * headers, but keeps the flat cachedReportPropertyTypes list that every answer callback writes
 * into by indexOf. Callbacks that open a picker or dialog first store the field and view holder,
 * so the later result (onActivityResult, onSignatureCaptured, download updates) knows where to go.
 * When updating, observers load the report, copy its values into cachedReportPropertyTypeValue by
 * property id, then rebuild the UI and adapter so those answers appear. The CTA button passes the
 * flat list to the view model; observers finish the activity on success or re-enable the button on
 * error.
 */
package com.obveno.obveno_v2.ui.form

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.DownloadFileStatus
import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.data.enums.ReportFormatLookupItems
import com.obveno.obveno_v2.data.enums.ReportStatus
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.ReportFormatAttachment
import com.obveno.obveno_v2.data.model.ReportFormatCache
import com.obveno.obveno_v2.data.model.ReportFormatImage
import com.obveno.obveno_v2.data.model.ReportFormatLookup
import com.obveno.obveno_v2.data.model.ReportLookup
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityFormBinding
import com.obveno.obveno_v2.ui.adapter.ReportFormatAttachmentViewHolder
import com.obveno.obveno_v2.ui.adapter.ReportFormatContentProviderViewHolder
import com.obveno.obveno_v2.ui.adapter.ReportFormatDrawViewHolder
import com.obveno.obveno_v2.ui.adapter.ReportFormatListAdapter
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.ReportFormatStore
import com.obveno.obveno_v2.util.scaleToFitLandscapeScreen
import com.obveno.obveno_v2.util.toExtension
import com.obveno.obveno_v2.util.toFileType
import com.obveno.obveno_v2.util.toInt
import com.obveno.obveno_v2.util.isWriteStoragePermissionGranted
import com.obveno.obveno_v2.util.viewFile
import com.obveno.obveno_v2.util.openDialog
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.CustomSpinnerDialog
import com.obveno.obveno_v2.widget.CustomTextDialog
import com.obveno.obveno_v2.widget.CustomTwoFieldDialog
import com.obveno.obveno_v2.widget.drawpad.OnSignedCaptureListener
import com.obveno.obveno_v2.widget.drawpad.SignatureDialogFragment
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableMultiSpinner
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.obveno.obveno_v2.util.Network

/**
 * Hilt injects both view models. The activity serves as the form adapter's listener for every
 * field action and as the capture listener for the signature pad.
 */
@AndroidEntryPoint
class ReportFormatActivity : Hilt_ReportFormatActivity(), ReportFormatListAdapter.OnCTAListener,
    OnSignedCaptureListener {

    /**
     * Inflated first thing in onCreate; every setup step after it reads views through this
     * binding.
     */
    lateinit var binding : ActivityFormBinding
    /**
     * Set by the currentUser observer and null until it fires. The CTA button ignores taps while
     * this is null, and its token is used for loading, saving and non-image downloads.
     */
    var currentUser : User? = null
    private val viewModel : ReportFormatViewModel by viewModels()

    /**
     * Display string for the kind of person the report is about (client, connection or
     * organisation user). It is shown beside the name and used to preselect the type in the
     * person-type dialog.
     */
    lateinit var selectedUserType : String
    /**
     * Title for the person picker, always changed together with selectedUserType so the title
     * matches the type.
     */
    private lateinit var windowDialogTitle : String
    /**
     * Built in setupFormExtraDialog and then reused by every single-choice picker, so each use
     * must set its title, listener and items again before show.
     */
    private var searchableSpinner : SearchableSpinner? = null
    /**
     * Shared multi-choice picker, reused the same way as searchableSpinner by multi-select
     * dropdown fields.
     */
    private var multiSearchableSpinner : SearchableMultiSpinner? = null
    /**
     * Replaced with a new fragment each time onDraw runs; the first instance only gives the field
     * a value before any drawing is requested.
     */
    private var drawPadDialog : SignatureDialogFragment? = null
    /**
     * Assigned nowhere in this class.
     */
    private var lastAttachedPhotoFile : String? = null
    /**
     * Answers of a loaded report keyed by reportformat_property_id. setupFormsAdapter copies each
     * entry into the cache of the field with the same id, which is how saved answers reach the
     * form.
     */
    private val cachedReportPropertyTypeValue  = HashMap<Long?, ReportFormatCache>()
    private lateinit var adapter : ReportFormatListAdapter

    /**
     * Loaded report; set only when EXTRA_IS_UPDATING is true. While it is null the form counts as
     * new, which also trims the status choices and leaves every field editable.
     */
    private var cachedReportValue : Report? = null
    /**
     * Person type picked in the person-type dialog. At submit it decides which of the three ids
     * comes from cachedReportFormatLookup instead of from the intent extras.
     */
    private var cachedReportFormatLookupItem : ReportFormatLookupItems? = null
    /**
     * Person picked in the searchable spinner for the type in cachedReportFormatLookupItem.
     */
    var cachedReportFormatLookup : ReportFormatLookup? = null
    /**
     * Field whose picker or drawing pad is open. Results that arrive later use it to find the
     * field's index in the flat list.
     */
    var cachedReportPropertyType : ReportPropertyType? = null
    /**
     * Flat field list of the form, in the form's order. Every answer is written into its entries,
     * and it is the list sent to the view model on submit.
     */
    var cachedReportPropertyTypes : List<ReportPropertyType>? = null
    /**
     * View holder that began the current image pick, drawing, attachment or download, so the
     * result can update that row on screen.
     */
    var cachedReportFormatViewHolder : RecyclerView.ViewHolder? = null

    internal val downloadViewModel: DownloadFileBaseViewModel by viewModels()

    /**
     * Checked once in onCreate. For a new report it decides between posting now and queueing the
     * call locally.
     */
    private var isNetworkAvailable : Boolean = true
    /**
     * Latest list of queued local API calls from allLocalApi; its size numbers the next offline
     * entry.
     */
    private var cachedOfflineItems = ArrayList<LocalApiCall>()
    /**
     * On Android 13 and later, the three media read permissions; on older versions, the single
     * external storage read permission. It is requested before picking an image.
     */
    private val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO
    ) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    /**
     * Setup order matters: initVars must set the default type and title before setupUI reads them,
     * and setupFormsAdapter runs here with the form alone, then again once a report value arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initVars()
        setupActivityProp()
        setupFormsAdapter()
        setupObservers()
        setupColors()
        // The formatter lives in the companion object, so it is shared by all instances. Setting
        // UTC here, before any submit, makes offline timestamps UTC.
        DATE_FORMAT_RAW_UTC.timeZone = TimeZone.getTimeZone("UTC")
        isNetworkAvailable = Network.checkConnectivity(this)

        // Runs after onCreate returns, so the shared pickers, the drawing pad and the click
        // listeners do not exist until this task runs.
        window.decorView.post {
            initializeViews()
        }
    }
    /**
     * Removes the stored form only when the activity is really ending. On a configuration change
     * the recreated activity reads the same key again, so the entry must stay.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) intent.getStringExtra("EXTRA_REPORT_FORMAT_KEY")
            ?.let { ReportFormatStore.remove(it) }
        super.onDestroy()
    }
    /**
     * For IMAGE_CHOOSE, decodes the picked image, shows it in the held content-provider holder and
     * stores it in the field's cache at its flat index. For ATTACHMENT_CHOOSE, passes the intent
     * to viewModel.getAttachedFileRx; the file comes back through the attachedFile observer, which
     * opens the title dialog. Any other request goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == IMAGE_CHOOSE && resultCode == RESULT_OK && data?.data != null) {
            cachedReportFormatViewHolder?.apply{
                // The held holder must be the content-provider holder stored by onAttachImage, or
                // this cast throws.
                val cViewHolder = this as ReportFormatContentProviderViewHolder
                // Decodes the returned content URI into a full Bitmap through the content
                // resolver.
                val bitmap : Bitmap = MediaStore.Images.Media.getBitmap(this@ReportFormatActivity.contentResolver, data.data!!)
                cViewHolder.addBitmap(bitmap)
                cachedReportPropertyTypes?.apply {
                    // The adapter's nested list holds the same field objects as the flat list, so
                    // indexOf finds the field that started the pick.
                    val index = indexOf(cachedReportPropertyType)
                    cachedReportFormatViewHolder?.apply{
                        // view type 9 keeps a list of images, the others a single drawing
                        if(cViewHolder.viewType == 9){
                            // The image list may be null on a new field, so it is created before
                            // the first add; later picks on the same field keep adding to it.
                            if(this@ReportFormatActivity.cachedReportPropertyTypes!![index].cache.answer_images == null) this@ReportFormatActivity.cachedReportPropertyTypes!![index].cache.answer_images = ArrayList()
                            this@ReportFormatActivity.cachedReportPropertyTypes!![index].cache.answer_images?.add(ReportFormatImage(bitmap, "jpg"))
                        }else this@ReportFormatActivity.cachedReportPropertyTypes!![index].cache.answer_draw = ReportFormatImage(bitmap, "jpg")
                    }
                }
            }
        }else if(requestCode == ATTACHMENT_CHOOSE && resultCode == RESULT_OK && data?.data != null) viewModel.getAttachedFileRx(data)
        else super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Re-checks access with isReadStoragePermissionGranted rather than reading grantResults. If
     * access is granted, the same picker that asked for permission opens; otherwise a long toast
     * explains why nothing opened.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_READ_STORAGE -> {
                if (isReadStoragePermissionGranted()) chooseImageGallery()
                else Toast.makeText(this,getString(R.string.str_no_storage_permission), Toast.LENGTH_LONG).show()
            }
            PERMISSION_READ_ATTACHMENT_STORAGE -> {
                if (isReadStoragePermissionGranted()) chooseAllFileTypes()
                else Toast.makeText(this,getString(R.string.str_no_storage_permission),Toast.LENGTH_LONG).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    /**
     * The header uses EXTRA_COLOR when present, and the CTA button always uses the shared CTA
     * colour. Both strings must be in a form Color.parseColor accepts, such as "#RRGGBB".
     */
    private fun setupColors(){
        extraColor?.apply{
            binding.contHeader.setBackgroundColor(Color.parseColor(this))
        }
        // The button's background must be a GradientDrawable for this cast; recolouring it keeps
        // its shape from the layout.
        val btnFieldDrawable = binding.btnCTA.background as GradientDrawable
        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnCTA.background = btnFieldDrawable
    }
    private fun setupActivityProp(){
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }
    /**
     * Wires every LiveData this screen depends on. All of them are bound to the activity
     * lifecycle, so callbacks stop once it is destroyed.
     */
    private fun setupObservers(){
        // The report is fetched only when EXTRA_REPORT_URI is present, and only after the user is
        // known, because the request needs the user's token.
        viewModel.currentUser.observe(this){
            currentUser = it
            extraURI?.apply {
                viewModel.getReport(currentUser!!.token, this)
            }
        }
        // For updates, converts every stored property value into a ReportFormatCache keyed by
        // property id. setupUI and setupFormsAdapter then run on every emission, updating or not,
        // so a new adapter is built with the cached answers filled in.
        viewModel.cachedReportValue.observe(this){
            if(extraIsUpdating){

                cachedReportValue = it

                cachedReportValue?.apply{
                    reportproperty_values?.forEach{ responseValue ->
                        val listImage = ArrayList<ReportFormatImage>()
                        responseValue.images?.forEach{
                            val image = ReportFormatImage(null, it.mime_type, it.url)
                            listImage.add(image)
                        }
                        // The single drawing, if any, is turned into one ReportFormatImage, and
                        // stays null when the value has none.
                        val objImage = responseValue.image?.run{
                            ReportFormatImage(null, this.mime_type, this.url)
                        }
                        // Each attachment is wrapped as a DownloadedFile so its row can show and
                        // track download state. Its extension comes from the mime type, the file
                        // type from that extension, and fileSize stays empty.
                        val listAttachments = ArrayList<ReportFormatAttachment>()
                        responseValue.attachments?.forEach{attachment ->
                            val extension = attachment.mime_type.toString().toExtension()
                            val downloadFile = DownloadedFile(
                                id = it.id,
                                fileName = attachment.title ?: "",
                                fileSize = "",
                                fileType = extension.toFileType(),
                                imageUrl = attachment.url,
                                extension = extension,
                                status = attachment.status,
                                description = attachment.description
                            )
                            listAttachments.add(
                                ReportFormatAttachment(
                                    file = File.DownloadFile(downloadFile),
                                    name = attachment.name,
                                    type = attachment.mime_type,
                                    url = attachment.url,
                                    id = attachment.id,
                                    status = attachment.status,
                                    title = attachment.title,
                                    description = attachment.description,

                                    )
                            )
                        }

                        // Numeric values are narrowed to fit the cache: float_value to Float and
                        // integer_value to Int.
                        val cached = ReportFormatCache(
                            answer_string = responseValue.string_value,
                            answer_float = responseValue.float_value?.toFloat(),
                            answer_integer = responseValue.integer_value?.toInt(),
                            answer_datetime = responseValue.date_value,
                            answer_images = listImage,
                            answer_draw = objImage,
                            answer_attachment = listAttachments
                        )

                        // A later value with the same property id replaces an earlier one in the
                        // map.
                        cachedReportPropertyTypeValue[responseValue.reportformat_property_id] = cached
                    }
                }
            }
            setupUI()
            setupFormsAdapter()
        }
        // Shows the message, then resets it to "" so a redelivery does not show it again; the
        // reset fires this observer once more, but the empty check skips it. The button gets back
        // its normal label and can be tapped again.
        viewModel.errorMsg.observe(this){
            if(!it.isNullOrEmpty()){
                it.toast(this)
                viewModel.errorMsg.value = ""
                binding.btnCTA.text = getCTAButtonLabel()
                binding.btnCTA.isEnabled = true
            }
        }
        // An online create or update finished. When opened from the client profile, the caller
        // receives RESULT_OK before the activity closes.
        viewModel.didFinishLoading.observe(this){
            if(it == true){
                Toast.makeText(this,"Successful!", Toast.LENGTH_SHORT).show()
                if(extraCameFromClientProfile) setResult(RESULT_OK, Intent())
                finish()
            }
        }
        // An offline save finished; the activity closes without setting a result.
        viewModel.doneOfflineReportSave.observe(this){
            if(it == true){
                Toast.makeText(this,"Successful!", Toast.LENGTH_SHORT).show()
               finish()
            }
        }
        // A picked attachment is ready, so the title and description dialog opens with position
        // null, which means a new item is added.
        viewModel.attachedFile.observe(this){
            showUpdateDialog(
                imageId = R.drawable.ic_edit_colored,
                title = "Add Item",
                valueFirst = null,
                valueSecond = null,
                file = it,
                position = null
            )
        }
        // Download progress goes to the row that started the download, and only when that row is
        // an attachment holder.
        downloadViewModel.downloadLiveData.observe(this){ downloadingFile ->
            (cachedReportFormatViewHolder as? ReportFormatAttachmentViewHolder)?.updateFileStatus(downloadingFile)
        }
        // Kept only to number the next offline entry; the cast needs the emitted list to be an
        // ArrayList.
        viewModel.allLocalApi.observe(this) { items ->
            cachedOfflineItems = items as ArrayList<LocalApiCall>
        }
    }
    /**
     * Creates a new adapter on every call and reads the form again from the store. Each field gets
     * its loaded answer and its read-only flag, and the field list is then nested under headers
     * for display.
     */
    private fun setupFormsAdapter(){
        val formList = extraReportFormat
        adapter = ReportFormatListAdapter(this, this)
        cachedReportPropertyTypes = formList?.reportproperty_type
        val transformedCachedReportPropertyTypes = ArrayList<ReportPropertyType>()
        // Index in the nested list of the latest header; -1 until one is seen, so fields before
        // the first header stay at top level.
        var cachedHeaderIndex = -1
        // Marks the current item as a header so it goes into the top-level list and not into the
        // children of the header before it.
        var isHeader = false

        cachedReportPropertyTypes?.forEach {
            if (it.reportdata_type?.ui_component.equals("header", true)) {
                cachedHeaderIndex = transformedCachedReportPropertyTypes.size
                isHeader = true
                // The header's children are cleared before refilling, so each call rebuilds them
                // from the flat list.
                it.child_reportproperty_type?.clear()
            }

            // Attaches the loaded answer with the same property id, if there is one, as the
            // field's cache.
            cachedReportPropertyTypeValue[it.reportformat_property_id]?.apply {
                it.cache = this
            }

            // Sets read_only from whether the loaded report's status is CLOSED, ignoring case.
            cachedReportValue?.apply {
                status?.apply {
                    it.read_only = equals("CLOSED", true).toInt()
                }
            }

            // Runs after the status check, so a user who did not create the report gets read-only
            // fields whatever the status.
            cachedReportValue?.apply {
                currentUser?.apply{
                    if(currentUser?.user_id != createdby_user_id ){
                        it.read_only = true.toInt()
                    }
                }
            }
            // Fields after a header become that header's children; the flat list in
            // cachedReportPropertyTypes is left as it is, and the answer callbacks write to it by
            // indexOf. For [A, H1, B, C, H2, D] the adapter gets [A, H1{B, C}, H2{D}]. Fields
            // before the first header stay at top level.
            if(cachedHeaderIndex >= 0 && !isHeader){
                transformedCachedReportPropertyTypes[cachedHeaderIndex].child_reportproperty_type?.add(it)
            }else{
                transformedCachedReportPropertyTypes.add(it)
            }
            isHeader = false
        }
        // Each call attaches the new adapter to the list view again, replacing the previous one.
        binding.rvForm.layoutManager = LinearLayoutManager(this)
        binding.rvForm.adapter = adapter
        adapter.setReportPropertyTypes(transformedCachedReportPropertyTypes)
    }
    /**
     * Runs from the task posted in onCreate.
     */
    private fun initializeViews(){
        setupUI()
        setupFormExtraDialog()
        setupListeners()
    }
    /**
     * Defaults to a client before any extra or dialog changes the type.
     */
    private fun initVars(){
        selectedUserType = getString(R.string.str_client)
        windowDialogTitle = getString(R.string.str_pick_a_client)
    }
    /**
     * Fills the header views from the loaded report and the intent extras. When several name
     * extras are present, the later blocks below overwrite the type and title set by the earlier
     * ones.
     */
    private fun setupUI(){
        cachedReportValue?.apply {
            status?.apply {
                // A CLOSED report hides the CTA button; the status text is shown whatever its
                // value.
                binding.btnCTA.visibility = if(equals("CLOSED", true)) View.GONE else View.VISIBLE
                binding.etStatus.setText(this)
            }
        }

        cachedReportValue?.apply {
            currentUser?.apply{
                // Runs after the status check, so once the user is known, only whether they
                // created the report decides if the button is visible.
                binding.btnCTA.visibility = if(currentUser?.user_id == createdby_user_id) View.VISIBLE else View.GONE
            }
        }
        // When the report is tied to an object type, the person field's hint marks it as optional.
        extraObjectType?.apply {
            binding.etClient.hint = getString(R.string.str_optional)
        }

        extraPatientName?.apply {
            binding.etClient.setText(this)
            selectedUserType = getString(R.string.str_client)
            updateContClientView(this, selectedUserType, binding.tvUserType, binding.etClient)
            // The default of -1 stands for no schedule. A positive schedule id locks the name so
            // it cannot be changed.
            if(extraCalendarScheduleId != null && extraCalendarScheduleId!! > 0){
                binding.etClient.isEnabled = false
            }
        }
        // A connection name switches the type and picker title to connection.
        extraConnectionName?.apply {
            selectedUserType = getString(R.string.str_connection)
            windowDialogTitle =  getString(R.string.str_pick_a_connection)
            updateContClientView(this, selectedUserType, binding.tvUserType, binding.etClient)
        }
        // An organisation-user name switches the type and title and, like the client name, is
        // locked when a schedule id is positive.
        extraOrgUserName?.apply {
            selectedUserType = getString(R.string.str_organization_user)
            windowDialogTitle =  getString(R.string.str_pick_an_organization_user)
            updateContClientView(this, selectedUserType, binding.tvUserType, binding.etClient)
            if(extraCalendarScheduleId != null && extraCalendarScheduleId!! > 0){
                binding.etClient.isEnabled = false
            }
        }
        // The label depends only on whether this is an update.
        binding.btnCTA.text = getCTAButtonLabel()
    }
    private fun updateContClientView(clientName : String, userType : String, tvUserType : TextView, etClientName : EditText){
        tvUserType.text = userType
        etClientName.setText(clientName)
    }
    /**
     * Creates the shared pickers and the first drawing pad, all coloured from ColorUtil.
     */
    private fun setupFormExtraDialog(){
        searchableSpinner = SearchableSpinner(this ).apply {
            setWindowTopBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            setPositiveButtonBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
            setNegativeButtonBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        }
        multiSearchableSpinner = SearchableMultiSpinner(this).apply {
            setWindowTopBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            setPositiveButtonBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
            setNegativeButtonBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        }
        // onDraw replaces this fragment before every drawing.
        drawPadDialog = SignatureDialogFragment(this)
    }
    /**
     * Hooks up the person field, the status picker, the CTA button and the back button.
     */
    private fun setupListeners(){
        binding.etClient.setOnClickListener {
            setupClientsAdapter()
        }
        // Lists the names of all ReportStatus values; the chosen name is put into the status field
        // as is.
        binding.etStatus.setOnClickListener {
            searchableSpinner!!.apply{
                setWindowTitle(this@ReportFormatActivity.getString(R.string.str_choose_item))
                setOnItemSelectListener(object: OnItemSelectListener {
                    override fun setOnItemSelectListener(position: Int, selectedString: String) {
                        binding.etStatus.setText(selectedString)
                    }
                    override fun setOnMultipleItemsSelectedListener(
                        positions: ArrayList<Int>,
                        selectedStrings: ArrayList<String>
                    ) {
                    }
                })
                val spinnerList = ArrayList<String>()
                ReportStatus.values().forEach{
                    spinnerList.add(it.name)
                }
                // With no loaded report, the last ReportStatus value is left out of the choices.
                if(cachedReportValue == null) spinnerList.remove(spinnerList.last())
                setSpinnerListItems(spinnerList)
                show()
            }
        }
        // Does nothing until both the field list and the user are present. The status field must
        // not be empty; every other field goes to the view model as cached.
        binding.btnCTA.setOnClickListener {
            if(cachedReportPropertyTypes != null && currentUser != null ) {
                if(binding.etStatus.text.isNullOrEmpty() ) {
                    getString(R.string.str_fill_required_feilds).toast(this)
                    return@setOnClickListener
                }
                // The loading label and the disabled button stop a second submit; the errorMsg
                // observer undoes both.
                binding.btnCTA.text = getCTAButtonLabel(true)
                binding.btnCTA.isEnabled = false
                // The lookup chosen in the dialog overrides the extra only for its own type; other
                // ids come from the extras, or -1 when missing. Example: picking a CONNECTION with
                // id 42 while EXTRA_PATIENT_USER_ID is 7 gives connectionId 42, patientId 7, and
                // orgUserId from EXTRA_ORG_USER_ID or -1.
                val connectionId : Long = if(cachedReportFormatLookupItem == ReportFormatLookupItems.CONNECTION) cachedReportFormatLookup?.id ?: -1 else extraConnectionUserId ?: -1
                val orgUserId : Long = if(cachedReportFormatLookupItem == ReportFormatLookupItems.ORGANISATION_USER)  cachedReportFormatLookup?.id ?: -1 else extraOrgUserId ?: -1
                val patientId : Long = if(cachedReportFormatLookupItem == ReportFormatLookupItems.CLIENT) cachedReportFormatLookup?.id ?: -1 else extraPatientUserId ?: -1
                // Updates are sent even when offline, and need the loaded report for its id.
                if(extraIsUpdating)  {
                    viewModel.updateReport(
                        token = currentUser!!.token,
                        status = binding.etStatus.text.toString(),
                        patientUserId = patientId,
                        connectedUserId = connectionId,
                        orgUserId = orgUserId,
                        calendarDate = extraCalendarDate,
                        calendarScheduleId = extraCalendarScheduleId ?: -1,
                        reportFormatId = extraReportFormat!!.id,
                        reportId = cachedReportValue!!.id,
                        reportPropertyTypes = cachedReportPropertyTypes!!
                    )
                }else {
                    // isNetworkAvailable holds the state seen in onCreate, not at the moment of
                    // the tap.
                    if (isNetworkAvailable) {
                        viewModel.postReport(
                            token = currentUser!!.token,
                            status = binding.etStatus.text.toString(),
                            patientUserId = patientId,
                            connectedUserId = connectionId,
                            orgUserId = orgUserId,
                            calendarDate = extraCalendarDate,
                            calendarScheduleId = extraCalendarScheduleId ?: -1,
                            reportFormatId = extraReportFormat!!.id,
                            reportPropertyTypes = cachedReportPropertyTypes!!,
                            objectId = extraObjectId,
                            objectType = extraObjectType,
                            goalId = extraGoalId,
                            isFromShift = extraFromShift
                        )
                    } else {
                        // Stamps the queued call with the current time, formatted as "yyyy-MM-dd
                        // HH:mm:ss" in UTC by the shared formatter.
                        val calendar = Calendar.getInstance().clone() as Calendar
                        val timestamp = DATE_FORMAT_RAW_UTC.format(calendar.time)
                        // The first argument numbers the queued call as one more than the calls
                        // already queued; with three queued, it gets 4. The call records the
                        // "/reports" path, the POST method, its type names, the schedule id and
                        // the timestamp.
                        viewModel.insertReportLocalApi(
                             (cachedOfflineItems.size + 1).toLong(),
                            binding.etStatus.text.toString(),
                            patientId,
                            connectionId,
                            orgUserId,
                            extraCalendarDate,
                            extraCalendarScheduleId ?: -1,
                            extraReportFormat!!.id,
                            cachedReportPropertyTypes!!,
                            extraObjectId,
                            extraObjectType,
                            extraGoalId,
                            "/reports",
                            "POST", "report",
                            "Calendar",
                            extraCalendarScheduleId ?: -1,
                            timestamp,
                            extraReportFormat!!.id,
                        )
                    }
                }
            }

        }

        // Closes without saving and without setting a result.
        binding.btnBack.setOnClickListener {
            finish()
        }
    }
    /**
     * Chooses between create and update wording, with a progress form of each while loading.
     */
    private fun getCTAButtonLabel(isLoading : Boolean = false):String {
        return if(isLoading) {
            if(extraIsUpdating) getString(R.string.str_updating) else getString(R.string.str_creating)
        }else{
            if(extraIsUpdating) getString(R.string.str_update) else getString(R.string.str_create)
        }
    }
    /**
     * Builds the person types from the form's associatedto_securityroles, skipping role names that
     * ReportFormatLookupItems.fromString does not match. A first dialog picks the type, then the
     * shared spinner picks a person from that type's lookup list.
     */
    private fun setupClientsAdapter(){
        val userTypeLookup = HashMap<String, List<ReportFormatLookup>?>()
        val formIsFor = ArrayList<String>()

        extraReportFormat?.associatedto_securityroles?.forEach{
            val item = ReportFormatLookupItems.fromString(it.name)
            item?.apply{
                formIsFor.add(this.display)
                // Keyed by display name, so a repeated type shows twice in the list but keeps only
                // the later lookup list.
                userTypeLookup.put(this.display, it.lookup)
            }
        }

        val listener = object: CustomSpinnerDialog.Listener {
            override fun onButtonClick(dialog: CustomSpinnerDialog, value: String) {
                // The chosen type is stored as soon as the first dialog is confirmed, before a
                // person is picked.
                cachedReportFormatLookupItem = ReportFormatLookupItems.fromDisplay(value)
                dialog.dismissAllowingStateLoss()
                var list = ArrayList<String>()
                val candidateList = HashMap<String, ReportFormatLookup>()
                userTypeLookup[value]?.forEach {
                    // A lookup with no name is listed by the formatted id string. Equal names
                    // share one candidateList entry, so the later lookup is the one selected.
                    val itemString = it.name ?: getString(R.string.str_client_format, it.id)
                    list.add(itemString)
                    candidateList[itemString] = it
                }
                // Any type other than client or organisation user is treated as a connection.
                when(cachedReportFormatLookupItem!!.raw){
                    ReportFormatLookupItems.CLIENT.raw -> {
                        selectedUserType = getString(R.string.str_client)
                        windowDialogTitle = getString(R.string.str_pick_a_client)
                    }
                    ReportFormatLookupItems.ORGANISATION_USER.raw -> {
                        selectedUserType = getString(R.string.str_organization_user)
                        windowDialogTitle = getString(R.string.str_pick_an_organization_user)
                    }
                    else -> {
                        selectedUserType = getString(R.string.str_connection)
                        windowDialogTitle =  getString(R.string.str_pick_a_connection)
                    }
                }

                searchableSpinner!!.apply{
                    setWindowTitle(windowDialogTitle)
                    setOnItemSelectListener(object: OnItemSelectListener {
                        override fun setOnItemSelectListener(position: Int, selectedString: String) {
                            // The picked label is mapped back to its lookup, which later supplies
                            // the id sent on submit.
                            cachedReportFormatLookup = candidateList[selectedString]
                            updateContClientView(selectedString, selectedUserType, binding.tvUserType, binding.etClient)
                        }
                        override fun setOnMultipleItemsSelectedListener(
                            positions: ArrayList<Int>,
                            selectedStrings: ArrayList<String>
                        ) {
                        }
                    })
                    setSpinnerListItems(list)
                    show()
                }
            }

            override fun onClose(dialog: CustomSpinnerDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }

        CustomSpinnerDialog().apply {
            updateFields(
                ContextCompat.getDrawable(this@ReportFormatActivity, R.drawable.ic_people),
                windowDialogTitle,
                this@ReportFormatActivity.getString(R.string.str_choose_item),
                "",
                this@ReportFormatActivity.getString(R.string.str_select),
                extraColor ?: ColorUtil.PRIMARY_COLOR,
                formIsFor
            )
            // Starts the dialog on the type chosen last; see getUserTypePosition for the fallback.
            preselect(getUserTypePosition(selectedUserType, formIsFor))
            setListener(listener)
            show(supportFragmentManager, null)
        }
    }
    /**
     * Case-insensitive search for the type's position. Example: "connection" in ["Client",
     * "Connection"] gives 1; a type not in the list gives 0.
     */
    private fun getUserTypePosition(userType : String, formIsForList : ArrayList<String>):Int{
        formIsForList.forEachIndexed{ index, item ->
            if(item.equals(userType, true)) return index
        }
        return 0
    }
    /**
     * Accepts any MIME type. The action set on construction is replaced by ACTION_GET_CONTENT, and
     * the result returns to onActivityResult under ATTACHMENT_CHOOSE.
     */
    private fun chooseAllFileTypes() {
        val i = Intent(Intent.ACTION_PICK)
        i.type = "*/*"
        i.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(i, ATTACHMENT_CHOOSE)
    }
    /**
     * Stores the field and holder before the picker opens, because the chosen image returns later
     * through onActivityResult. Without read access, it asks for PERMISSIONS and continues from
     * onRequestPermissionsResult.
     */
    override fun onAttachImage(
        viewHolder: ReportFormatContentProviderViewHolder,
        reportPropertyType: ReportPropertyType
    ) {
        cachedReportPropertyType = reportPropertyType
        cachedReportFormatViewHolder = viewHolder

        if(isReadStoragePermissionGranted()) chooseImageGallery()
        else  requestPermissions(PERMISSIONS, PERMISSION_READ_STORAGE)
    }
    override fun onDropdown(
        editText: EditText,
        viewType: Int,
        reportPropertyType: ReportPropertyType
    ) {
          // view type 11 is the single-choice dropdown, the others pick several items
          if(viewType == 11) {
              searchableSpinner!!.apply {
                  setWindowTitle(reportPropertyType.name)
                  setOnItemSelectListener(object : OnItemSelectListener {
                      override fun setOnItemSelectListener(position: Int, selectedString: String) {
                          // The spinner list is built from report_lookup in the same order, with
                          // names that may be empty, so position is also the index into
                          // report_lookup.
                          cachedReportPropertyTypes?.indexOf(reportPropertyType)?.apply {
                              cachedReportPropertyTypes!![this].cache.answer_report_lookup =
                                  reportPropertyType.report_lookup!![position]
                              editText.setText(reportPropertyType.report_lookup!![position].name)
                          }
                      }

                      override fun setOnMultipleItemsSelectedListener(
                          positions: ArrayList<Int>,
                          selectedStrings: ArrayList<String>
                      ) {
                      }
                  })
                  val spinnerList = ArrayList<String>()
                  reportPropertyType.report_lookup?.forEach {
                      // A null name is shown as an empty string so positions stay in line with
                      // report_lookup.
                      spinnerList.add(it.name ?: "")
                  }
                  setSpinnerListItems(spinnerList)
                  show()
              }
        }else {
            multiSearchableSpinner!!.apply {
                setWindowTitle(reportPropertyType.name)
                setOnItemSelectListener(object : OnItemSelectListener {
                    override fun setOnItemSelectListener(position: Int, selectedString: String) {
                    }

                    override fun setOnMultipleItemsSelectedListener(
                        positions: ArrayList<Int>,
                        selectedStrings: ArrayList<String>
                    ) {
                        // Stores the picked lookups in the order of positions and shows their
                        // names joined by ", ". Example: positions [0, 2] over lookups A, B, C
                        // store [A, C] and show "A, C".
                        cachedReportPropertyTypes?.indexOf(reportPropertyType)?.apply {
                            val answers = ArrayList<ReportLookup>()
                            val builder = StringBuilder()
                            positions.forEachIndexed { index, value ->
                                answers.add(reportPropertyType.report_lookup!![value])
                                builder.append(reportPropertyType.report_lookup!![value].name)
                                if(index < positions.size-1) builder.append(", ")
                            }
                            cachedReportPropertyTypes!![this].cache.answer_report_lookups =
                                answers
                            editText.setText(builder)
                        }
                    }
                })
                val spinnerList = ArrayList<String>()
                reportPropertyType.report_lookup?.forEach {
                    spinnerList.add(it.name ?: "")
                }
                setSpinnerListItems(spinnerList, null)
                show()
            }
        }
    }
    /**
     * When the field has a base image, Glide loads it as a bitmap and the pad opens with that
     * image scaled to a landscape screen; otherwise an empty pad opens. The drawing comes back
     * through onSignatureCaptured.
     */
    override fun onDraw(
        viewHolder: ReportFormatDrawViewHolder,
        reportPropertyType: ReportPropertyType
    ) {
        cachedReportFormatViewHolder = viewHolder
        cachedReportPropertyType = reportPropertyType

        reportPropertyType.report_image?.apply{
            Glide.with(this@ReportFormatActivity)
                .asBitmap()
                .load(this.url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        drawPadDialog = SignatureDialogFragment(this@ReportFormatActivity).apply{
                            setInitialBitmap(resource.scaleToFitLandscapeScreen())
                            show(supportFragmentManager, null)
                        }
                    }
                    // Nothing is held from the bitmap, so there is nothing to release here.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } ?: run {
            drawPadDialog = SignatureDialogFragment(this).apply{
                show(supportFragmentManager, null)
            }
        }

    }
    /**
     * Stores the picked date as "yyyy-MM-dd" and shows it as "d-MMMM-yy" in the device locale. The
     * picker opens on today's date.
     */
    override fun onDatePicker(
        editText: EditText,
        reportPropertyType: ReportPropertyType
    ) {
        val newDate = Calendar.getInstance()
        var dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var displayDateFormatter = SimpleDateFormat("d-MMMM-yy", Locale.getDefault())
        var dpd: DatePickerDialog? = null
        dpd = DatePickerDialog(this, { _, year, month, dayOfMonth ->
            cachedReportPropertyTypes?.indexOf(reportPropertyType)?.apply{
                // Only the date part changes; the time of day stays as it was when the picker
                // opened.
                newDate.set(year, month, dayOfMonth)
                cachedReportPropertyTypes!![this].cache.answer_datetime = dateFormatter.format(newDate.time)
                editText.setText(displayDateFormatter.format(newDate.time))
            }
            dpd?.dismiss()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

        dpd.show()

    }
    /**
     * Saves and shows the time with the same 12-hour "hh:mm aa" pattern, with the date part left
     * as today. Example: hour 14 and minute 5 give "02:05" followed by the locale's PM marker.
     */
    override fun onTimePicker(
        editText: EditText,
        reportPropertyType: ReportPropertyType
    ) {
        val newDate = Calendar.getInstance()
        var dateFormatter = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        var displayDateFormatter = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        var tpd : TimePickerDialog? = null
        tpd = TimePickerDialog(this
            , { _, hourOfDay, minute ->
                cachedReportPropertyTypes?.indexOf(reportPropertyType)?.apply{
                    val paddedMinute = if(minute.toString().length <= 1) String.format("0%d", minute) else minute.toString()
                    newDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    newDate.set(Calendar.MINUTE, minute)
                    cachedReportPropertyTypes!![this].cache.answer_datetime = dateFormatter.format(newDate.time)
                    editText.setText(displayDateFormatter.format(newDate.time))
                }
                tpd?.dismiss()
            }
            , calendar.get(Calendar.HOUR_OF_DAY)
            , calendar.get(Calendar.MINUTE)
            , false)

        tpd.show()
    }
    /**
     * Opens a date picker and then a time picker. The date is kept in the local year, month and
     * day until the time is chosen, and the two are then joined and stored as "yyyy-MM-dd
     * HH:mm:ss". The seconds come from the moment the method ran, because setting year through
     * minute leaves them unchanged.
     */
    override fun onDateTimePicker(
        editText: EditText,
        reportPropertyType: ReportPropertyType
    ) {
        var year = 0
        var month = 0
        var day  = 0
        val newDate = Calendar.getInstance()
        var dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var displayDateFormatter = SimpleDateFormat("d-MMMM-yy hh:mm aa", Locale.getDefault())
        var tpd : TimePickerDialog? = null
        tpd = TimePickerDialog(
            this
            , { _, hourOfDay, minute ->
                cachedReportPropertyTypes?.indexOf(reportPropertyType)?.apply{
                    newDate.set(year, month, day, hourOfDay, minute)
                    cachedReportPropertyTypes!![this].cache.answer_datetime = dateFormatter.format(newDate.time)
                    editText.setText(displayDateFormatter.format(newDate.time))
                }
                tpd?.dismiss()
            }
            , calendar.get(Calendar.HOUR_OF_DAY)
            , calendar.get(Calendar.MINUTE)
            , false)

        var dpd: DatePickerDialog? = null
        dpd = DatePickerDialog(this, { _, year1, month1, dayOfMonth ->
            year = year1
            month = month1
            day = dayOfMonth
            dpd?.dismiss()
            // The time picker opens only after a date is chosen, so the time callback always sees
            // the picked date.
            tpd!!.show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

        dpd.show()
    }
    /**
     * Stamps the current moment, stored without seconds as "yyyy-MM-dd HH:mm" and shown in 12-hour
     * form.
     */
    override fun onCaptureCurrentDateTime(
        editText: EditText,
        reportPropertyType: ReportPropertyType
    ) {
        var dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        var displayDateFormatter = SimpleDateFormat("d-MMMM-yy hh:mm aa", Locale.getDefault())

        cachedReportPropertyTypes?.indexOf(reportPropertyType)?.apply{
            val currentDateTime = Date()
            // DateFormat.format also takes the milliseconds as a Number, so passing the long gives
            // the same result as passing the Date.
            cachedReportPropertyTypes!![this].cache.answer_datetime = dateFormatter.format(currentDateTime.time)
            editText.setText(displayDateFormatter.format(currentDateTime.time))
        }
    }
    /**
     * Clears the shown text in every case, and clears the stored date-time when the flat list
     * exists.
     */
    override fun onResetCurrentDateTime(
        editText: EditText,
        reportPropertyType: ReportPropertyType
    ) {
        val cacheIndex = cachedReportPropertyTypes?.indexOf(reportPropertyType)
        editText.setText("")
        cacheIndex?.apply{
            cachedReportPropertyTypes!![this].cache.answer_datetime = null

        }
    }
    /**
     * Records the chosen radio option as the field's single lookup answer.
     */
    override fun onRadioSelect(reportPropertyType: ReportPropertyType, reportLookup: ReportLookup) {
        cachedReportPropertyTypes?.indexOf(reportPropertyType)?.apply{
            cachedReportPropertyTypes!![this].cache.answer_report_lookup = reportLookup
        }
    }
    /**
     * Chooses where the typed text goes by the field's ui_component, compared case-sensitively.
     * "integer" is stored as Int, "float" and "double" both as Float, and anything else as the raw
     * string. Text that does not parse, such as "12a" in an integer field, stores null.
     */
    override fun onAnswerString(string: String, reportPropertyType: ReportPropertyType) {
        cachedReportPropertyTypes?.indexOf(reportPropertyType)?.apply{
            if(cachedReportPropertyTypes!![this].reportdata_type?.ui_component == "integer")
                cachedReportPropertyTypes!![this].cache.answer_integer = string.toIntOrNull()
            else if(cachedReportPropertyTypes!![this].reportdata_type?.ui_component == "float")
                cachedReportPropertyTypes!![this].cache.answer_float = string.toFloatOrNull()
            else if(cachedReportPropertyTypes!![this].reportdata_type?.ui_component == "double")
                cachedReportPropertyTypes!![this].cache.answer_float = string.toFloatOrNull()
           else cachedReportPropertyTypes!![this].cache.answer_string = string
        }
    }
    override fun onAnswerDateTime(dateTime: String, reportPropertyType: ReportPropertyType) { }
    /**
     * Replaces the field's whole image list with the one the holder sends; null clears it.
     */
    override fun onAddBitmaps(
        reportFormatImages: ArrayList<ReportFormatImage>?,
        reportPropertyType: ReportPropertyType
    ) {
        cachedReportPropertyTypes?.indexOf(reportPropertyType)?.apply {
            cachedReportPropertyTypes!![this].cache.answer_images = reportFormatImages
        }
    }
    /**
     * Replaces the field's single drawing, or clears it with null.
     */
    override fun onAddBitmap( reportFormatImage: ReportFormatImage?, reportPropertyType: ReportPropertyType) {
        cachedReportPropertyTypes?.indexOf(reportPropertyType)?.apply {
            cachedReportPropertyTypes!![this].cache.answer_draw = reportFormatImage
        }
    }
    /**
     * The intent ends up as ACTION_GET_CONTENT limited to image types, shown through a chooser,
     * and its result returns to onActivityResult under IMAGE_CHOOSE.
     */
    private fun chooseImageGallery() {
        val i = Intent(MediaStore.ACTION_PICK_IMAGES)
        i.type = "image/*"
        i.action = Intent.ACTION_GET_CONTENT
        val chooser = Intent.createChooser(i, getString(R.string.str_select_a_photo))

        startActivityForResult(chooser, IMAGE_CHOOSE)

    }
    /**
     * On Android 13 and later this returns true without checking, so pickers open right away; on
     * older versions it checks external storage read access.
     */
    private fun isReadStoragePermissionGranted() :Boolean{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) true
        else checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Returns at once when no field is waiting for a drawing. After storing the result it clears
     * cachedReportPropertyType, so a capture not started by onDraw is ignored.
     */
    override fun onSignatureCaptured(bitmap: Bitmap, fileUri: String) {
        val selectedFieldType = cachedReportPropertyType ?: return
        cachedReportPropertyTypes?.indexOf(selectedFieldType)?.let { index ->
            cachedReportFormatViewHolder?.apply{
                // The held holder must be the draw holder stored by onDraw for this cast to work.
                val cViewHolder = this as ReportFormatDrawViewHolder
                cViewHolder.updatePad(bitmap)
                cachedReportPropertyTypes!![index].cache.answer_draw = ReportFormatImage(bitmap, "jpg")
            }
        }
        cachedReportPropertyType = null
    }
    /**
     * Stores the field and holder for the attachment flow, then either opens the file picker or
     * asks for read access, continuing in onRequestPermissionsResult.
     */
    override fun onAttachment(
        viewHolder: ReportFormatAttachmentViewHolder,
        reportPropertyType: ReportPropertyType
    ) {
        cachedReportPropertyType = reportPropertyType
        cachedReportFormatViewHolder = viewHolder
        if (isReadStoragePermissionGranted()) {
            chooseAllFileTypes()
        } else {
           requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_READ_ATTACHMENT_STORAGE
            )
        }
    }
    /**
     * Downloads into the app's own Downloads folder under a name taken from the current time in
     * milliseconds. Image files go straight to downloadFile; other files pass the status check in
     * downloadNonImageFile. When the write check fails, it asks for WRITE_EXTERNAL_STORAGE and
     * nothing is downloaded on this call.
     */
    override fun onDownloadAttachment(
        url: String?,
        status: String?,
        fileType: FileTypes,
        viewHolder: ReportFormatAttachmentViewHolder,
        position: Int
    ) {

        val folder = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val fileName = "attachment_${System.currentTimeMillis()}"
        cachedReportFormatViewHolder = viewHolder
        if(this.isWriteStoragePermissionGranted()) {
            // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
            lifecycleScope.launch {
                when(fileType){
                    FileTypes.IMAGE -> {
                        downloadViewModel.downloadFile(position, url, folder, fileName)
                    }
                    else -> downloadNonImageFile(this@ReportFormatActivity.currentUser!!.token, position, url, folder, fileName, status)
                }
            }
        }else requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            201
        )
    }
    /**
     * Opens the finished file with viewFile and confirms with a toast; file must not be null.
     */
    override fun onDownloadComplete(file: java.io.File?) {
        viewFile(file!!)
        "Download complete.".toast(this)
    }
    /**
     * Opens the same dialog as for a new attachment, filled with the file's name and description;
     * position tells the listener which attachment to change.
     */
    override fun onEditAttachment(viewHolder: ReportFormatAttachmentViewHolder, reportPropertyType: ReportPropertyType, file: File.DownloadFile, position: Int) {
        cachedReportFormatViewHolder = viewHolder
        cachedReportPropertyType = reportPropertyType
        showUpdateDialog(
            imageId = R.drawable.ic_edit_colored,
            title = "Add Item",
            valueFirst =  file.downloadFile.fileName,
            valueSecond =  file.downloadFile.description,
            file = null,
            position = position
        )


    }
    /**
     * Read from the store on every access using the intent key; null when the key is missing or
     * the entry was removed in onDestroy.
     */
    private val extraReportFormat: ReportFormat?
        get() {
            val key = intent.getStringExtra("EXTRA_REPORT_FORMAT_KEY")
            return key?.let { ReportFormatStore.get(it) }
        }
    /**
     * The Long extras use a default of -1 when the key is missing, and are null only when the
     * intent has no extras at all.
     */
    private val extraPatientUserId: Long?
        get() = intent.extras?.getLong("EXTRA_PATIENT_USER_ID", -1)

    private val extraOrgUserId: Long?
        get() = intent.extras?.getLong("EXTRA_ORG_USER_ID", -1)

    private val extraConnectionUserId: Long?
        get() = intent.extras?.getLong("EXTRA_CONNECTION_USER_ID", -1)

    private val extraCalendarScheduleId: Long?
        get() = intent.extras?.getLong("EXTRA_CALENDAR_SCHEDULE_ID", -1)

    /**
     * The String extras are null when missing.
     */
    private val extraCalendarDate: String?
        get() = intent.extras?.getString("EXTRA_CALENDAR_DATE", null)
    private val extraColor: String?
        get() = intent.extras?.getString("EXTRA_COLOR", null)
    private val extraURI: String?
        get() = intent.extras?.getString("EXTRA_REPORT_URI", null)
    private val extraPatientName: String?
        get() = intent.extras?.getString("EXTRA_PATIENT_NAME", null)
    private val extraConnectionName: String?
        get() = intent.extras?.getString("EXTRA_CONNECTION_USER_NAME", null)
    private val extraOrgUserName: String?
        get() = intent.extras?.getString("EXTRA_ORG_USER_NAME", null)
    /**
     * False both when the key is missing and when there are no extras.
     */
    private val extraIsUpdating: Boolean
        get() = intent.extras?.getBoolean("EXTRA_IS_UPDATING", false) ?: false
    /**
     * Read without a default, so a missing key gives 0 instead of null; EXTRA_GOAL_ID behaves the
     * same way.
     */
    private val extraObjectId: Long?
        get() = intent.extras?.getLong("INTENT_EXTRA_OBJECT_ID")
    private val extraObjectType: String?
        get() = intent.extras?.getString("INTENT_EXTRA_OBJECT_TYPE", null)
    private val extraCameFromClientProfile: Boolean
        get() = intent.extras?.getBoolean("EXTRA_CAME_FROM_CLIENT_PROFILE", false) ?: false
    private val extraGoalId: Long?
        get() = intent.extras?.getLong("EXTRA_GOAL_ID")
    /**
     * Read without a default, so a missing key gives false.
     */
    private val extraFromShift: Boolean?
        get() = intent.extras?.getBoolean("EXTRA_FROM_SHIFT")

    /**
     * These request codes tie startActivityForResult and requestPermissions to the matching
     * branches in onActivityResult and onRequestPermissionsResult.
     */
    companion object{
        private const val IMAGE_CHOOSE = 102
        private const val ATTACHMENT_CHOOSE = 103
        private const val PERMISSION_READ_STORAGE = 202
        private const val PERMISSION_READ_ATTACHMENT_STORAGE = 203
        // This is taken fresh on each access, so every picker opens at the current time.
        private val calendar : Calendar get() = Calendar.getInstance().clone() as Calendar
        // The fixed locale keeps the output independent of the device language; onCreate sets its
        // time zone to UTC.
        private val DATE_FORMAT_RAW_UTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
    }

    /**
     * The attachment's status label decides the action: active downloads at once, pending asks for
     * confirmation first, inactive and infected only explain with a toast, and any other label,
     * null included, shows "unknown status".
     */
    internal fun downloadNonImageFile(token: String, position: Int, url: String?, folder: java.io.File?, fileName: String?, status: String?) {

        when (status) {
            DownloadFileStatus.ACTIVE.label -> downloadViewModel.downloadNonImageFile(token, position, url, folder, fileName)
            // The pending download starts only from the dialog's button; closing the dialog
            // downloads nothing.
            DownloadFileStatus.PENDING.label ->  openDialog(icon = R.drawable.ic_warning, dialogTitle = getString(R.string.str_warning), dialogMessage = getString(R.string.str_download_warning_msg), buttonText = getString(R.string.str_yes)).setListener(object : CustomTextDialog.Listener{
                override fun onButtonClick(dialog: CustomTextDialog) {
                    dialog.dismissAllowingStateLoss()
                    downloadViewModel.downloadNonImageFile(token, position, url, folder, fileName)
                }

                override fun onClose(dialog: CustomTextDialog) {
                    dialog.dismissAllowingStateLoss()
                }

            })
            DownloadFileStatus.INACTIVE.label ->  getString(R.string.str_download_resource_inactive).toast(this)
            DownloadFileStatus.INFECTED.label ->  getString(R.string.str_download_resource_infected).toast(this)
            else -> "unknown status".toast(this)
        }

    }
    /**
     * With a file, UpdateDialogListener adds the newly picked attachment to the held holder and
     * the field's answer. Without one, it edits the attachment at position in both.
     */
    private fun showUpdateDialog(
        imageId: Int,
        title : String,
        valueFirst : String?,
        valueSecond : String?,
        file : AttachedFile?,
        position: Int?

    ){
        // One listener per dialog, holding the picked file or the edited position that the
        // dialog's result applies to.
        val listener = UpdateDialogListener(file, this, position)
        // A new dialog is built for each call and shown without a tag, with a required title field
        // and an optional description field.
        CustomTwoFieldDialog().apply {
            updateFields(drawable =  ContextCompat.getDrawable(this@ReportFormatActivity, imageId),
                title =  title,
                titleHint = "Title * ",
                descriptionHint = "Description",
                titleInput = valueFirst,
                descriptionInput = valueSecond,
                buttonText = this@ReportFormatActivity.getString(R.string.str_ok)
            )
            setListener(listener)
            show(supportFragmentManager, null)
        }
    }
}
