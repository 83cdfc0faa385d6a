package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.model.Allergy

/**
 * Called when an allergy row is chosen for editing, or its action button for deleting.
 */
interface OnEditAllergyListener {
    fun onEditAllergy(allergy: Allergy)
    fun onDeleteAllergy(allergy: Allergy)
}
