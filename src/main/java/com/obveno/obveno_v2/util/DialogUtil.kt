/*
 * Extension helpers for activities. One builds a CustomTextDialog from an icon resource and three
 * strings, shows it through the support fragment manager and returns it. The other inflates a
 * data-binding layout into a given frame.
 */
package com.obveno.obveno_v2.util

import android.app.Activity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.obveno.obveno_v2.widget.CustomTextDialog

fun FragmentActivity.openDialog(icon: Int,
                                dialogTitle: String,
                                dialogMessage: String,
                                buttonText: String): CustomTextDialog {
    val customTextDialog = CustomTextDialog()
    customTextDialog.updateFields(drawable = ContextCompat.getDrawable(this, icon),
            title = dialogTitle,
            fieldText = dialogMessage,
            buttonText = buttonText)
    customTextDialog.show(supportFragmentManager, null)
    return customTextDialog
}

fun <T : ViewDataBinding> Activity.putContentView(resId: Int, frameLayout: FrameLayout): T {
    // Passing true attaches the inflated root to frameLayout at once, and T is inferred from what
    // the caller expects.
    return DataBindingUtil.inflate(layoutInflater, resId, frameLayout, true)
}
