/*
 * Shows a full-screen dialog that lists quick replies, with an empty state and a way to start a
 * custom message. The caller passes the item-selected listener, the starting list and the
 * custom-message listener through the constructor. onCreateView inflates the common dialog frame
 * and places the quick-reply layout inside it. It then fills the binding variables and hands the
 * list to a QuickReplyRecyclerViewAdapter, which forwards taps to the item listener.
 * setQuickReplyList later swaps in a new list and clears the custom-message state.
 */
package com.obveno.obveno_v2.ui.messaging.chat

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.databinding.DialogCommonBinding
import com.obveno.obveno_v2.databinding.LayoutQuickReplyBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.putContentView

class QuickReplyDialog(
    private val quickReplyItemSelectedListener: OnQuickReplyItemSelectedListener? = null,
    private var quickReplyList: List<CommonItem> = emptyList(),
    private val createCustomMessageListener: OnCreateCustomMessageClickListener? = null
) : DialogFragment() {

    private lateinit var quickReplyBinding: LayoutQuickReplyBinding
    private lateinit var binding: DialogCommonBinding
    private lateinit var recyclerviewAdapter: QuickReplyRecyclerViewAdapter

    //clicklisteners
    private var cancelClickListener: View.OnClickListener = View.OnClickListener { dismissAllowingStateLoss() }

    /**
     * Wraps the caller's listener so the layout switches to its creating state before the click is
     * forwarded; reset clears that flag again when a new list arrives through setQuickReplyList.
     */
    private val onCreateCustomMessageClickListener = object : OnCreateCustomMessageClickListener {
        override fun onCreateCustomMessageClick(message: String) {
            quickReplyBinding.isCreatingNewCustomMessage = true
            createCustomMessageListener?.onCreateCustomMessageClick(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the fragment manager re-creates, after a turn or a restart, comes from the
        // no-argument constructor without the caller's listeners and list, so it closes instead of
        // showing.
        if (quickReplyItemSelectedListener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dialog is non-null here because DialogFragment builds it through onCreateDialog before
        // it calls onCreateView.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogCommonBinding.inflate(inflater, container, false)
        quickReplyBinding = requireActivity().putContentView(R.layout.layout_quick_reply, binding.container)

        initBindingVars()
        setupRecyclerviewAdapter()


        return binding.root
    }

    private fun initBindingVars() {
        binding.color = ColorUtil.CTA_BUTTON_COLOR
        // Computed from the constructor list and recomputed by setQuickReplyList, so starting with
        // 0 items shows the empty state until a non-empty list is set.
        quickReplyBinding.isEmpty = quickReplyList.isEmpty()
        quickReplyBinding.colorUtil = ColorUtil
        quickReplyBinding.createCustomMessageListener = onCreateCustomMessageClickListener
    }

    private fun setupListeners() {
        binding.cancelClickListener = cancelClickListener
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.DialogInterstitialTheme)
        dialog.window?.setWindowAnimations(R.style.DialogThemeAnimation)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window is attached, so the dialog fills the screen
        // in both directions.
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setupListeners()
    }


    /**
     * Only controls whether back press and outside touches cancel; the cancel button dismisses
     * either way.
     */
    fun toggleCancelable(isCancelable: Boolean) {
        this.isCancelable = isCancelable
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dismissing with state loss allowed keeps this from throwing if the activity has already
        // saved its state.
        dismissAllowingStateLoss()
    }

    private fun setupRecyclerviewAdapter() {
        //setup recyclerview adapter. Only a dialog with its listener gets this far (see onCreate).
        recyclerviewAdapter = QuickReplyRecyclerViewAdapter(quickReplyItemSelectedListener!!)
        quickReplyBinding.list.adapter = recyclerviewAdapter
        recyclerviewAdapter.setList(quickReplyList.toMutableList())
    }

    /**
     * Must run after onCreateView, because the adapter and binding are lateinit until then. The
     * adapter gets its own mutable copy, so later edits to the caller's list do not show until
     * this is called again.
     */
    fun setQuickReplyList(quickReplyList: List<CommonItem>) {
        recyclerviewAdapter.setList(quickReplyList.toMutableList())
        this.quickReplyList = quickReplyList
        quickReplyBinding.isEmpty = this.quickReplyList.isEmpty()

        reset()
    }

    private fun reset() {
        quickReplyBinding.isCreatingNewCustomMessage = false
        quickReplyBinding.customMessage = ""
    }


}
