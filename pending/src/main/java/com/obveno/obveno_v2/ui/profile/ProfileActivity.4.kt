package com.obveno.obveno_v2.ui.profile

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.StrictMode
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.DownloadOption
import com.obveno.obveno_v2.data.model.PrintFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.ui.form.FormViewHolder
import com.obveno.obveno_v2.ui.quote.QuoteViewModel
import com.obveno.obveno_v2.ui.user_profile.allergy.AllergyViewModel
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Network

@AndroidEntryPoint
class ProfileActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        /**
         * Matched in onRequestPermissionsResult to route the grant back to the payslip flow.
         */
        const val REQUEST_PAYSLIP_DOWNLOAD = 201
    }

    private lateinit var binding: ActivityProfileBinding

    internal val viewModel: ProfileViewModel by viewModels()
    private val allergyViewModel: AllergyViewModel by viewModels()
    private val formViewModel: FormViewHolder by viewModels()
    internal val quoteViewModel: QuoteViewModel by viewModels()

    protected var careOrgUsers: List<ActiveCareOrganizationUser>? = null
    private var connection: Connection? = null
    internal var currentUser: User? = null
    var currentUserLoadDone = false
    var currentUserProfileLoadDone = false

    var availableDownloadQuoteOptions: ArrayList<DownloadOption> = ArrayList()
    var availableDownloadAgreementOptions: ArrayList<DownloadOption> = ArrayList()
    var agreementPrintFormat: ArrayList<PrintFormat> = ArrayList()

    private var isNetworkAvailable = false
    var careOrgId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getExtras()
        // Not exported, so only the system and this app can deliver this broadcast to the
        // receiver.
        registerReceiver(
            onComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            RECEIVER_NOT_EXPORTED
        )
        val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()

        StrictMode.setThreadPolicy(policy)
        setupActivityProp()
        setupObservers()
        setupAllergyViewModelObservers()
        setupColors()
        setupCollapsibleToolbar()

        // Sampled once at creation and never refreshed in this class.
        isNetworkAvailable = Network.checkConnectivity(this)

        // Initialize views after the first layout pass
        window.decorView.post {
            // Posting defers this until the decor view is attached and laid out, so views have
            // measured sizes.
            initializeViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate. Unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(onComplete)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when(requestCode) {
            REQUEST_PAYSLIP_DOWNLOAD -> {
                if(isWriteStoragePermissionGranted()) {
                    // Copied into locals so the null-and-empty checks below smart-cast them;
                    // Kotlin does not smart-cast mutable class properties.
                    val fileName = downloadFileName
                    val url = downloadUrl
                    // A pending file download takes priority over the payslip request. The early
                    // return still calls super, so super runs exactly once on each path.
                    if (!fileName.isNullOrEmpty() && !url.isNullOrEmpty()) {
                        downloadFile(fileName, url)
                        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                        return
                    }
                    // A payslip request needs a date, so an empty field only shows a prompt.
                    if (binding.txtPayslipDate.text.toString().isEmpty()) {
                        getString(R.string.str_indicate_payslip_date).toast(this)
                    } else {
                        binding.pbDownloadPayslip.show()
                        binding.iconDownloadPayslip.gone()
                        getString(R.string.str_downloading).toast(this)
                        // Throws if currentUser has not been set by the time the permission result
                        // arrives.
                        viewModel.getPayslip(
                            currentUser!!.token,
                            binding.txtPayslipDate.text.toString(),
                            currentUser!!.user_id
                        )
                    }
                } else {
                    Toast.makeText(this, getString(R.string.str_no_storage_permission), Toast.LENGTH_LONG).show()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun getExtras() {
        connection = intent.getParcelableExtra<Connection>("INTENT_EXTRA_CONNECTION")
    }

    private fun getExtraUserId(): Long? {
        // Null when the intent has no extras bundle at all, and -1 when the bundle lacks this key.
        return intent.extras?.getLong(EXTRA_USER_ID, -1L)
    }

    private fun setupColors() {
        // Color.parseColor throws IllegalArgumentException for a malformed colour string.
        binding.contBackground.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.cvHeaderBackground.setCircleColor(ColorUtil.SECONDARY_COLOR, this)
        binding.txtName.setTextColor(Color.parseColor(ColorUtil.NORMAL_FONT_COLOR))
        binding.btnMyGov.setBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnLearnMore.setBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnDownloadSuperannuation.setBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnUpdateTaxFileNumber.setBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.contDownloadPayslip.setBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.callLandlineBtn.drawable.setTint(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.callMobileBtn.drawable.setTint(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))

        // FAB with a white icon on the configured FAB colour
        binding.fabAdd.apply {
            // SRC_IN keeps the icon's shape and replaces its colour with white.
            setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(ColorUtil.FAB_COLOR)
            )
        }
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun setupCollapsibleToolbar() {
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percentage: Float = Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            binding.txtName.alpha = 1 - percentage
            // The header circle stays fully opaque at every scroll position.
            binding.cvHeaderBackground.alpha = 1.0f
            binding.txtNameCopy.alpha = percentage
            binding.imgUser.alpha = 1 - percentage
            binding.imgCopyUser.alpha = percentage
        })
    }

    private fun isWriteStoragePermissionGranted() = true

    private var downloadFileName: String? = null
    private var downloadUrl: String? = null

    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }
}
