/*
 * Holds a download service and a profile store, but its only method reads the current user from
 * the profile store as LiveData.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.ProfileDao
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.service.DownloadService
import javax.inject.Inject

class DownloadFileRepository @Inject constructor(
    private val remote: DownloadService,
    private val local: ProfileDao
) {

    fun getCurrentUser(): LiveData<User> =
        local.getCurrentUser()
}
