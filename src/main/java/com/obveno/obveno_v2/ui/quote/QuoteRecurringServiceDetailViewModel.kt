/*
 * Exposes the current user and that user's profile from QuoteRepository as LiveData for observers.
 */
package com.obveno.obveno_v2.ui.quote

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.repository.QuoteRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import javax.inject.Inject

class QuoteRecurringServiceDetailViewModel @Inject constructor(
    private val repo: QuoteRepository
) : BaseViewModel() {
    /**
     * Custom getters call the repository on every read; this ViewModel caches nothing itself.
     */
    val currentUser : LiveData<User> get() = repo.getCurrentUser()
    val currentUserProfile : LiveData<UserProfile> get() = repo.getCurrentUserProfile()
}
