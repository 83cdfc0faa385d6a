/*
 * Builds a base activity whose layout holds a shared header and a container that subclasses fill
 * with their own bound layouts. onCreate sets the base layout, then initialize renders the window
 * fullscreen and posts the header setup to the decor view, so the header is built and sized only
 * after a layout pass has measured it. Subclasses add their screen through putContentView and
 * header buttons through putActionButton. hideBackButton and the font color from setupColors reach
 * the header only if they are set before that posted step runs.
 */
package com.obveno.obveno_v2.ui.base

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.ActivityBaseBinding
import com.obveno.obveno_v2.databinding.LayoutRegularHeaderNameBinding
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.putContentView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity(), ActivityProperties {

    private var _binding: ActivityBaseBinding? = null
    /**
     * Throws if read before onCreate sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var regularHeaderTextColor : Int = 0
    private var hideBackButton = false
    private lateinit var header: Header

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_base)
        initialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Inflates the layout into the content container and attaches it; the caller picks T, and a
     * wrong T fails only when the result is used.
     */
    protected fun <T: ViewDataBinding> putContentView(resId: Int): T {
        return DataBindingUtil.inflate(layoutInflater,
            resId,
            binding.layoutContainer, true)
    }

    protected fun <T: ViewDataBinding> putActionButton(resId: Int): T {
        return DataBindingUtil.inflate(layoutInflater,
            resId,
            binding.commonHeader.actionButtonContainer, true)
    }

    override fun initialize() {
        regularHeaderTextColor = Color.parseColor(ColorUtil.HEADER_FONT_COLOR)
        setupActivityProp()
        // Posting waits until the decor view has been laid out, so setHeaderSize reads real
        // measured widths instead of zero.
        window.decorView.post {
            initializeViews()
        }
    }

    override fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    override fun setHeaderSize() {
        val params: ConstraintLayout.LayoutParams = binding.commonHeader
            .cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams
        // Sizes the background as a square twice the header's width, e.g. a 540 px header gives
        // 1080 x 1080.
        params.height = binding.commonHeader.contHeader.measuredWidth * 2
        params.width = binding.commonHeader.contHeader.measuredWidth * 2
        binding.commonHeader.cvHeaderBackground.layoutParams = params
    }

    override fun setupColors(primary: String, secondary: String, font: String) {
        binding.commonHeader.contHeader.setBackgroundColor(Color.parseColor(primary))
        binding.commonHeader.cvHeaderBackground.setCircleColor(secondary, this)
        // Only headers built after this call get the new font color; a title already inflated
        // keeps the old one.
        regularHeaderTextColor = Color.parseColor(font)
    }

    override fun setupListeners() {
        binding.commonHeader.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initializeViews() {
        setupHeader()
        setupListeners()
    }

    private fun setupHeader() {
        // Read here, inside the posted step, so a hideBackButton call made in a subclass's
        // onCreate still takes effect.
        binding.hideBackButton = hideBackButton
        header = Header.RegularHeaderView("")
        onCreateHeaderNameView<ViewDataBinding>(header)
        setHeaderSize()
    }

    override fun hideBackButton(toHide: Boolean) {
        hideBackButton = toHide
    }

    override fun<T: ViewDataBinding> onCreateHeaderNameView(header: Header) : T? {
        // Header is not sealed, so any other subclass falls through to null.
        return when (header) {
            is Header.RegularHeaderView -> {
                val headerBinding = putContentView<LayoutRegularHeaderNameBinding>(
                    R.layout.layout_regular_header_name,
                    binding.commonHeader.titleContainer)
                headerBinding.headerName = header.headerName
                headerBinding.txtTitle.setTextColor(regularHeaderTextColor)
                headerBinding as T
            }
            is Header.CustomHeaderView -> {
                DataBindingUtil.inflate(layoutInflater, header.resId, binding.commonHeader.titleContainer, true)
            }
            else -> null
        }
    }
}
