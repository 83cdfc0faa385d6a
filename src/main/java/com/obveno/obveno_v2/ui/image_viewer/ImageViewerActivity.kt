/*
 * Shows one image whose URL comes from the intent extra "INTENT_IMAGE_URL", with a close button
 * that acts like back. onCreate inflates the content and action layouts into lateinit bindings
 * first, then reads the extra and assigns the binding variables, so that order must hold. The
 * image view gets the transition name VIEW_NAME_IMAGE, which lets a shared-element transition
 * target it. initialize hides the back button and shows a regular header with an empty title.
 */
package com.obveno.obveno_v2.ui.image_viewer

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.ActivityImageViewerBinding
import com.obveno.obveno_v2.databinding.CloseActionLayoutBinding
import com.obveno.obveno_v2.ui.base.BaseActivity
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.util.ColorUtil

class ImageViewerActivity : BaseActivity() {
    private lateinit var binding: ActivityImageViewerBinding
    private lateinit var actionBtn: CloseActionLayoutBinding
    private var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = putContentView(R.layout.activity_image_viewer)
        actionBtn = putActionButton(R.layout.close_action_layout)

        // These steps must follow the two assignments above, or touching a lateinit binding throws
        // UninitializedPropertyAccessException.
        getExtras()
        initBindingVars()
        setupTransitionAnimation()
        setupColors(ColorUtil.PRIMARY_COLOR, ColorUtil.SECONDARY_COLOR, ColorUtil.HEADER_FONT_COLOR)
    }

    override fun initialize() {
        super.initialize()

        hideBackButton(true)

        onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(""))
    }

    private fun getExtras() {
        // Null when the extra is absent, and the binding then receives null.
        imageUrl = intent.getStringExtra("INTENT_IMAGE_URL")
    }

    private fun initBindingVars() {
        binding.imageUrl = imageUrl
        actionBtn.clickListener = viewOnClick
    }

    private fun setupTransitionAnimation() {
        ViewCompat.setTransitionName(binding.ivImage, VIEW_NAME_IMAGE)
    }

    /**
     * A property initializer runs at construction, before onCreate, so this is already set when
     * initBindingVars assigns it.
     */
    private val viewOnClick = View.OnClickListener { onBackPressed() }

}
