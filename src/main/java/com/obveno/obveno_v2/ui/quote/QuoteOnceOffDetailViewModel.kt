/*
 * Exposes the current user, the user profile, the services and the funding-source lookup as
 * LiveData. Each call delegates straight to the injected QuoteRepository. Holds no state of its
 * own, so whether repeated calls share one LiveData is up to the repository.
 */
package com.obveno.obveno_v2.ui.quote

import androidx.lifecycle.LiveData

import com.obveno.obveno_v2.data.model.FundingSource
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.repository.QuoteRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel

import javax.inject.Inject

class QuoteOnceOffDetailViewModel @Inject constructor(
    private val repo: QuoteRepository
): BaseViewModel() {
    fun getCurrentUser(): LiveData<User> = repo.getCurrentUser()

    fun getCurrentUserProfile(): LiveData<UserProfile> = repo.getCurrentUserProfile()

    fun getServices(): LiveData<List<Service>> = repo.getServices()

    fun getFundingsouceLookup(): LiveData<List<FundingSource>> = repo.getFundingsourceLookup()

}
