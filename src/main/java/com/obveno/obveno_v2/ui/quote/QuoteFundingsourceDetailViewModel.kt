/*
 * Gives the current user, user profile, service list and funding-source lookup as LiveData, each
 * fetched from the injected QuoteRepository.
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

class QuoteFundingsourceDetailViewModel @Inject constructor(
    private val repo: QuoteRepository
) : BaseViewModel() {
    /**
     * Each property re-runs its repository call on every read, since nothing is cached here, so
     * holding one returned LiveData avoids repeat calls.
     */
    val currentUser : LiveData<User> get() = repo.getCurrentUser()
    val currentUserProfile : LiveData<UserProfile> get() = repo.getCurrentUserProfile()
    val services : LiveData<List<Service>> get() = repo.getServices()
    val fundingsouceLookup : LiveData<List<FundingSource>> get() = repo.getFundingsourceLookup()
}
