package com.obveno.obveno_v2.ui.profile

import android.Manifest
import androidx.lifecycle.lifecycleScope
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.DownloadOption
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {
    private var availableDownloadAgreementOptions: ArrayList<DownloadOption> = arrayListOf()

    private lateinit var searchableSpinner: SearchableSpinner

    companion object

    private object RequestCode {
        const val DOWNLOAD_INTERNAL_PERMISSION_REQUEST_CODE = 201
    }

    private fun openDownloadAgreementOptionSpinner(item: Quote) {
        val spinnerListArray = ArrayList<String>()
        searchableSpinner.windowTitle = getString(R.string.str_choose_download_option)
        searchableSpinner.onItemSelectListener = object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                // The position is read against getAvailableDownloadAgreementOptions(), so that
                // list must keep the same order as the one the spinner items were built from.
                val url = getAvailableDownloadAgreementOptions()[position].url
                if (url != null) {
                    if (isWriteStoragePermissionGranted()) {
                        // lifecycleScope cancels the download if the activity is destroyed.
                        lifecycleScope.launch {
                            openDownloadAgreement(this@ProfileActivity, item, url)
                        }
                    } else {
                        // The chosen url is not kept here, so after a permission request the
                        // download only starts if the option is picked again.
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), RequestCode.DOWNLOAD_INTERNAL_PERMISSION_REQUEST_CODE
                        )
                    }
                }
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>, selectedStrings: ArrayList<String>
            ) {
            }
        }

        // A null name becomes an empty string so every option still gets one entry and positions
        // stay aligned.
        availableDownloadAgreementOptions.forEachIndexed { index, downloadOption ->
            spinnerListArray.add(index, downloadOption.name ?: "")
        }
        searchableSpinner.setSpinnerListItems(spinnerListArray)
        searchableSpinner.show()
    }

}
