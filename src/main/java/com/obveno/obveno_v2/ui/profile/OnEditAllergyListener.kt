package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.model.Allergy

/**
 * Called when an allergy row is chosen for editing.
 */
interface OnEditAllergyListener {
    fun onEditAllergy(allergy: Allergy)
}
