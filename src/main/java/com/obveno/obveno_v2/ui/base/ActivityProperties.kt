/*
 * Declares the setup hooks an activity implements, from initialization and listeners to header
 * view binding, back-button visibility and a three-color theme.
 */
package com.obveno.obveno_v2.ui.base

import androidx.databinding.ViewDataBinding

interface ActivityProperties {

    fun setupActivityProp()

    fun setHeaderSize()

    fun initialize()

    fun setupListeners()

    fun hideBackButton(toHide: Boolean)

    fun <T : ViewDataBinding> onCreateHeaderNameView(header: Header): T?

    fun setupColors(primary: String, secondary: String, font: String)

}
